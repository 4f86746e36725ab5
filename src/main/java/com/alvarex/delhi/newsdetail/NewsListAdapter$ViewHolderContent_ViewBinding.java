/*
 * Fills a ViewHolderContent's title, date and thumbnail fields from its item view, and clears them
 * on unbind. The holder's constructor calls ButterKnife.bind, which creates this object.
 */
package com.alvarex.delhi.newsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class NewsListAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolderContent target;

  public NewsListAdapter$ViewHolderContent_ViewBinding(NewsListAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.news_date_txt, "field 'dateText'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.news_thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolderContent target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.dateText = null;
    target.thumbnail = null;
  }
}
