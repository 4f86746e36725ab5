/*
 * Connects SquadFragment's fields to views of its inflated layout and routes four views' clicks to
 * its handlers. The constructor looks up each view by id in source and casts it to the field's
 * type; the four click targets are also kept here so unbind can remove their listeners. unbind
 * clears every field it set, then detaches those listeners, and may run only once.
 */
package com.alvarex.delhi.squad;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.common.VerticleViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class SquadFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private SquadFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View allPlayerBottomContainerView;

  private View playerSelectionTextView;

  private View staffSelectionTextView;

  private View closeIconView;

  public SquadFragment_ViewBinding(final SquadFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not in the layout or the view is not of the given
    // type; the quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticleViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'pagerIndicator'", ScrollingPagerIndicator.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", RelativeLayout.class);
    target.squadListContainer = Utils.findRequiredViewAsType(source, R.id.squad_list_container, "field 'squadListContainer'", RelativeLayout.class);
    // Clickable views are found once and then cast, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.all_player_bottom_container, "field 'allPlayerBottomContainer' and method 'allPlayersNavigation'");
    target.allPlayerBottomContainer = Utils.castView(view, R.id.all_player_bottom_container, "field 'allPlayerBottomContainer'", RelativeLayout.class);
    allPlayerBottomContainerView = view;
    // The debouncing listener filters rapid repeated clicks before the fragment method runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allPlayersNavigation();
      }
    });
    target.allPlayersText = Utils.findRequiredViewAsType(source, R.id.all_players_text, "field 'allPlayersText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.player_selection_txt, "field 'playerSelectionText' and method 'playerListing'");
    target.playerSelectionText = Utils.castView(view, R.id.player_selection_txt, "field 'playerSelectionText'", TextView.class);
    playerSelectionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerListing();
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_selection_txt, "field 'staffSelectionText' and method 'staffListing'");
    target.staffSelectionText = Utils.castView(view, R.id.staff_selection_txt, "field 'staffSelectionText'", TextView.class);
    staffSelectionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.staffListing();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeBottomPlayerIcon' and method 'backToNormal'");
    target.closeBottomPlayerIcon = Utils.castView(view, R.id.close_icon, "field 'closeBottomPlayerIcon'", ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToNormal();
      }
    });
    target.closeText = Utils.findRequiredViewAsType(source, R.id.close_text, "field 'closeText'", TextView.class);
  }

  @Override
  public void unbind() {
    SquadFragment target = this.target;
    // A second call fails here rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled.
    this.target = null;

    target.viewPager = null;
    target.pagerIndicator = null;
    target.progressBar = null;
    target.noDataTxt = null;
    target.parentContainer = null;
    target.squadListContainer = null;
    target.allPlayerBottomContainer = null;
    target.allPlayersText = null;
    target.playerSelectionText = null;
    target.staffSelectionText = null;
    target.recyclerView = null;
    target.closeBottomPlayerIcon = null;
    target.closeText = null;

    // Removing the listeners drops the references they hold to the fragment.
    allPlayerBottomContainerView.setOnClickListener(null);
    allPlayerBottomContainerView = null;
    playerSelectionTextView.setOnClickListener(null);
    playerSelectionTextView = null;
    staffSelectionTextView.setOnClickListener(null);
    staffSelectionTextView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
