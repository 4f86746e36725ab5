/*
 * Connects a news row's holder fields to the views in its item layout, and later clears them. The
 * constructor looks up each view by id and stores it on the holder. unbind drops the holder
 * reference first and then nulls every bound field, so a second unbind throws.
 */
package com.alvarex.delhi.home.news.showcase;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ProportionalImageView;

public class NewsShowcaseAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private NewsShowcaseAdapter.ViewHolderContent target;

  public NewsShowcaseAdapter$ViewHolderContent_ViewBinding(NewsShowcaseAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, so the item layout must contain all four ids.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.news_date_txt, "field 'dateText'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.news_thumbnail, "field 'thumbnail'", ProportionalImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsShowcaseAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.dateText = null;
    target.thumbnail = null;
    target.container = null;
  }
}
