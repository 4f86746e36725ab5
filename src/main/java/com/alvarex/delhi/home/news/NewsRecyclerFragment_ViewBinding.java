/*
 * Connects a NewsRecyclerFragment's view fields to views in an inflated layout, and wires one
 * click handler. The constructor looks up each required view by id in the source view, stores it
 * in the fragment's field, and sends clicks on the all-news text to the fragment's
 * allNewsNavigation through a debouncing listener. unbind reverses this: it nulls the fields and
 * detaches the listener. It can succeed only once per binding.
 */
package com.alvarex.delhi.home.news;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrskrs.instadotlib.InstaDotView;
import com.alvarex.delhi.R;

public class NewsRecyclerFragment_ViewBinding implements Unbinder {
  private NewsRecyclerFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View allNewsTextView;

  public NewsRecyclerFragment_ViewBinding(final NewsRecyclerFragment target, View source) {
    this.target = target;

    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", InstaDotView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.mews_parent_container, "field 'parentContainer'", RelativeLayout.class);
    target.allNewsBottomContainer = Utils.findRequiredViewAsType(source, R.id.all_news_bottom_container, "field 'allNewsBottomContainer'", RelativeLayout.class);
    // Fetched untyped first because this one view serves as both the allNewsText field and the
    // click target; castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.all_news_text, "field 'allNewsText' and method 'allNewsNavigation'");
    target.allNewsText = Utils.castView(view, R.id.all_news_text, "field 'allNewsText'", TextView.class);
    allNewsTextView = view;
    // The debouncing listener drops taps that arrive right after one it already handled, so a
    // quick double tap triggers navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allNewsNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    NewsRecyclerFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageIndicator = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.noDataTxt = null;
    target.parentContainer = null;
    target.allNewsBottomContainer = null;
    target.allNewsText = null;

    // Clearing the listener drops the anonymous class's captured reference to the fragment.
    allNewsTextView.setOnClickListener(null);
    allNewsTextView = null;
  }
}
