/*
 * Connects a BowlingHorizontalScrollAdapter row holder to the six TextViews of its row. The
 * constructor looks up first_tag_text through sixth_tag_text in the row view and stores each one
 * in the holder's matching field. unbind clears those fields and drops the stored holder, so it
 * can run only once for each binding.
 */
package com.alvarex.delhi.stats;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class BowlingHorizontalScrollAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BowlingHorizontalScrollAdapter.ViewHolderContent target;

  public BowlingHorizontalScrollAdapter$ViewHolderContent_ViewBinding(
      BowlingHorizontalScrollAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is missing or the view
    // is not a TextView, so a layout mismatch shows up here.
    target.matchesText = Utils.findRequiredViewAsType(source, R.id.first_tag_text, "field 'matchesText'", TextView.class);
    target.wicketsText = Utils.findRequiredViewAsType(source, R.id.second_tag_text, "field 'wicketsText'", TextView.class);
    target.economyRateText = Utils.findRequiredViewAsType(source, R.id.third_tag_text, "field 'economyRateText'", TextView.class);
    target.bbiText = Utils.findRequiredViewAsType(source, R.id.fourth_tag_text, "field 'bbiText'", TextView.class);
    target.strikeRateText = Utils.findRequiredViewAsType(source, R.id.fifth_tag_text, "field 'strikeRateText'", TextView.class);
    target.threeWicketText = Utils.findRequiredViewAsType(source, R.id.sixth_tag_text, "field 'threeWicketText'", TextView.class);
  }

  @Override
  public void unbind() {
    BowlingHorizontalScrollAdapter.ViewHolderContent target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchesText = null;
    target.wicketsText = null;
    target.economyRateText = null;
    target.bbiText = null;
    target.strikeRateText = null;
    target.threeWicketText = null;
  }
}
