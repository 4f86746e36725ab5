/*
 * Binds StandingsFragment's progress bar, no-data text, list and five header views from its
 * inflated layout, and clears them when the view goes away. Each field is found by id under the
 * source view and cast to its declared type, and binding fails if a view is missing. unbind nulls
 * every field once.
 */
package com.alvarex.delhi.standings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class StandingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind resets it to null so that a repeated call can be detected.
   */
  private StandingsFragment target;

  public StandingsFragment_ViewBinding(StandingsFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    // The RecyclerView that StandingsFragment.onDataLoad later gives a layout manager and an
    // adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These header views reuse the row layout's ids inside the fragment's own layout.
    target.teamImg = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'teamImg'", ImageView.class);
    target.teamNameText = Utils.findRequiredViewAsType(source, R.id.team_name_text, "field 'teamNameText'", TextView.class);
    target.matchesPlayedTxt = Utils.findRequiredViewAsType(source, R.id.matches_played_text, "field 'matchesPlayedTxt'", TextView.class);
    target.matchesStatsTxt = Utils.findRequiredViewAsType(source, R.id.teams_stats_text, "field 'matchesStatsTxt'", TextView.class);
    target.nrrTxt = Utils.findRequiredViewAsType(source, R.id.teams_nrr_text, "field 'nrrTxt'", TextView.class);
    target.totalPointsTxt = Utils.findRequiredViewAsType(source, R.id.total_points_text, "field 'totalPointsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingsFragment target = this.target;
    // Unbinding twice throws rather than nulling fields of a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.noDataTxt = null;
    target.recyclerView = null;
    target.teamImg = null;
    target.teamNameText = null;
    target.matchesPlayedTxt = null;
    target.matchesStatsTxt = null;
    target.nrrTxt = null;
    target.totalPointsTxt = null;
  }
}
