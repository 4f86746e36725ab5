/*
 * Robolectric tests of the main screen's shell, each starting from a freshly built
 * DrawerMenuActivity. Most tests tap through AppRunner helpers, then check either the fragment now
 * shown, with its header title and label colours, or the next intent the main screen started. Some
 * tests rewrite static ConfigData values or saved preferences first, then rebuild the activity or
 * open a tab so the change is read. The push-setting tests read the backend's recorded POST bodies
 * by index, so each search starts after the requests already counted.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvarex.delhi.changePassword.ChangePasswordActivity;
import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.common.config.CurtainExpandableMenuContainer;
import com.alvarex.delhi.common.config.Menu;
import com.alvarex.delhi.curtainmenu.CurtainPresenterImpl;
import com.alvarex.delhi.fanzone.HomeFanZoneFragment;
import com.alvarex.delhi.fcm.FCMHandler;
import com.alvarex.delhi.gcm.GCMHandler;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.login.LoginUserActivity;
import com.alvarex.delhi.login.model.getModel.AppLoginResponse;
import com.alvarex.delhi.squad.SquadRecyclerFragment;
import com.alvarex.delhi.stats.HomeStatsFragment;
import com.alvarex.delhi.webView.WebViewActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/** The main screen's shell: bottom menu, curtain menu, header icons, footer links. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Replaced by tests that rebuild the activity, and the helpers read this field, so they follow
     * the new instance.
     */
    private DrawerMenuActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppRunner.startMain();
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.header_title_text)).getText().toString();
    }

    /**
     * Each call consumes one started intent, so the checks must read intents in the order they
     * were started.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** The colour of the label that a bottom menu item shows. */
    private int labelColour(int menuId) {
        // The first TextView under the bottom menu item with this id.
        return AppRunner.textViews(main.findViewById(R.id.navigation).findViewById(menuId)).get(0).getCurrentTextColor();
    }

    @Test
    public void bottomMenuOpensEachTabWithItsHeaderTitle() throws Exception {
        assertTrue(AppRunner.shown(main) instanceof HomeFragment);
        assertEquals("Delhi Cricket", title());
        int selected = main.getResources().getColor(R.color.selected_menu_item_color);
        // The landing item starts in the selected colour; after item 5 is tapped, the two colours
        // swap.
        assertEquals(selected, labelColour(ConfigData.bottomMenuLanding));
        AppRunner.tapBottom(main, 5);
        assertTrue(AppRunner.shown(main) instanceof SquadRecyclerFragment);
        assertEquals("Squad", title());
        assertEquals(selected, labelColour(5));
        assertEquals(main.getResources().getColor(R.color.unselected_menu_item_color), labelColour(ConfigData.bottomMenuLanding));
        AppRunner.tapBottom(main, 7);
        assertTrue(AppRunner.shown(main) instanceof HomeStatsFragment);
        assertEquals("Stats", title());
        AppRunner.tapBottom(main, 8);
        assertTrue(AppRunner.shown(main) instanceof HomeFanZoneFragment);
        assertEquals("Fan Zone", title());
        // Menu id 12 opens the drawer instead of a tab.
        AppRunner.tapBottom(main, 12);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Thirty calls with a 100 ms idle between them give the slide time to finish before the
        // drawer is checked.
        for (int frame = 0; frame < 30; frame++) {
            drawer.computeScroll(); // the frames of the drawer's slide
            AppRunner.idle(100);
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.drawer_container)));
    }

    /** Item 100 (the TV link) is hidden in the sample menu: the test shows it instead of fan zone. */
    @Test
    public void tvItemOpensTheTvLinkInACustomTab() throws Exception {
        // A copy of the bottom menu with the entry at index 3 renumbered to 100; the activity is
        // rebuilt so it reads the new list.
        ArrayList<AppMenu> bottom = new ArrayList<>(ConfigData.bottomMenu);
        bottom.get(3).setMenuId(100);
        ConfigData.bottomMenu = bottom;
        main = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        AppRunner.tapBottom(main, 100);
        Intent tab = next();
        // The TV item opens dcTvWebUrl as an ACTION_VIEW intent while home stays shown.
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(ConfigData.dcTvWebUrl, tab.getDataString());
        assertTrue(AppRunner.shown(main) instanceof HomeFragment);
    }

    @Test
    public void curtainItemsOpenTheirScreensAndLinks() throws Exception {
        // Starting logged out: login-only entries lead to the login screen, and Spin and Win also
        // shows a toast first.
        AppRunner.tapCurtain(main, "Change Password");
        assertEquals(ChangePasswordActivity.class.getName(), next().getComponent().getClassName());
        AppRunner.tapCurtain(main, "Login");
        assertEquals(LoginUserActivity.class.getName(), next().getComponent().getClassName());
        AppRunner.tapCurtain(main, "Spin and Win");
        assertEquals(main.getString(R.string.spin_and_win_please_login_first_txt), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginUserActivity.class.getName(), next().getComponent().getClassName());
        AppRunner.tapCurtain(main, "Shop");
        assertEquals(ConfigData.shopWebLink, next().getDataString());
        AppRunner.tapCurtain(main, "TV");
        assertEquals(ConfigData.dcTvWebUrl, next().getDataString());
        // tapCurtain returns the tapped entry's index in curtainMenu, which is used here to read
        // the Sponsors URL.
        int sponsors = AppRunner.tapCurtain(main, "Sponsors");
        assertEquals(ConfigData.curtainMenu.get(sponsors).getUrl(), next().getDataString());
        AppRunner.tapCurtain(main, "Squad");
        assertTrue(AppRunner.shown(main) instanceof SquadRecyclerFragment);
    }

    @Test
    public void curtainHomeSubPageOpensThatHomePage() throws Exception {
        // Starts on Squad, so the switch back to home is visible.
        AppRunner.tapBottom(main, 5);
        AppRunner.tapCurtain(main, "Photos");
        assertTrue(AppRunner.shown(main) instanceof HomeFragment);
        ViewPager pager = AppRunner.shown(main).getView().findViewById(R.id.custom_view_pager);
        // The pager must be on the page index that homeMenuMap holds for key 3.
        assertEquals((int) ConfigData.homeMenuMap.get(3), pager.getCurrentItem());
    }

    @Test
    public void fanZoneChildOpensTheFanZoneTabAtThatChild() throws Exception {
        ExpandableListView list = main.findViewById(R.id.menu_list);
        int group = AppRunner.tapCurtain(main, "Fan Zone");
        assertTrue(list.isGroupExpanded(group));
        // Child 1 of the expanded group is clicked through its flat list position, with no view
        // passed.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 1)), 1);
        AppRunner.idle(500);
        assertTrue(AppRunner.shown(main) instanceof HomeFanZoneFragment);
        ViewPager pager = AppRunner.shown(main).getView().findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void fanZoneTabOpensOnTheLandingEntry() throws Exception {
        // Every landing flag in the fan zone JSON is cleared, then the predictor entry is made
        // landing; the tab must open on pager page 2 with that strip item selected.
        ConfigData.fanzone = ConfigData.fanzone.replace("\"landing\": true", "\"landing\": false")
                .replace("predictor\", \"visible\": true, \"landing\": false", "predictor\", \"visible\": true, \"landing\": true");
        AppRunner.tapBottom(main, 8);
        View fanZone = AppRunner.shown(main).getView();
        assertEquals(2, ((ViewPager) fanZone.findViewById(R.id.view_pager)).getCurrentItem());
        TextView predictor = ((ViewGroup) fanZone.findViewById(R.id.press_menu_items_parent)).getChildAt(2).findViewById(R.id.item_name);
        assertEquals(main.getResources().getColor(R.color.selected_menu_item_color), predictor.getCurrentTextColor());
    }

    /** The fan zone's view made again on the same fragment (as on a return to it): each entry once. */
    @Test
    public void fanZoneViewMadeAgainShowsEachEntryOnce() throws Exception {
        AppRunner.tapBottom(main, 8);
        Fragment fanZone = AppRunner.shown(main);
        int entries = ((ViewGroup) fanZone.getView().findViewById(R.id.press_menu_items_parent)).getChildCount();
        // Detach then attach destroys and rebuilds the fragment's view on the same instance;
        // commitNow applies each step at once.
        main.getSupportFragmentManager().beginTransaction().detach(fanZone).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(fanZone).commitNow();
        assertEquals(entries, ((ViewGroup) fanZone.getView().findViewById(R.id.press_menu_items_parent)).getChildCount());
        // The strip and the pager adapter must both keep the count from the first view.
        assertEquals(entries, ((ViewPager) fanZone.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void footerAndHeaderLinks() throws Exception {
        // Each footer or header link starts exactly one intent, which next() consumes in turn.
        AppRunner.tap(main.findViewById(R.id.connect_with_facebook_img));
        assertEquals(ConfigData.facebookWebLink, next().getDataString());
        AppRunner.tap(main.findViewById(R.id.website_text));
        assertEquals(ConfigData.websiteLink, next().getDataString());
        AppRunner.tap(main.findViewById(R.id.shop_header_icon));
        assertEquals(ConfigData.shopWebLink, next().getDataString());
        AppRunner.tap(main.findViewById(R.id.term_condition_text));
        Intent terms = next();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The terms open inside the app's WebViewActivity with link and title extras, not in a
        // browser.
        assertEquals(ConfigData.termConditionsWebLink, terms.getStringExtra("web_link"));
        assertEquals(main.getString(R.string.term_condition), terms.getStringExtra("web_title"));
    }

    /** Waits for a push-settings POST, after the first {@code from} ones, sent with this opt. */
    private static int postedWith(String opt, int from) throws Exception {
        // The bodies the backend has recorded, in arrival order; the scan starts at index from,
        // and returns i + 1 so a later search can skip past the match.
        List<String> posted = AppRunner.backend().pushSettings;
        return AppRunner.waitFor(() -> {
            for (int i = from; i < posted.size(); i++) {
                if (posted.get(i).contains("\"opt\":\"" + opt + "\"")) {
                    return i + 1;
                }
            }
            // null tells waitFor to keep polling.
            return null;
        }, 5000);
    }

    @Test
    public void bellTurnsNotificationsOffAndOn() throws Exception {
        int sent = AppRunner.backend().pushSettings.size();
        View bell = main.findViewById(R.id.notification_bell_icon);
        AppRunner.tap(bell);
        // The bell's first tap sends "D" and leaves notifications_enabled as "false".
        int off = postedWith("D", sent);
        // The "D" task stores the server's answer when it ends; it must end before the next tap.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The cast relies on the default pool being a ThreadPoolExecutor; the idle afterwards lets
        // the task's main-thread completion store the answer.
        AppRunner.waitFor(() -> tasks.getActiveCount() == 0, 5000);
        AppRunner.idle(300);
        assertEquals("false", main.getSharedPreferences("app_preference", 0).getString("notifications_enabled", ""));
        AppRunner.tap(bell);
        // The search starts after the "D" request, so that earlier post cannot match.
        postedWith("I", off);
        assertEquals("true", main.getSharedPreferences("app_preference", 0).getString("notifications_enabled", ""));
    }

    /** A host of the legacy GCM handler. */
    private static class GcmHost extends ContextWrapper implements GCMHandler.onGCMRegistered {
        /**
         * Wraps the main screen as a Context and supplies the registration callback the GCM
         * handler takes, left empty.
         */
        GcmHost(DrawerMenuActivity main) {
            super(main);
        }

        @Override
        public void onTaskCompleted(GCMHandler.gcmDetails result) {
        }
    }

    /** A push handler just made, with nothing read yet, still sends the off request. */
    @Test
    public void freshPushHandlersSendTheOffRequest() throws Exception {
        int sent = AppRunner.backend().pushSettings.size();
        // Unregisters on a handler just built, with no registration read.
        new GCMHandler(new GcmHost(main)).unRegisterGCM();
        int gcm = postedWith("D", sent);
        new FCMHandler(main).unRegisterFCM();
        // Starts after the GCM handler's request, so each handler's POST is counted separately.
        postedWith("D", gcm);
    }

    @Test
    public void profileHeaderShowsTheLoggedInUser() throws Exception {
        // The profile header is hidden while no one is logged in.
        assertEquals(View.GONE, main.findViewById(R.id.constraint_profile_layout).getVisibility());
        ApplicationSharedPreferences preferences = new ApplicationSharedPreferences(main);
        preferences.setIsUserLoggedIn(true);
        preferences.setUserData(new Gson().fromJson("{\"data\":{\"user\":{\"first_name\":\"Asha\",\"last_name\":\"Rao\",\"name\":\"asha\"}}}", AppLoginResponse.class));
        // Rebuilt so the stored login is read at creation; the header then joins the first and
        // last names with a space.
        main = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.constraint_profile_layout).getVisibility());
        assertEquals("Asha Rao", ((TextView) main.findViewById(R.id.tv_profile_name)).getText().toString());
    }

    @Test
    public void webPageFromADeepLinkReturnsToTheMainScreen() throws Exception {
        // The deep_link flag makes back start the main screen rather than only closing.
        Intent link = new Intent(main, WebViewActivity.class).putExtra("web_link", ConfigData.privacyPolicyWebLink)
                .putExtra("web_title", "Privacy").putExtra("deep_link", true);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        assertTrue(AppRunner.texts(page.getWindow().getDecorView()).contains("Privacy"));
        page.onBackPressed();
        assertEquals(DrawerMenuActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** The menu rules: hidden items and children are left out, the landing item is selected. */
    @Test
    public void curtainPresenterKeepsVisibleItemsAndChildren() throws Exception {
        // Three top-level items: Shop is hidden, and Fans is the expandable landing item with one
        // hidden child, 31.
        ArrayList<Menu> menus = new Gson().fromJson("{\"menu\":["
                + "{\"menu_id\":5,\"display_name\":\"Squad\",\"parent_id\":0,\"visible\":true,\"landing\":false,\"is_expandable_menu\":false},"
                + "{\"menu_id\":9,\"display_name\":\"Shop\",\"parent_id\":0,\"visible\":false,\"landing\":false,\"is_expandable_menu\":false},"
                + "{\"menu_id\":8,\"display_name\":\"Fans\",\"parent_id\":0,\"visible\":true,\"landing\":true,\"is_expandable_menu\":true,"
                + "\"submenu\":[{\"menu_id\":31,\"display_name\":\"Quiz\",\"visible\":false},{\"menu_id\":32,\"display_name\":\"Wall\",\"visible\":true}]}]}",
                CurtainExpandableMenuContainer.class).getMenu();
        new CurtainPresenterImpl(main).loadCurtainMenu(menus);
        // Only the two visible items are kept, keyed by display name in order; Fans keeps child 32
        // alone, and the selection id becomes 8, the landing item's id.
        assertEquals(2, ConfigData.curtainMenu.size());
        assertEquals(Arrays.asList("Squad", "Fans"), new ArrayList<>(ConfigData.expandableList.keySet()));
        assertEquals(1, ConfigData.expandableList.get("Fans").size());
        assertEquals(Integer.valueOf(32), ConfigData.expandableList.get("Fans").get(0).getMenuId());
        assertEquals(8, ConfigData.curtainMenuSelectionId);
        assertEquals("Fans", ConfigData.fanZoneTxt);
    }
}
