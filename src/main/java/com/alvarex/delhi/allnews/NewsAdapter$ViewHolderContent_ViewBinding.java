/*
 * Looks up the title, date and thumbnail views inside one news row and assigns them to a
 * ViewHolderContent; unbind clears them again and rejects a second call. Each lookup is required,
 * so a row layout missing one of these ids fails when the holder is created.
 */
package com.alvarex.delhi.allnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class NewsAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolderContent target;

  public NewsAdapter$ViewHolderContent_ViewBinding(NewsAdapter.ViewHolderContent target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.news_date_txt, "field 'dateText'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.news_thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.dateText = null;
    target.thumbnail = null;
  }
}
