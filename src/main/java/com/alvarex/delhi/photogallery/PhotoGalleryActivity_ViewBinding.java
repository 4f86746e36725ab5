/*
 * Connects PhotoGalleryActivity's view fields and click handlers to the views of its layout and
 * undoes this in unbind. The one-argument constructor uses the activity window's decor view as the
 * root. Each lookup is a required one, so a missing id or a wrong view type fails while binding,
 * with the quoted field or method name in the message. Clicks on share_img and close_all_view go
 * through DebouncingOnClickListener to sharePhotosArticle and closeActivity.
 */
package com.alvarex.delhi.photogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to tell that the bindings are already cleared.
     */
    private PhotoGalleryActivity target;

    /**
     * Kept only so unbind can remove the share view's click listener.
     */
    private View view2131362382;

    /**
     * Kept only so unbind can remove the close view's click listener.
     */
    private View view2131361890;

    @UiThread
    public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoGalleryActivity_ViewBinding(final PhotoGalleryActivity target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
        target.headerTitleTxt = Utils.findRequiredViewAsType(source, R.id.header_tile_txt, "field 'headerTitleTxt'", TextView.class);
        // share_img is both a field and a click target, so it is looked up once and then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'sharePhotosArticle'");
        target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
        view2131362382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sharePhotosArticle();
            }
        });
        // close_all_view has a click handler but no field, so it needs no cast.
        view = Utils.findRequiredView(source, R.id.close_all_view, "method 'closeActivity'");
        view2131361890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoGalleryActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.noDataTxt = null;
        target.recyclerView = null;
        target.parentLayout = null;
        target.headerTitleTxt = null;
        target.shareImg = null;

        // Removing the listeners stops these views from holding handlers that call back into the
        // activity.
        view2131362382.setOnClickListener(null);
        view2131362382 = null;
        view2131361890.setOnClickListener(null);
        view2131361890 = null;
    }
}
