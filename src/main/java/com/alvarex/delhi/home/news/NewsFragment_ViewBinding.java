/*
 * Fills NewsFragment's seven view fields from the inflated layout by id and routes clicks on the
 * "all news" text to allNewsNavigation. The clicked view is kept in a field so that unbind can
 * remove its listener. unbind nulls each field it set and throws if called a second time.
 */
package com.alvarex.delhi.home.news;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.VerticleViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Kept only so unbind can clear the click listener it set on this view.
   */
  private View allNewsTextView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_view_pager, "field 'viewPager'", VerticleViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.news_view_indicator, "field 'pagerIndicator'", ScrollingPagerIndicator.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.mews_parent_container, "field 'parentContainer'", RelativeLayout.class);
    target.allNewsBottomContainer = Utils.findRequiredViewAsType(source, R.id.all_news_bottom_container, "field 'allNewsBottomContainer'", RelativeLayout.class);
    // The view is looked up once and then cast, because the same view is both a bound field and
    // the click source; the message names both uses.
    View view = Utils.findRequiredView(source, R.id.all_news_text, "field 'allNewsText' and method 'allNewsNavigation'");
    target.allNewsText = Utils.castView(view, R.id.all_news_text, "field 'allNewsText'", TextView.class);
    allNewsTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before its
    // re-enable runs on the main thread, so a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allNewsNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws here rather than nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerIndicator = null;
    target.progressBar = null;
    target.noDataTxt = null;
    target.parentContainer = null;
    target.allNewsBottomContainer = null;
    target.allNewsText = null;

    // Removing the listener drops the view's reference to the fragment through target.
    allNewsTextView.setOnClickListener(null);
    allNewsTextView = null;
  }
}
