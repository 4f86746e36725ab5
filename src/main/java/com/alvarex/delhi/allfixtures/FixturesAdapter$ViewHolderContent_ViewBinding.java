/*
 * Connects each view field of FixturesAdapter.ViewHolderContent to the matching view in the
 * inflated card layout, and later clears those references. The constructor looks up every field by
 * resource id under the given root view and checks it against the declared widget class. unbind
 * nulls the same fields and drops the binder's own link to the holder. The holder and this binder
 * share those fields, so unbind may run only once after construction.
 */
package com.alvarex.delhi.allfixtures;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class FixturesAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and unbind clears it, so null
   * means the bindings have already been released.
   */
  private FixturesAdapter.ViewHolderContent target;

  /**
   * Every lookup below searches under source, so source must be the root of the inflated fixtures
   * card. ButterKnife.bind in the holder's constructor reaches this constructor with the holder
   * and its item view.
   */
  public FixturesAdapter$ViewHolderContent_ViewBinding(FixturesAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view is not of the requested class. A layout change that drops or retypes one of these
    // views therefore fails here at binding, not later at setText.
    target.matchNumberTxt = Utils.findRequiredViewAsType(source, R.id.match_number_text, "field 'matchNumberTxt'", TextView.class);
    target.matchDateTxt = Utils.findRequiredViewAsType(source, R.id.match_date_text, "field 'matchDateTxt'", TextView.class);
    target.firstTeamNameTxt = Utils.findRequiredViewAsType(source, R.id.first_team_name_text, "field 'firstTeamNameTxt'", TextView.class);
    target.firstTeamFlag = Utils.findRequiredViewAsType(source, R.id.first_team_img, "field 'firstTeamFlag'", ImageView.class);
    target.firstTeamScoreTxt = Utils.findRequiredViewAsType(source, R.id.first_team_score_text, "field 'firstTeamScoreTxt'", TextView.class);
    target.secondTeamNameTxt = Utils.findRequiredViewAsType(source, R.id.second_team_name_text, "field 'secondTeamNameTxt'", TextView.class);
    target.firstTeamOversTxt = Utils.findRequiredViewAsType(source, R.id.first_team_over_text, "field 'firstTeamOversTxt'", TextView.class);
    target.secondTeamFlag = Utils.findRequiredViewAsType(source, R.id.second_team_img, "field 'secondTeamFlag'", ImageView.class);
    target.secondTeamScoreTxt = Utils.findRequiredViewAsType(source, R.id.second_team_score_text, "field 'secondTeamScoreTxt'", TextView.class);
    target.secondTeamOversTxt = Utils.findRequiredViewAsType(source, R.id.second_team_over_text, "field 'secondTeamOversTxt'", TextView.class);
    target.vsTxt = Utils.findRequiredViewAsType(source, R.id.vs_text, "field 'vsTxt'", TextView.class);
    target.matchCentreText = Utils.findRequiredViewAsType(source, R.id.match_centre_text, "field 'matchCentreText'", TextView.class);
    target.matchStatusTxt = Utils.findRequiredViewAsType(source, R.id.match_status_text, "field 'matchStatusTxt'", TextView.class);
    target.liveTxt = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveTxt'", TextView.class);
    target.topRightBox = Utils.findRequiredViewAsType(source, R.id.top_right_box, "field 'topRightBox'", LinearLayout.class);
    target.liveIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.live_indicator_layout, "field 'liveIndicatorLayout'", LinearLayout.class);
    target.calendarButton = Utils.findRequiredViewAsType(source, R.id.calendar_button, "field 'calendarButton'", ImageView.class);
    target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.card_view_parent, "field 'cardViewParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field cleared before the views are nulled, so a
    // second call sees null and throws instead of running again.
    FixturesAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder keeps no view references
    // after unbinding.
    target.matchNumberTxt = null;
    target.matchDateTxt = null;
    target.firstTeamNameTxt = null;
    target.firstTeamFlag = null;
    target.firstTeamScoreTxt = null;
    target.secondTeamNameTxt = null;
    target.firstTeamOversTxt = null;
    target.secondTeamFlag = null;
    target.secondTeamScoreTxt = null;
    target.secondTeamOversTxt = null;
    target.vsTxt = null;
    target.matchCentreText = null;
    target.matchStatusTxt = null;
    target.liveTxt = null;
    target.topRightBox = null;
    target.liveIndicatorLayout = null;
    target.calendarButton = null;
    target.cardViewParent = null;
  }
}
