/*
 * Connects PlayerDetailActivity to its layout: the constructor looks up each view by id, assigns
 * it to the matching activity field, and attaches click handlers that call closeActivity and the
 * three tab methods. Every lookup is required, so a layout missing one of these ids makes
 * construction throw with a message naming the field or method. unbind reverses this work,
 * clearing fields and listeners, and throws if called twice.
 */
package com.alvarex.delhi.player.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;
import com.alvarex.delhi.home.CustomViewPager;

public class PlayerDetailActivity_ViewBinding implements Unbinder {
  private PlayerDetailActivity target;

  private View closeView;

  private View profileSelectionView;

  private View statsSelectionView;

  private View socialSelectionView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * tree.
   */
  public PlayerDetailActivity_ViewBinding(PlayerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each tab view serves two roles from one lookup: it is cast into its field and also given a
   * click listener.
   */
  public PlayerDetailActivity_ViewBinding(final PlayerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.profile_selection_txt, "field 'profileSelectionText' and method 'onProfileSelection'");
    target.profileSelectionText = Utils.castView(view, R.id.profile_selection_txt, "field 'profileSelectionText'", TextView.class);
    profileSelectionView = view;
    // DebouncingOnClickListener ignores clicks arriving before the main thread has run the reset
    // it posts after the first one, so a quick double tap calls onProfileSelection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.stats_selection_txt, "field 'statsSelectionText' and method 'onStatSelection'");
    target.statsSelectionText = Utils.castView(view, R.id.stats_selection_txt, "field 'statsSelectionText'", TextView.class);
    statsSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStatSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.social_selection_txt, "field 'socialSelectionText' and method 'onSocialSelection'");
    target.socialSelectionText = Utils.castView(view, R.id.social_selection_txt, "field 'socialSelectionText'", TextView.class);
    socialSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSocialSelection();
      }
    });
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.custom_view_pager, "field 'viewPager'", CustomViewPager.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.headerTitleTxt = Utils.findRequiredViewAsType(source, R.id.header_tile_txt, "field 'headerTitleTxt'", TextView.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name_text, "field 'firstNameText'", TextView.class);
    target.secondNameText = Utils.findRequiredViewAsType(source, R.id.second_name_text, "field 'secondNameText'", TextView.class);
    target.skillText = Utils.findRequiredViewAsType(source, R.id.skill_text, "field 'skillText'", TextView.class);
    target.skillImg = Utils.findRequiredViewAsType(source, R.id.skill_img, "field 'skillImg'", ImageView.class);
    target.playerThumbnail = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'playerThumbnail'", ImageView.class);
    // close_img has no field on the activity; only its view is kept here, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeActivity'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeActivity();
      }
    });
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException instead of touching
   * the activity again.
   */
  @Override
  public void unbind() {
    PlayerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.profileSelectionText = null;
    target.statsSelectionText = null;
    target.socialSelectionText = null;
    target.noDataTxt = null;
    target.viewPager = null;
    target.parentLayout = null;
    target.headerTitleTxt = null;
    target.firstNameText = null;
    target.secondNameText = null;
    target.skillText = null;
    target.skillImg = null;
    target.playerThumbnail = null;

    // Listeners are removed before the view references are dropped, since afterwards the views can
    // no longer be reached; this stops later taps from calling into the activity.
    profileSelectionView.setOnClickListener(null);
    profileSelectionView = null;
    statsSelectionView.setOnClickListener(null);
    statsSelectionView = null;
    socialSelectionView.setOnClickListener(null);
    socialSelectionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
