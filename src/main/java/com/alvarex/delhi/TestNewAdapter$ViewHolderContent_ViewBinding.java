/*
 * Binds the title, date and thumbnail views under a news row's item view to the holder's fields.
 * It fails if any id is missing or has another type. `unbind` nulls the fields and throws if
 * called a second time.
 */
package com.alvarex.delhi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.common.ProportionalImageView;

public class TestNewAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private TestNewAdapter.ViewHolderContent target;

  public TestNewAdapter$ViewHolderContent_ViewBinding(TestNewAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.news_date_txt, "field 'dateText'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.news_thumbnail, "field 'thumbnail'", ProportionalImageView.class);
  }

  @Override
  public void unbind() {
    TestNewAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.dateText = null;
    target.thumbnail = null;
  }
}
