/*
 * Connects the showcase fragment's fields to views in its layout and routes taps on the all-news
 * text to allNewsNavigation. The constructor looks up every view by id and fails if one is missing
 * or of another type. unbind clears the target reference before nulling the fields and removing
 * the click listener, so a second unbind throws.
 */
package com.alvarex.delhi.home.news.showcase;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrskrs.instadotlib.InstaDotView;
import com.alvarex.delhi.R;

public class NewsShowcaseFragment_ViewBinding implements Unbinder {
  private NewsShowcaseFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View allNewsTextView;

  @UiThread
  public NewsShowcaseFragment_ViewBinding(final NewsShowcaseFragment target, View source) {
    this.target = target;

    View view;
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", InstaDotView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.mews_parent_container, "field 'parentContainer'", RelativeLayout.class);
    target.allNewsBottomContainer = Utils.findRequiredViewAsType(source, R.id.all_news_bottom_container, "field 'allNewsBottomContainer'", RelativeLayout.class);
    // This view serves both as a field and as the click source. So it is fetched once as a plain
    // View and cast separately, and the description names both for the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.all_news_text, "field 'allNewsText' and method 'allNewsNavigation'");
    target.allNewsText = Utils.castView(view, R.id.all_news_text, "field 'allNewsText'", TextView.class);
    allNewsTextView = view;
    // ButterKnife's debouncing listener ignores a repeat click delivered before the previous one
    // has been processed, so a quick double tap calls allNewsNavigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allNewsNavigation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsShowcaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageIndicator = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.noDataTxt = null;
    target.parentContainer = null;
    target.allNewsBottomContainer = null;
    target.allNewsText = null;

    // Removing the listener stops a tap after unbind from reaching the fragment.
    allNewsTextView.setOnClickListener(null);
    allNewsTextView = null;
  }
}
