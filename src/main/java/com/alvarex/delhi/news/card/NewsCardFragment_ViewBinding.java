/*
 * Binds and releases the four annotated views of NewsCardFragment. The constructor looks up each
 * view by id in the inflated layout and assigns it to the matching fragment field, and unbind
 * clears those fields again.
 */
package com.alvarex.delhi.news.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class NewsCardFragment_ViewBinding implements Unbinder {
  private NewsCardFragment target;

  public NewsCardFragment_ViewBinding(NewsCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into the message.
    target.newsThumbnailImg = Utils.findRequiredViewAsType(source, R.id.news_thumbnail, "field 'newsThumbnailImg'", ImageView.class);
    target.newsDateTxt = Utils.findRequiredViewAsType(source, R.id.news_date_txt, "field 'newsDateTxt'", TextView.class);
    target.newsTitleTxt = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'newsTitleTxt'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsCardFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsThumbnailImg = null;
    target.newsDateTxt = null;
    target.newsTitleTxt = null;
    target.containerLayout = null;
  }
}
