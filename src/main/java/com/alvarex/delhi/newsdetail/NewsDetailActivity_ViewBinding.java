/*
 * Connects NewsDetailActivity's annotated fields and click handlers to the views of its layout.
 * ButterKnife.bind(activity) builds this object, which looks each id up under the window's decor
 * view, stores the typed view in the activity field, and wires the share and close taps to
 * shareNewsArticle and closeActivity. unbind reverses all of it and can run once.
 */
package com.alvarex.delhi.newsdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ImageViewSixteenByNine;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as cleared.
   */
  private NewsDetailActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View shareImageView;

  private View closeView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The decor view is the window root, so any id in the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or its view has another type, so a
    // layout change fails at bind time rather than later as a null field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.articleTitleTxt = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitleTxt'", TextView.class);
    target.articleDateTxt = Utils.findRequiredViewAsType(source, R.id.article_date, "field 'articleDateTxt'", TextView.class);
    target.articleDescTxt = Utils.findRequiredViewAsType(source, R.id.article_desc, "field 'articleDescTxt'", TextView.class);
    target.headerTitleTxt = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitleTxt'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.articleThumbnail = Utils.findRequiredViewAsType(source, R.id.article_thumbnail, "field 'articleThumbnail'", ImageViewSixteenByNine.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relatedNewsContainer = Utils.findRequiredViewAsType(source, R.id.related_news_container, "field 'relatedNewsContainer'", LinearLayout.class);
    target.relatedNewsText = Utils.findRequiredViewAsType(source, R.id.related_news_text, "field 'relatedNewsText'", TextView.class);
    target.newsScrollView = Utils.findRequiredViewAsType(source, R.id.news_scrollView, "field 'newsScrollView'", ScrollView.class);
    // share_img is both a field and a click target, so the view is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'shareNewsArticle'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    shareImageView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // shares or closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNewsArticle();
      }
    });
    // close_img has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeActivity'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind call throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners removes the references between the views and the activity
    // after unbind.
    target.progressBar = null;
    target.articleTitleTxt = null;
    target.articleDateTxt = null;
    target.articleDescTxt = null;
    target.headerTitleTxt = null;
    target.webView = null;
    target.articleThumbnail = null;
    target.noDataTxt = null;
    target.parentLayout = null;
    target.recyclerView = null;
    target.relatedNewsContainer = null;
    target.relatedNewsText = null;
    target.newsScrollView = null;
    target.shareImg = null;

    shareImageView.setOnClickListener(null);
    shareImageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
