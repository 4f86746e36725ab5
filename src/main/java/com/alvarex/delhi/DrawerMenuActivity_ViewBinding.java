/*
 * Looks up each required view of the drawer layout in the given root, casts it to the field's type
 * and stores it on the activity. For views with a click handler it also keeps a private reference,
 * so the listener can be removed later. Utils.findRequiredView throws if an id is absent, quoting
 * the field and method description, so the layout must contain every id bound here. Each click
 * goes through a DebouncingOnClickListener, which ignores clicks that arrive in quick succession.
 * unbind must be called exactly once; a second call throws.
 */
package com.alvarex.delhi;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * Binds the drawer screen's fields by id and wires the close, footer-link and web-page clicks;
 * unbind clears both.
 */
public class DrawerMenuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that have already been released.
   */
  private DrawerMenuActivity target;

  /**
   * These nine view references exist only so unbind can detach their listeners; the activity's own
   * fields are cleared separately.
   */
  private View closeDrawerView;

  private View websiteView;

  private View privacyPolicyView;

  private View termConditionView;

  private View facebookView;

  private View twitterView;

  private View instagramView;

  private View youtubeView;

  private View maukaTakaView;

  /**
   * Binds against the whole window, so each id is searched for anywhere in the activity's view
   * tree.
   */
  public DrawerMenuActivity_ViewBinding(DrawerMenuActivity target) {
    // Must run after setContentView, since the views are looked up under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DrawerMenuActivity_ViewBinding(final DrawerMenuActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.close_drawer_img, "field 'closeDrawerImg' and method 'closeMenuImageClick'");
    // castView throws, naming the field, if the view with this id is not an ImageView.
    target.closeDrawerImg = Utils.castView(view, R.id.close_drawer_img, "field 'closeDrawerImg'", ImageView.class);
    closeDrawerView = view;
    // The anonymous listener captures the final target, so it still calls the activity after
    // this.target is cleared; only removing the listener in unbind stops that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMenuImageClick();
      }
    });
    // Views without a click handler need no kept reference; findRequiredViewAsType finds and casts
    // them in one step.
    target.drawerContainer = Utils.findRequiredViewAsType(source, R.id.drawer_container, "field 'drawerContainer'", ConstraintLayout.class);
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuListView'", ExpandableListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomMenu'", BottomNavigationViewEx.class);
    target.flTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'flTopBar'", FrameLayout.class);
    target.connectWithUsTxt = Utils.findRequiredViewAsType(source, R.id.connect_with_us_txt, "field 'connectWithUsTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.website_text, "field 'officialWebsiteTxt' and method 'websiteLinkClick'");
    target.officialWebsiteTxt = Utils.castView(view, R.id.website_text, "field 'officialWebsiteTxt'", TextView.class);
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.websiteLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_text, "field 'privacyPolicyTxt' and method 'openPrivacyPolicyWebView'");
    target.privacyPolicyTxt = Utils.castView(view, R.id.privacy_policy_text, "field 'privacyPolicyTxt'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicyWebView();
      }
    });
    view = Utils.findRequiredView(source, R.id.term_condition_text, "field 'termConditionTxt' and method 'openTermCondWebView'");
    target.termConditionTxt = Utils.castView(view, R.id.term_condition_text, "field 'termConditionTxt'", TextView.class);
    termConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermCondWebView();
      }
    });
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.constraint_profile_layout, "field 'profileLayout'", ConstraintLayout.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    // The social icons get only a click handler; no field on the activity holds them.
    view = Utils.findRequiredView(source, R.id.connect_with_facebook_img, "method 'facebookLinkClick'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_with_twitter_img, "method 'twitterLinkClick'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_with_instagram_img, "method 'instagramLinkClick'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.instagramLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_with_youtube_img, "method 'youTubeLinkClick'");
    youtubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.youTubeLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_with_mauka_taka_img, "method 'mxTakatakLinkClick'");
    maukaTakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mxTakatakLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below can still
    // reach the activity.
    DrawerMenuActivity target = this.target;
    // A second call fails loudly instead of running on, because the private view references below
    // are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps none of the views of the layout being torn down.
    target.closeDrawerImg = null;
    target.drawerContainer = null;
    target.menuListView = null;
    target.scrollView = null;
    target.drawerLayout = null;
    target.bottomMenu = null;
    target.flTopBar = null;
    target.connectWithUsTxt = null;
    target.officialWebsiteTxt = null;
    target.privacyPolicyTxt = null;
    target.termConditionTxt = null;
    target.profileLayout = null;
    target.ivProfileImage = null;
    target.tvProfileName = null;

    // Each listener is removed before its reference is dropped; without this the view would keep
    // calling into the activity.
    closeDrawerView.setOnClickListener(null);
    closeDrawerView = null;
    websiteView.setOnClickListener(null);
    websiteView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termConditionView.setOnClickListener(null);
    termConditionView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
    maukaTakaView.setOnClickListener(null);
    maukaTakaView = null;
  }
}
