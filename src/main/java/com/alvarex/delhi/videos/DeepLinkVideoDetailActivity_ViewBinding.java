/*
 * Binds the progress_bar and no_data_txt views of DeepLinkVideoDetailActivity. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType throws if either view
 * is missing or has the wrong type.
 */
package com.alvarex.delhi.videos;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class DeepLinkVideoDetailActivity_ViewBinding implements Unbinder {
    private DeepLinkVideoDetailActivity target;

    public DeepLinkVideoDetailActivity_ViewBinding(DeepLinkVideoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeepLinkVideoDetailActivity_ViewBinding(DeepLinkVideoDetailActivity target,
                                                   View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,
                "field 'progressBar'", ProgressBar.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt,
                "field 'noDataTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        DeepLinkVideoDetailActivity target = this.target;
        // Setting target to null before clearing the fields means a second unbind call throws here
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.noDataTxt = null;
    }
}
