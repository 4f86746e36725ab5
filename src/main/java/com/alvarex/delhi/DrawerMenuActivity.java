/*
 * Runs the app's main screen: a top action bar, a bottom navigation bar, and a side drawer with an
 * expandable menu, around one content area whose fragment is swapped. onCreate sets the layout,
 * builds the Google sign-in client, binds views, builds the action bar, and has the presenter load
 * the bottom, drawer and home menus from ConfigData. Bottom bar taps go through the selection
 * listener into selectFragment, which maps numeric menu ids to fragments and hands them to
 * loadFragment. Drawer choices come back from the presenter as callbacks and often end by
 * selecting a bottom item, which re-enters selectFragment. Selection state is shared through
 * static ConfigData fields and through fanZoneIndex and fanZoneId.
 */
package com.alvarex.delhi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.changePassword.ChangePasswordActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.common.config.Menu;
import com.alvarex.delhi.common.config.Submenu;
import com.alvarex.delhi.curtainmenu.CurtainPresenterImpl;
import com.alvarex.delhi.curtainmenu.CurtainView;
import com.alvarex.delhi.fanzone.HomeFanZoneFragment;
import com.alvarex.delhi.fcm.FCMHandler;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.login.LoginPresenter;
import com.alvarex.delhi.login.LoginUserActivity;
import com.alvarex.delhi.login.LoginView;
import com.alvarex.delhi.login.model.getModel.AppLoginResponse;
import com.alvarex.delhi.login.model.logOutModel.LogoutData;
import com.alvarex.delhi.login.model.logOutModel.LogoutViewModel;
import com.alvarex.delhi.login.model.postModel.User;
import com.alvarex.delhi.spinTheWheel.SpinTheWheelActivity;
import com.alvarex.delhi.squad.SquadRecyclerFragment;
import com.alvarex.delhi.stats.HomeStatsFragment;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.KotlinUtils;
import com.alvarex.delhi.utils.Utility;
import com.alvarex.delhi.webView.WebViewActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Serves as the presenter's CurtainView for menu building and selections, as the LoginView that
 * receives logout results, and as the listener passed to FCMHandler.
 */
public class DrawerMenuActivity extends AppCompatActivity implements CurtainView, FCMHandler.onFCMRegistered, LoginView {

    /**
     * actionbarView is the bar inflated into flTopBar in initActionBar; the two header title views
     * are looked up through it.
     */
    View actionbarView, currentView;
    TextView headerTitleText, otherHeaderTitleText;
    /**
     * While true, the next home selection resets the home landing fields to their defaults.
     * onCurtainMenuHomeItemSelection clears it so the drawer's choice survives one home selection.
     * Case 11 of selectFragment then sets it back to true.
     */
    private boolean isBottomHomeSelected = true;
    @BindView(R.id.close_drawer_img)
    ImageView closeDrawerImg;
    @BindView(R.id.drawer_container)
    ConstraintLayout drawerContainer;
    @BindView(R.id.menu_list)
    ExpandableListView menuListView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigation)
    BottomNavigationViewEx bottomMenu;
    @BindView(R.id.topbar)
    FrameLayout flTopBar;
    @BindView(R.id.connect_with_us_txt)
    TextView connectWithUsTxt;
    @BindView(R.id.website_text)
    TextView officialWebsiteTxt;
    @BindView(R.id.privacy_policy_text)
    TextView privacyPolicyTxt;
    @BindView(R.id.term_condition_text)
    TextView termConditionTxt;
    @BindView(R.id.constraint_profile_layout)
    ConstraintLayout profileLayout;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;
    /**
     * Read from the login preferences in onCreate and on every resume. Set to false locally when
     * the user logs out from the drawer.
     */
    private Boolean isUserLoggedIn;

    /**
     * Holds the login state and cached user data. mSharedPreferences below is a separate file that
     * holds only the notification flags.
     */
    private ApplicationSharedPreferences sharedPreferences;

    /**
     * Filled by onCurtainChildMenuItemSelection and passed to HomeFanZoneFragment by case 8 of
     * selectFragment, then reset to 0. A plain bottom-bar tap on the fan zone therefore opens it
     * with both values at 0.
     */
    private int fanZoneIndex = 0, fanZoneId = 0;
    private CurtainPresenterImpl presenter;
    private Context context;
    private CustomExpandableListAdapter expandableListAdapter;
    /**
     * Maps each drawer group title to its submenu entries. onCurtainMenuLoad replaces it with
     * ConfigData.expandableList, keeping that map's key order.
     */
    private LinkedHashMap<String, ArrayList<Submenu>> expandableListDetail = new LinkedHashMap<>();
    /**
     * Position of the group left expanded by the last expand event, or -1 before any group has
     * been expanded.
     */
    private int lastExpandedPosition = -1;
    /**
     * Group titles in the map's key order. Click handlers use the same index both here and in
     * ConfigData.curtainMenu, so the two lists must be in the same order.
     */
    private ArrayList expandableListTitle = new ArrayList();
    private SharedPreferences mSharedPreferences;
    private GoogleApiClient mGoogleApiClient;
    /**
     * The fragment type that selectFragment last turned into a fragment. Cases 100 and 12 do not
     * change it.
     */
    private int bottomSelectedMenu;
    private LoginPresenter loginPresenter;

    /**
     * The click handlers below are wired by ButterKnife.bind in onCreate. The social and website
     * handlers open a ConfigData URL through Utility.openWebLink.
     */
    @OnClick(R.id.close_drawer_img)
    void closeMenuImageClick() {
        closeDrawer();
    }

    @OnClick(R.id.connect_with_facebook_img)
    void facebookLinkClick() {
        Utility.openWebLink(context, ConfigData.facebookWebLink);
    }

    @OnClick(R.id.connect_with_twitter_img)
    void twitterLinkClick() {
        Utility.openWebLink(context, ConfigData.twitterWebLink);
    }

    @OnClick(R.id.connect_with_instagram_img)
    void instagramLinkClick() {
        Utility.openWebLink(context, ConfigData.instagramWebLink);
    }

    @OnClick(R.id.connect_with_youtube_img)
    void youTubeLinkClick() {
        Utility.openWebLink(context, ConfigData.youtubeWebLink);
    }

    @OnClick(R.id.connect_with_mauka_taka_img)
    void mxTakatakLinkClick() {
        Utility.openWebLink(context, ConfigData.mxTakaTakWebLink);
    }

    @OnClick(R.id.website_text)
    void websiteLinkClick() {
        Utility.openWebLink(context, ConfigData.websiteLink);
    }

    /**
     * Opens the in-app web view, passing the page URL and its title in a Bundle under the keys
     * web_link and web_title.
     */
    @OnClick(R.id.term_condition_text)
    void openTermCondWebView() {
        Bundle extra = new Bundle();
        extra.putString("web_link", ConfigData.termConditionsWebLink);
        extra.putString("web_title", getResources().getString(R.string.term_condition));
        ActivityNavigator.navigateTo(this, WebViewActivity.class, extra);
    }

    @OnClick(R.id.privacy_policy_text)
    void openPrivacyPolicyWebView() {
        Bundle extra = new Bundle();
        extra.putString("web_link", ConfigData.privacyPolicyWebLink);
        extra.putString("web_title", getResources().getString(R.string.privacy_policy));
        ActivityNavigator.navigateTo(this, WebViewActivity.class, extra);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, which disconnects the client when it is connected or still
        // connecting.
        mGoogleApiClient.connect();
    }

    /**
     * Run on activity creation.
     * Initialize outlets, set toolbar and menu button and select home defined position.
     *
     * @param savedInstanceState as activity created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. The content view must be set before ButterKnife.bind, and
        // binding must come before initActionBar, which inflates into flTopBar and hides the terms
        // and privacy views. The landing fragment is selected only after the presenter has been
        // asked to load the menus.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.curatin_menu_layout);
        // The client carries only the Google Sign-In API. googleSignOut uses it, and only while it
        // is connected.
        mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .addApi(Auth.GOOGLE_SIGN_IN_API)
                .build();
        context = this;
        sharedPreferences = new ApplicationSharedPreferences(this);
        isUserLoggedIn = sharedPreferences.getIsUserLoggedIn();
        ButterKnife.bind(this);
        initActionBar();
        /* Bind presenter to build list*/
        initPresenter();
        /* Set font*/
        setFont();
        selectFragment(ConfigData.bottomMenuLanding);
        // Sizes the drawer list to the sum of its row heights. This lets the whole list sit inside
        // scrollView; the method returns without change if no adapter is set.
        setListViewHeightBasedOnChildren(menuListView);
    }

    /**
     * Curtain menu builder initialized
     */
    private void initPresenter() {
        // The presenter loads the bottom, drawer and home menu definitions, in that order, from
        // the lists held in ConfigData.
        loginPresenter = new LoginPresenter(this);
        presenter = new CurtainPresenterImpl(this);
        presenter.loadBottomMenu(ConfigData.bottomMenu);
        presenter.loadCurtainMenu(ConfigData.curtainMenu);
        presenter.loadHomeMenu(ConfigData.homeMenu);
    }

    /**
     * Nothing is done with FCM registration results on this screen.
     */
    @Override
    public void onTaskCompleted(FCMHandler.fcmDetails fcmDetailsObj) {

    }

    @Override
    public void onDataLoad(Object object) {
        // The logout request posted from the drawer's case 21 reports here. Only an
        // AppLoginResponse shows the logged-out toast; other result types are ignored.
        if (object instanceof AppLoginResponse) {
            Utility.shortToast(this, "User Logged Out..!!");
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Every failure reported by the login presenter gets the same generic toast, whatever object
     * is passed.
     */
    @Override
    public void onDataError(Object object) {
        Utility.shortToast(this, "Opps..!!Something Went Wrong.");
    }

    /**
     * Initialized Bottom navigation menu UI contrl.
     * To set icon, text and item selection
     */

    private void bottomMenuUISetUp() {
        // The selected item is set before the listener is attached, so this call does not run
        // selectFragment. onCreate loads the landing fragment itself.
        bottomMenu.setSelectedItemId(ConfigData.bottomMenuLanding);
        bottomMenu.enableAnimation(false);
        bottomMenu.enableShiftingMode(false);
        bottomMenu.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    /**
     * Builds the logout request body from the cached user GUID, with the app field set to the
     * string "1".
     */
    private LogoutViewModel getLogoutViewModel() {
        LogoutViewModel logoutViewModel = new LogoutViewModel();
        LogoutData logoutData = new LogoutData();
        logoutData.setUserGuid(sharedPreferences.getCachedUserGuid());
        logoutData.setApp("1");
        logoutViewModel.setData(logoutData);
        return logoutViewModel;
    }

    /**
     * Initialize action bar UI controls.
     * <p>
     * To return view of the action bar and
     * INitialize header text controls.
     */

    private void initActionBar() {
        // The app_preference file holds notifications_enabled as the string "true" or "false", and
        // notifications_toggle as a boolean that becomes true once the bell has been tapped.
        mSharedPreferences = getApplicationContext().getSharedPreferences("app_preference", MODE_PRIVATE);
        // With attachToRoot true, inflate returns flTopBar itself. The findViewById calls below
        // still reach the inflated bar's children through it.
        actionbarView = LayoutInflater.from(this).inflate(R.layout.actionbar,
                flTopBar, true);
        headerTitleText = actionbarView.findViewById(R.id.header_title_text);
        otherHeaderTitleText = actionbarView.findViewById(R.id.other_header_title_text);

        /**
         * Shop icon action
         * APP, shop Url set in ConfigData
         */
        ImageView ivShopIcon = actionbarView.findViewById(R.id.shop_header_icon);
        ivShopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*Open shop link*/
                Utility.openWebLink(context, ConfigData.shopWebLink);
                FirebaseAnalytics.getInstance(context).setCurrentScreen(DrawerMenuActivity.this, "Shop", null);
            }
        });
        /*On notification bell icon click action*/
        final ImageView ivBellIcon = actionbarView.findViewById(R.id.notification_bell_icon);
        // The icon is replaced only after the bell has been tapped at least once. Until then the
        // layout's own icon stays. Example: toggle true and enabled "false" gives no_notification;
        // toggle false leaves the icon unchanged whatever enabled holds.
        boolean notificationToggle = mSharedPreferences.getBoolean("notifications_toggle", false);
        if (notificationToggle && mSharedPreferences.getString("notifications_enabled", "false").equalsIgnoreCase("true"))
            ivBellIcon.setBackground(context.getResources().getDrawable(R.drawable.menu_notification));
        else if (notificationToggle && !mSharedPreferences.getString("notifications_enabled", "false").equalsIgnoreCase("true"))
            ivBellIcon.setBackground(context.getResources().getDrawable(R.drawable.no_notification));

        ivBellIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips notifications_enabled and records that the toggle was used.
                // commit writes synchronously, so the stored value matches the icon. After
                // switching, FCM is unregistered or registered only if a registration id is
                // present or reported as existing.
                if (mSharedPreferences.getString("notifications_enabled", "false").equalsIgnoreCase("true")) {
                    SharedPreferences.Editor editor;
                    editor = mSharedPreferences.edit();
                    editor.putString("notifications_enabled", "false");
                    editor.putBoolean("notifications_toggle", true);
                    editor.commit();
                    ivBellIcon.setBackground(context.getResources().getDrawable(R.drawable.no_notification));
                    FCMHandler fcm = new FCMHandler(DrawerMenuActivity.this);
                    FCMHandler.fcmDetails fcmDetails = fcm.checkFCMRegID();
                    if (!fcmDetails.regId.isEmpty() || fcmDetails.isExists) fcm.unRegisterFCM();
                } else {
                    mSharedPreferences.edit().putString("notifications_enabled", "true").apply();
                    SharedPreferences.Editor editor;
                    editor = mSharedPreferences.edit();
                    editor.putString("notifications_enabled", "true");
                    editor.putBoolean("notifications_toggle", true);
                    editor.commit();
                    ivBellIcon.setBackground(context.getResources().getDrawable(R.drawable.menu_notification));
                    FCMHandler fcm = new FCMHandler(DrawerMenuActivity.this);
                    FCMHandler.fcmDetails fcmDetails = fcm.checkFCMRegID();
                    if (!fcmDetails.regId.isEmpty() || fcmDetails.isExists) fcm.registerFCM();
                }
            }
        });
        /*Remove manu item from visibility*/
        if (!ConfigData.termConditionMenuAvailability) termConditionTxt.setVisibility(View.GONE);
        if (!ConfigData.privacyMenuAvailability) privacyPolicyTxt.setVisibility(View.GONE);
    }

    /**
     * Activity resume methode;
     * Refreshes the profile header with the current login state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The login state is re-read on every resume. This way the profile header reflects state
        // saved while another activity was in front.
        isUserLoggedIn = sharedPreferences.getIsUserLoggedIn();
        setProfileData(isUserLoggedIn);
        // If not initialized, relaunch SplashActivity and start flow from the start
        try {
            if (!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                finish();
            }
        } catch (
                Exception e) {
            // Failures while checking initialization are printed and the activity stays open.
            e.printStackTrace();
        }
    }

    /**
     * When logged in, this shows the profile block and pushes the scroll view down 40 pixels;
     * otherwise it hides the block and removes the margin. The display name is first plus last
     * name only when both are non-empty. Example: first "A" with an empty last name falls back to
     * getName(). Name and image are set only when the cached response, its data and its user are
     * all non-null.
     */
    private void setProfileData(Boolean isUserLoggedIn) {
        if (isUserLoggedIn) {
            profileLayout.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams parameter = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
            parameter.setMargins(0, 40, 0, 0);
            scrollView.setLayoutParams(parameter);
            AppLoginResponse appLoginDataAndStatus = sharedPreferences.getUserData();
            if (appLoginDataAndStatus != null && appLoginDataAndStatus.getData() != null && appLoginDataAndStatus.getData().getUser() != null) {
                User user = appLoginDataAndStatus.getData().getUser();
                String username;
                if (user.getFirstName() != null && !user.getFirstName().isEmpty() && user.getLastName() != null && !user.getLastName().isEmpty()) {
                    username = user.getFirstName() + " " + user.getLastName();
                } else {
                    username = user.getName();
                }

                final String profileImage = user.getSocialUserImage();
                // Glide crops the social profile image to a circle and shows the placeholder until
                // it loads.
                Glide.with(context).load(profileImage).apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.ic_profile_pic_placeholder).into(ivProfileImage);
                tvProfileName.setText(username);
            }
        } else {
            profileLayout.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams parameter = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
            parameter.setMargins(0, 0, 0, 0);
            scrollView.setLayoutParams(parameter);
        }
    }

    /**
     * Based on seleted bottom menu to select fragment inside Main screen and details handle
     * fetching delivered through fragments.
     *
     * @param fragmentType from bottom menu
     */
    private void selectFragment(int fragmentType) {
        // The menu id picks the content. 5 is squad, 11 is home, 8 is fan zone and 7 is stats. 100
        // opens the web TV link and 12 toggles the drawer. For 100, 12 and any other id, fragment
        // stays null, so loadFragment only logs and the current content stays.
        Fragment fragment = null;
        switch (fragmentType) {
            case 5:
                ConfigData.curtainMenuSelectionId = fragmentType;
                fragment = new SquadRecyclerFragment();
                headerTitleUI(fragmentType);
                bottomSelectedMenu = fragmentType;
                initListView();
                break;
            case 11:
                // A bottom-bar home tap resets the landing item to the defaults. After a drawer
                // home choice, the flag is false and the drawer's selection is kept.
                if (isBottomHomeSelected) {
                    ConfigData.homeMenuLandingPosition = ConfigData.homeMenuDefaultLandingPosition;
                    ConfigData.homeMenuLandingMenuId = ConfigData.homeMenuDefaultLandingMenuId;
                    ConfigData.curtainMenuSelectionId = ConfigData.homeMenuLandingMenuId;
                }
                isBottomHomeSelected = true;
                fragment = new HomeFragment();
                headerTitleUI(fragmentType);
                bottomSelectedMenu = fragmentType;
                initListView();
                break;
            case 8:
                ConfigData.curtainMenuSelectionId = fragmentType;
                // Hands over the child position and submenu id left by a drawer child click. It
                // then zeroes them so later fan zone selections start at the defaults.
                fragment = HomeFanZoneFragment.newInstance(fanZoneIndex, fanZoneId);
                fanZoneIndex = 0;
                fanZoneId = 0;
                headerTitleUI(fragmentType);
                bottomSelectedMenu = fragmentType;
                break;
            case 7:
                ConfigData.curtainMenuSelectionId = fragmentType;
                fragment = new HomeStatsFragment();
                headerTitleUI(fragmentType);
                bottomSelectedMenu = fragmentType;
                initListView();
                break;
            case 100:
                // No fragment is created here. The listener returns false for this id, so the
                // bottom bar keeps its previous selection.
                new KotlinUtils().openCustomWebLink(this, ConfigData.dcTvWebUrl);
                break;
            case 12:
                // The adapter is refreshed so the drawer rows redraw before the drawer opens or
                // closes.
                expandableListAdapter.notifyDataSetChanged();
                curtainDrawerToggle();
                break;
        }
        loadFragment(fragment);
    }

    /**
     * Clear current fragment and replace fragment via FragmentManager
     *
     * @param fragment to be replaced
     */
    private void loadFragment(Fragment fragment) {
        // Replaces whatever sits in content_container with no back stack entry, then closes the
        // drawer if it is open.
        if (fragment != null) {
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_container, fragment);
            fragmentTransaction.commit();
            closeDrawer();
        } else {
            Log.d("MainActivity", "Error in creating fragment");
        }
    }

    /**
     * Load curtain menu and menu expand and collapse detail defined in viewPresenter
     */
    @Override
    public void onCurtainMenuLoad() {
        // Builds the drawer list from ConfigData.expandableList. The titles are appended in the
        // map's key order and shared with the adapter along with ConfigData.curtainMenu.
        expandableListDetail = ConfigData.expandableList;
        expandableListTitle.addAll(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail, ConfigData.curtainMenu, false);
        menuListView.setAdapter(expandableListAdapter);
        menuListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Allow only one group to stay expanded
                if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                    menuListView.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        menuListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        menuListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // The submenu is found through the group's title and child position. The parent
                // menu id comes from ConfigData.curtainMenu at the same group index. Returning
                // false leaves the default child click handling in place.
                Submenu submenu = expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition);
                int subMenuId = submenu.getMenuId();
                int mainMenuId = ConfigData.curtainMenu.get(groupPosition).getMenuId();
                presenter.onCurtainChildMenuClick(mainMenuId, subMenuId, childPosition);
                return false;
            }
        });

        menuListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                Menu menu = ConfigData.curtainMenu.get(groupPosition);
                int fragmentType = menu.getMenuId();
                menu.getParentId();

                // A plain group is acted on at once by the presenter. An expandable group only
                // records its id as the current selection, which onCurtainChildMenuItemSelection
                // later selects on the bottom bar. Returning false lets the list expand or
                // collapse the group.
                if (!menu.getIsExpandableMenu()) {
                    presenter.onCurtainMenuClick(menu);
                } else {
                    ConfigData.curtainMenuSelectionId = fragmentType;
                }
                expandableListAdapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    /**
     * onDestroy release resource and instance of the viewPresenter
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so they no longer hold this activity after it is destroyed.
        if (presenter != null)
            presenter.detachView();

        if (loginPresenter != null)
            loginPresenter.detachView();
    }

    /**
     * Load bottom menu through interface delegate
     * reference to presenter viewLoadmap
     */
    @Override
    public void onBottomMenuLoad() {
        // Each bottom item is added with its config menu id as the item id. selectFragment and
        // menuIcon then receive that id directly. If an exception is thrown, the remaining items
        // and bottomMenuUISetUp are skipped and the trace is printed.
        if (ConfigData.bottomMenu != null) {
            try {
                for (int i = 0; i < ConfigData.bottomMenu.size(); i++) {
                    int menuId = ConfigData.bottomMenu.get(i).getMenuId();
                    String displayTitle = ConfigData.bottomMenu.get(i).getDisplayName();
                    bottomMenu.getMenu().add(0, menuId, 0, displayTitle).setIcon(menuIcon(menuId));
                }
                bottomMenuUISetUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set other fragments for main activity
     *
     * @param fragment as to be replaced
     */
    @Override
    public void setFragment(Fragment fragment) {
        // Does the same as loadFragment for fragments supplied by the presenter, but logs a null
        // fragment at error level.
        if (fragment != null) {
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_container, fragment);
            fragmentTransaction.commit();
            closeDrawer();
        } else {
            Log.e("MainActivity", "Error in creating fragment");
        }
    }

    @Override
    public void onCurtainMenuSelection(com.alvarex.delhi.common.config.Menu menu) {
        try {
            int menuId = menu.getMenuId();
            if (menu.isOpenBrowser()) {
                openExternalBrowser(menu.getUrl());
            } else {
                switch (menuId) {
                    case 5:
                        // Avoids replacing the squad list when it is already shown.
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_container);
                        if (fragment instanceof SquadRecyclerFragment)
                            Log.d("DD", "HomeSquadFragment already selected");
                        else {
                            Fragment squadFragment = new SquadRecyclerFragment();
                            loadFragment(squadFragment);
                        }
                        break;
                    case 22:
                        Intent intent = new Intent(this, ChangePasswordActivity.class);
                        startActivity(intent);
                        break;
                    case 23:
                        // Spin the wheel needs a logged-in user. Otherwise a toast is shown and
                        // the login screen opens.
                        if (isUserLoggedIn) {
                            Intent spinAndWinIntent = new Intent(this, SpinTheWheelActivity.class);
                            startActivity(spinAndWinIntent);
                        } else {
                            Utility.shortToast(this, getResources().getString(R.string.spin_and_win_please_login_first_txt));
                            Intent loginIntent = new Intent(this, LoginUserActivity.class);
                            startActivity(loginIntent);
                        }

                        break;

                    case 14:
                        new KotlinUtils().openCustomWebLink(this, ConfigData.dcTvWebUrl);
                        break;
                    case 9:
                        Utility.openWebLink(context, ConfigData.shopWebLink);
                        break;
                    case 21:
                        // Login when logged out, otherwise log the user out
                        if (!isUserLoggedIn) {
                            Intent intentLogin = new Intent(this, LoginUserActivity.class);
                            startActivity(intentLogin);
                        } else {
                            // Logout signs out of Google, posts the logout request, and at once
                            // updates the local flag, header and drawer rows. This does not wait
                            // for the server's reply in onDataLoad.
                            googleSignOut();
                            loginPresenter.postLogoutUser(this, ConfigData.logoutUserUrl, getLogoutViewModel(), ConfigData.socialLoginAuthKey, sharedPreferences.getUserGuid());
                            isUserLoggedIn = false;
                            setProfileData(isUserLoggedIn);
                            expandableListAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
            bottomMenu.setSelectedItemId(menuId);
            closeDrawer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openExternalBrowser(String url) {
        // An empty URL does nothing. A launch failure is turned into a toast instead of an
        // exception.
        if (url.isEmpty())
            return;

        try {
            new KotlinUtils().openCustomWebLink(DrawerMenuActivity.this, url);
        } catch (Exception exception) {
            Toast.makeText(DrawerMenuActivity.this, "No Activity Found to Open Link", Toast.LENGTH_LONG).show();
        }
    }

    private void googleSignOut() {
        // Sign-out runs only on a connected client. The client is then disconnected and
        // reconnected so it is connected again for a later sign-out.
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onCurtainChildMenuItemSelection(int childPosition, int subMenuId) {
        try {
            getSupportFragmentManager().findFragmentById(R.id.content_container);
            // Stores the child position and submenu id, then selects the bottom item for the group
            // recorded by the last group click. Example: the expandable group with id 8 was
            // clicked, then child 2 with submenu id 40. This sets 2 and 40, and selecting item 8
            // makes selectFragment build HomeFanZoneFragment.newInstance(2, 40).
            fanZoneIndex = childPosition;
            fanZoneId = subMenuId;
            bottomMenu.setSelectedItemId(ConfigData.curtainMenuSelectionId);
            closeDrawer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCurtainMenuHomeItemSelection() {
        try {
            /**
             * When user selects a home menu item from the curtain menu,
             * set isBottomHomeSelected to false so the following home
             * selection keeps that item instead of the default landing one
             */
            isBottomHomeSelected = false;
            // An open HomeFragment is told which item to show; otherwise a new HomeFragment is
            // loaded. If the parent id selected next is the home item, case 11 runs with the flag
            // false, keeps the drawer's choice and sets the flag back to true.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_container);
            if (currentFragment instanceof HomeFragment)
                ((HomeFragment) currentFragment).selectHomeMenuItem(ConfigData.curtainMenuSelectionId);
            else {
                HomeFragment homeFragment = new HomeFragment();
                loadFragment(homeFragment);
            }
            bottomMenu.setSelectedItemId(ConfigData.curtainMenuParentSelectionId);
            closeDrawer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // The item id is the menu id, so it goes straight to selectFragment. Returning false
            // for 100 stops that item from becoming selected, because it only opens a link.
            int selectMenu = item.getItemId();
            selectFragment(selectMenu);
            return selectMenu != 100;
        }
    };

    /**
     * Returns drawable id according to menu id.
     *
     * @param menuId bottom menu id
     * @return drawable resource id of the menu icon
     */
    private int menuIcon(int menuId) {
        // Any id not listed here gets the close icon.
        switch (menuId) {
            case 5:
                return R.drawable.menu_squad;
            case 100:
                return R.drawable.ic_flat_dc_tv_icon;
            case 8:
                return R.drawable.menu_fan_zone;
            case 7:
                return R.drawable.menu_stats;
            case 11:
                return R.drawable.menu_home;
            case 12:
                return R.drawable.menu_indicatior;
            default:
                return R.drawable.menu_close;
        }
    }

    /**
     * Close the curtain drawer if it is open
     */
    private void closeDrawer() {
        // Does nothing when the drawer is already closed, so callers can call it after every
        // selection.
        if (drawerLayout.isDrawerOpen(drawerContainer))
            drawerLayout.closeDrawer(drawerContainer);
    }

    /**
     * Curtain menu navigate and action
     */
    private void curtainDrawerToggle() {
        if (drawerLayout.isDrawerOpen(drawerContainer))
            drawerLayout.closeDrawer(drawerContainer);
        else
            drawerLayout.openDrawer(drawerContainer);
    }

    /**
     * Selected curtain menu list view item.
     * To highlight selected item according to id and color define in resource file.
     */
    private void listViewSelection() {
        // Recolors every row by index, marking the tapped row in the selected color and the rest
        // in the unselected color. Rows whose menu id is 10, 13, 14, 15, 16 or 17 keep their icon
        // colors and only their text changes. Any exception is logged and the presenter is not
        // called.
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Menu menu = ConfigData.curtainMenu.get(position);
                    for (int x = 0; x < parent.getCount(); x++) {
                        int menuId = ConfigData.curtainMenu.get(x).getMenuId();
                        TextView menuText = parent.getChildAt(x).findViewById(R.id.menu_item_txt);
                        ImageView menuImage = parent.getChildAt(x).findViewById(R.id.menu_img);

                        if (x == position) {
                            menuText.setTextColor(ContextCompat.getColor(context, R.color.selected_menu_item_color));
                            if (menuId != 10 && menuId != 13 && menuId != 14 && menuId != 15 && menuId != 16 && menuId != 17)
                                menuImage.setColorFilter(ContextCompat.getColor(context, R.color.selected_menu_item_color));
                        } else {
                            menuText.setTextColor(ContextCompat.getColor(context, R.color.unselected_menu_item_color));
                            if (menuId != 10 && menuId != 13 && menuId != 14 && menuId != 15 && menuId != 16 && menuId != 17)
                                menuImage.setColorFilter(ContextCompat.getColor(context, R.color.unselected_menu_item_color));
                        }
                    }
                    expandableListAdapter.notifyDataSetChanged();
                    presenter.onCurtainMenuClick(menu);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("DD", "curtain menu list item click exception");
                }
            }
        });
    }

    /**
     * Sets font for curtain selection
     */
    private void setFont() {
        // All four footer texts use the regular font from the shared FontTypeSingleton instance.
        connectWithUsTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        officialWebsiteTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        privacyPolicyTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        termConditionTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
    }

    /**
     * Header text controls UI setup
     *
     * @param fragmentType selected menu id
     */
    private void headerTitleUI(int fragmentType) {
        // Home uses the configured title in the regular font. Squad, stats and fan zone use bold
        // titles. Any other id leaves the header as it was.
        if (fragmentType == 11) {
            headerTitleText.setText(ConfigData.homeScreenTitle);
            headerTitleText.setTypeface(FontTypeSingleton.getInstance(context).getRegular());
        } else if (fragmentType == 5) {
            headerTitleText.setText(getResources().getString(R.string.squad_text));
            headerTitleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        } else if (fragmentType == 7) {
            headerTitleText.setText(getResources().getString(R.string.stats_text));
            headerTitleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        } else if (fragmentType == 8) {
            headerTitleText.setText(ConfigData.fanZoneTxt);
            headerTitleText.setTypeface(FontTypeSingleton.getInstance(context).getBold());
        }
    }

    /**
     * Measures every row with the list's width and an unspecified height, reusing the previous row
     * view, and adds the dividers between rows. Example: three rows of 50 px with a 2 px divider
     * give 150 + 2 × 2 = 154 px.
     */
    private static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row is passed back as the convert view, so the adapter may reuse it
            // instead of inflating a new one per row.
            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    private void initListView() {
        if (!expandableListTitle.isEmpty() && !expandableListDetail.isEmpty() && !ConfigData.curtainMenu.isEmpty()) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A connected or still-connecting client is disconnected, pairing with the connect in
        // onStart.
        if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.disconnect();
        }
    }
}
