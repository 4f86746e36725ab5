/*
 * Looks up the four views of one news row by id and stores them in the row holder's fields, then
 * clears them again in unbind. The constructor fills the fields from the row view, and unbind may
 * run only once, because it nulls its own target reference first.
 */
package com.alvarex.delhi.home.news;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ProportionalImageView;

public class HomeNewsAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private HomeNewsAdapter.ViewHolderContent target;

  public HomeNewsAdapter$ViewHolderContent_ViewBinding(HomeNewsAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the row layout or the
    // view has another type, and the quoted field name appears in that message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.news_date_txt, "field 'dateText'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.news_thumbnail, "field 'thumbnail'", ProportionalImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewsAdapter.ViewHolderContent target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.dateText = null;
    target.thumbnail = null;
    target.container = null;
  }
}
