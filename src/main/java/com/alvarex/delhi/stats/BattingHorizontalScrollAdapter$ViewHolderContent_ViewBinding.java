/*
 * Connects a BattingHorizontalScrollAdapter row holder to the six TextViews of its row. The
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

public class BattingHorizontalScrollAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BattingHorizontalScrollAdapter.ViewHolderContent target;

  public BattingHorizontalScrollAdapter$ViewHolderContent_ViewBinding(
      BattingHorizontalScrollAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is missing or the view
    // is not a TextView, so a layout mismatch shows up here and not as a later null.
    target.matchesText = Utils.findRequiredViewAsType(source, R.id.first_tag_text, "field 'matchesText'", TextView.class);
    target.runsText = Utils.findRequiredViewAsType(source, R.id.second_tag_text, "field 'runsText'", TextView.class);
    target.strikeRateText = Utils.findRequiredViewAsType(source, R.id.third_tag_text, "field 'strikeRateText'", TextView.class);
    target.highestScoreText = Utils.findRequiredViewAsType(source, R.id.fourth_tag_text, "field 'highestScoreText'", TextView.class);
    target.fiftiesText = Utils.findRequiredViewAsType(source, R.id.fifth_tag_text, "field 'fiftiesText'", TextView.class);
    target.hundredsText = Utils.findRequiredViewAsType(source, R.id.sixth_tag_text, "field 'hundredsText'", TextView.class);
  }

  @Override
  public void unbind() {
    BattingHorizontalScrollAdapter.ViewHolderContent target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchesText = null;
    target.runsText = null;
    target.strikeRateText = null;
    target.highestScoreText = null;
    target.fiftiesText = null;
    target.hundredsText = null;
  }
}
