/*
 * ButterKnife binding for PlayerStatsFragment. The constructor resolves each required view id in
 * the inflated layout and assigns it to the matching package-private field of the fragment. unbind
 * drops the target reference and nulls every one of those fields. Fields come in value/title pairs
 * for the statistics, plus the parent container and three section titles.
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

/**
 * Created by ButterKnife.bind(this, view) in PlayerStatsFragment.onCreateView. Its unbind clears
 * that fragment's views.
 */
public class PlayerStatsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private PlayerStatsFragment target;

  /**
   * Must run on the main thread because it reads from the view hierarchy.
   */
  @UiThread
  public PlayerStatsFragment_ViewBinding(PlayerStatsFragment target, View source) {
    this.target = target;

    // Each lookup is independent, so the order here need not match the field declarations. If any
    // id is absent or has the wrong view type, findRequiredViewAsType throws with the quoted field
    // name. Earlier fields stay assigned and later ones stay null.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentLayout'", LinearLayout.class);
    target.battingTitleText = Utils.findRequiredViewAsType(source, R.id.batting_title_txt, "field 'battingTitleText'", TextView.class);
    target.bowlingTitleText = Utils.findRequiredViewAsType(source, R.id.bowling_title_txt, "field 'bowlingTitleText'", TextView.class);
    target.statisticTitleText = Utils.findRequiredViewAsType(source, R.id.statistics_title_txt, "field 'statisticTitleText'", TextView.class);
    target.matchesText = Utils.findRequiredViewAsType(source, R.id.matches_txt, "field 'matchesText'", TextView.class);
    target.matchesTitleText = Utils.findRequiredViewAsType(source, R.id.matches_title_txt, "field 'matchesTitleText'", TextView.class);
    // Ids such as runs_xt and wickets_xt must match the layout exactly, and the @BindView
    // annotations in the fragment use the same ids.
    target.runsText = Utils.findRequiredViewAsType(source, R.id.runs_xt, "field 'runsText'", TextView.class);
    target.runsTitleText = Utils.findRequiredViewAsType(source, R.id.runs_title_xt, "field 'runsTitleText'", TextView.class);
    target.wicketsText = Utils.findRequiredViewAsType(source, R.id.wickets_xt, "field 'wicketsText'", TextView.class);
    target.wicketsTitleText = Utils.findRequiredViewAsType(source, R.id.wickets_title_txt, "field 'wicketsTitleText'", TextView.class);
    target.playerInnText = Utils.findRequiredViewAsType(source, R.id.player_inn_txt, "field 'playerInnText'", TextView.class);
    target.playerInnTitleText = Utils.findRequiredViewAsType(source, R.id.player_inn_title_txt, "field 'playerInnTitleText'", TextView.class);
    target.playerRunsText = Utils.findRequiredViewAsType(source, R.id.player_runs_txt, "field 'playerRunsText'", TextView.class);
    target.playerRunsTitleText = Utils.findRequiredViewAsType(source, R.id.player_runs_title_txt, "field 'playerRunsTitleText'", TextView.class);
    target.player50sText = Utils.findRequiredViewAsType(source, R.id.player_50s_txt, "field 'player50sText'", TextView.class);
    target.player50sTitleText = Utils.findRequiredViewAsType(source, R.id.player_50s_title_txt, "field 'player50sTitleText'", TextView.class);
    target.playerSRText = Utils.findRequiredViewAsType(source, R.id.player_sr_txt, "field 'playerSRText'", TextView.class);
    target.playerSRTitleText = Utils.findRequiredViewAsType(source, R.id.player_sr_title_txt, "field 'playerSRTitleText'", TextView.class);
    target.player100Text = Utils.findRequiredViewAsType(source, R.id.player_100_txt, "field 'player100Text'", TextView.class);
    target.player100TitleText = Utils.findRequiredViewAsType(source, R.id.player_100_title_txt, "field 'player100TitleText'", TextView.class);
    target.playerHSText = Utils.findRequiredViewAsType(source, R.id.player_hs_txt, "field 'playerHSText'", TextView.class);
    target.playerHSTitleText = Utils.findRequiredViewAsType(source, R.id.player_hs_title_txt, "field 'playerHSTitleText'", TextView.class);
    target.playerBowlInningsText = Utils.findRequiredViewAsType(source, R.id.player_bowl_innings_txt, "field 'playerBowlInningsText'", TextView.class);
    target.playerBowlInningsTitleText = Utils.findRequiredViewAsType(source, R.id.player_bowl_innings_title_txt, "field 'playerBowlInningsTitleText'", TextView.class);
    target.playerWicketsText = Utils.findRequiredViewAsType(source, R.id.player_wickets_txt, "field 'playerWicketsText'", TextView.class);
    target.playerWicketsTitleText = Utils.findRequiredViewAsType(source, R.id.player_wickets_title_txt, "field 'playerWicketsTitleText'", TextView.class);
    target.player5wText = Utils.findRequiredViewAsType(source, R.id.player_5w_txt, "field 'player5wText'", TextView.class);
    target.player5wTitleText = Utils.findRequiredViewAsType(source, R.id.player_5w_title_txt, "field 'player5wTitleText'", TextView.class);
    target.playerEconText = Utils.findRequiredViewAsType(source, R.id.player_econ_txt, "field 'playerEconText'", TextView.class);
    target.playerEconTitleText = Utils.findRequiredViewAsType(source, R.id.player_econ_title_txt, "field 'playerEconTitleText'", TextView.class);
    target.player3WText = Utils.findRequiredViewAsType(source, R.id.player_3w_txt, "field 'player3WText'", TextView.class);
    target.player3WTitleText = Utils.findRequiredViewAsType(source, R.id.player_3w_title_txt, "field 'player3WTitleText'", TextView.class);
    target.playerBBIText = Utils.findRequiredViewAsType(source, R.id.player_bbi_txt, "field 'playerBBIText'", TextView.class);
    target.playerBBITitleText = Utils.findRequiredViewAsType(source, R.id.player_bbi_title_txt, "field 'playerBBITitleText'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be cleared before the views are released.
    PlayerStatsFragment target = this.target;
    // A second call throws, so each instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, and calling setData or setFont on the fragment would
    // then fail inside their catch or with a NullPointerException.
    target.parentLayout = null;
    target.battingTitleText = null;
    target.bowlingTitleText = null;
    target.statisticTitleText = null;
    target.matchesText = null;
    target.matchesTitleText = null;
    target.runsText = null;
    target.runsTitleText = null;
    target.wicketsText = null;
    target.wicketsTitleText = null;
    target.playerInnText = null;
    target.playerInnTitleText = null;
    target.playerRunsText = null;
    target.playerRunsTitleText = null;
    target.player50sText = null;
    target.player50sTitleText = null;
    target.playerSRText = null;
    target.playerSRTitleText = null;
    target.player100Text = null;
    target.player100TitleText = null;
    target.playerHSText = null;
    target.playerHSTitleText = null;
    target.playerBowlInningsText = null;
    target.playerBowlInningsTitleText = null;
    target.playerWicketsText = null;
    target.playerWicketsTitleText = null;
    target.player5wText = null;
    target.player5wTitleText = null;
    target.playerEconText = null;
    target.playerEconTitleText = null;
    target.player3WText = null;
    target.player3WTitleText = null;
    target.playerBBIText = null;
    target.playerBBITitleText = null;
  }
}
