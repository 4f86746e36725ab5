/*
 * Fills a standings row holder's view fields from its item layout, and clears them again. The
 * constructor finds each required view by id under the source view and casts it to the field's
 * type, failing if any is missing. unbind reverses this by nulling each field.
 */
package com.alvarex.delhi.standings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class StandingsAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private StandingsAdapter.ViewHolderContent target;

  public StandingsAdapter$ViewHolderContent_ViewBinding(StandingsAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    // Each id here must exist in the inflated row layout, or the lookup fails while the holder is
    // being constructed.
    target.teamImg = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'teamImg'", ImageView.class);
    target.teamNameText = Utils.findRequiredViewAsType(source, R.id.team_name_text, "field 'teamNameText'", TextView.class);
    target.matchesPlayedTxt = Utils.findRequiredViewAsType(source, R.id.matches_played_text, "field 'matchesPlayedTxt'", TextView.class);
    target.matchesStatsTxt = Utils.findRequiredViewAsType(source, R.id.teams_stats_text, "field 'matchesStatsTxt'", TextView.class);
    target.nrrTxt = Utils.findRequiredViewAsType(source, R.id.teams_nrr_text, "field 'nrrTxt'", TextView.class);
    target.totalPointsTxt = Utils.findRequiredViewAsType(source, R.id.total_points_text, "field 'totalPointsTxt'", TextView.class);
    target.standingsContainer = Utils.findRequiredViewAsType(source, R.id.standings_container, "field 'standingsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StandingsAdapter.ViewHolderContent target = this.target;
    // A second unbind throws instead of clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamImg = null;
    target.teamNameText = null;
    target.matchesPlayedTxt = null;
    target.matchesStatsTxt = null;
    target.nrrTxt = null;
    target.totalPointsTxt = null;
    target.standingsContainer = null;
  }
}
