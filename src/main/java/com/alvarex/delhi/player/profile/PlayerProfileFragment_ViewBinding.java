/*
 * ButterKnife binding for PlayerProfileFragment. The constructor looks up each required view by id
 * in the inflated layout and writes it into the fragment's package-private field. unbind later
 * clears those fields. One instance serves one bind/unbind cycle.
 */
package com.alvarex.delhi.player.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class PlayerProfileFragment_ViewBinding implements Unbinder {
  private PlayerProfileFragment target;

  @UiThread
  public PlayerProfileFragment_ViewBinding(PlayerProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // the wrong type. Fields assigned before that throw stay set.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentLayout'", LinearLayout.class);
    target.dobText = Utils.findRequiredViewAsType(source, R.id.dob_txt, "field 'dobText'", TextView.class);
    target.dobHeaderText = Utils.findRequiredViewAsType(source, R.id.born_txt, "field 'dobHeaderText'", TextView.class);
    target.nationalityHeaderText = Utils.findRequiredViewAsType(source, R.id.nationality__header_xt, "field 'nationalityHeaderText'", TextView.class);
    target.nationalityText = Utils.findRequiredViewAsType(source, R.id.nationality_txt, "field 'nationalityText'", TextView.class);
    target.bowlingHeaderText = Utils.findRequiredViewAsType(source, R.id.bowling_header_txt, "field 'bowlingHeaderText'", TextView.class);
    target.bowlingStyleText = Utils.findRequiredViewAsType(source, R.id.bowling_style_txt, "field 'bowlingStyleText'", TextView.class);
    target.battingHeaderText = Utils.findRequiredViewAsType(source, R.id.batting_header_txt, "field 'battingHeaderText'", TextView.class);
    target.battingStyleText = Utils.findRequiredViewAsType(source, R.id.batting_style_txt, "field 'battingStyleText'", TextView.class);
    target.iplHeaderText = Utils.findRequiredViewAsType(source, R.id.career_header_txt, "field 'iplHeaderText'", TextView.class);
    target.careerSpanText = Utils.findRequiredViewAsType(source, R.id.career_span_text, "field 'careerSpanText'", TextView.class);
    target.profileDescText = Utils.findRequiredViewAsType(source, R.id.profile_desc_txt, "field 'profileDescText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerProfileFragment target = this.target;
    // Clearing target first makes a second unbind fail immediately instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding the views after unbind.
    target.parentLayout = null;
    target.dobText = null;
    target.dobHeaderText = null;
    target.nationalityHeaderText = null;
    target.nationalityText = null;
    target.bowlingHeaderText = null;
    target.bowlingStyleText = null;
    target.battingHeaderText = null;
    target.battingStyleText = null;
    target.iplHeaderText = null;
    target.careerSpanText = null;
    target.profileDescText = null;
  }
}
