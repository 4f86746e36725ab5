/*
 * Looks up each view of the stats screen by id in the source view and stores it in the matching
 * field of the HomeStatsFragment, throwing at once when an id is missing from the layout or holds
 * a view of another class. The batting, bowling and fielding selection texts are both fields and
 * click targets: each gets a debounced listener that calls the fragment's matching selection
 * method. The binding keeps those three views so unbind can take the listeners off again. unbind
 * nulls every field the constructor set and may run once only.
 */
package com.alvarex.delhi.stats;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class HomeStatsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; its null value is how a repeated
   * unbind is detected.
   */
  private HomeStatsFragment target;

  /**
   * The batting selection view, held here only so unbind can remove the click listener that the
   * constructor attached to it; the next two fields do the same for bowling and fielding.
   */
  private View view7f0a0052;

  private View view7f0a0058;

  private View view7f0a00b4;

  /**
   * Runs after the fragment's layout is inflated into source, since every lookup searches that
   * view; once it returns, every view field it assigns on target is non-null.
   */
  @UiThread
  public HomeStatsFragment_ViewBinding(final HomeStatsFragment target, View source) {
    this.target = target;

    View view;
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", RelativeLayout.class);
    // The view at teams_spinner must be a MySpinner, so a plain Spinner in the layout fails the
    // cast here rather than later in the fragment.
    target.teamSpinner = Utils.findRequiredViewAsType(source, R.id.teams_spinner, "field 'teamSpinner'", MySpinner.class);
    target.statsSpinner = Utils.findRequiredViewAsType(source, R.id.stats_spinner, "field 'statsSpinner'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // One lookup feeds both the field and the click handler, and the description names both uses,
    // so an error for a missing id mentions each.
    view = Utils.findRequiredView(source, R.id.batting_selection_txt, "field 'battingSelectionText' and method 'onBattingSelection'");
    target.battingSelectionText = Utils.castView(view, R.id.batting_selection_txt, "field 'battingSelectionText'", TextView.class);
    view7f0a0052 = view;
    // Debounced, so a quick double tap reaches onBattingSelection once; the listener holds target
    // through the final parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBattingSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.bowling_selection_txt, "field 'bowlingSelectionText' and method 'onBowlingSelection'");
    target.bowlingSelectionText = Utils.castView(view, R.id.bowling_selection_txt, "field 'bowlingSelectionText'", TextView.class);
    view7f0a0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBowlingSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.fielding_selection_txt, "field 'fieldingSelectionText' and method 'onFieldingSelection'");
    target.fieldingSelectionText = Utils.castView(view, R.id.fielding_selection_txt, "field 'fieldingSelectionText'", TextView.class);
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFieldingSelection();
      }
    });
    target.playerPositionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'playerPositionText'", TextView.class);
    target.playerNameText = Utils.findRequiredViewAsType(source, R.id.player_name_text, "field 'playerNameText'", TextView.class);
    target.firstTagText = Utils.findRequiredViewAsType(source, R.id.first_tag_text, "field 'firstTagText'", TextView.class);
    target.secondTagText = Utils.findRequiredViewAsType(source, R.id.second_tag_text, "field 'secondTagText'", TextView.class);
    target.thirdTagText = Utils.findRequiredViewAsType(source, R.id.third_tag_text, "field 'thirdTagText'", TextView.class);
    target.fourthTagText = Utils.findRequiredViewAsType(source, R.id.fourth_tag_text, "field 'fourthTagText'", TextView.class);
    target.fifthTagText = Utils.findRequiredViewAsType(source, R.id.fifth_tag_text, "field 'fifthTagText'", TextView.class);
    target.sixthTagText = Utils.findRequiredViewAsType(source, R.id.sixth_tag_text, "field 'sixthTagText'", TextView.class);
    target.verRecyclerView = Utils.findRequiredViewAsType(source, R.id.ver_recyclerView, "field 'verRecyclerView'", RecyclerView.class);
    target.horRecyclerView = Utils.findRequiredViewAsType(source, R.id.hor_recyclerView, "field 'horRecyclerView'", RecyclerView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStatsFragment target = this.target;
    // Reading target into a local before clearing it lets the check catch a second unbind; the
    // field is cleared before the views, so it stays null even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentContainer = null;
    target.teamSpinner = null;
    target.statsSpinner = null;
    target.progressBar = null;
    target.nestedScrollView = null;
    target.horizontalScrollView = null;
    target.battingSelectionText = null;
    target.bowlingSelectionText = null;
    target.fieldingSelectionText = null;
    target.playerPositionText = null;
    target.playerNameText = null;
    target.firstTagText = null;
    target.secondTagText = null;
    target.thirdTagText = null;
    target.fourthTagText = null;
    target.fifthTagText = null;
    target.sixthTagText = null;
    target.verRecyclerView = null;
    target.horRecyclerView = null;
    target.noDataTxt = null;

    // Each listener still references the fragment through target, so removing them lets the
    // fragment be released even while these views stay alive.
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
