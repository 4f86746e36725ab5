/*
 * Looks up the activity's four views by id, either under a given root view or under the window's
 * decor view, and assigns them to the activity's fields. Each lookup throws if the view is missing
 * or has another type. Unbind sets the fields back to null.
 */
package com.alvarex.delhi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class NewTestActivity_ViewBinding implements Unbinder {
  private NewTestActivity target;

  public NewTestActivity_ViewBinding(NewTestActivity target) {
    // The one-argument form searches the whole window, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewTestActivity_ViewBinding(NewTestActivity target, View source) {
    this.target = target;

    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.news_view_indicator, "field 'pagerIndicator'", IndefinitePagerIndicator.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewTestActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerIndicator = null;
    target.progressBar = null;
    target.noDataTxt = null;
    target.recyclerView = null;
  }
}
