/*
 * Robolectric tests of the squad cards and strip, the player detail screen and the stats
 * leaderboards, each starting from the main activity that AppRunner.startMain returns. Screens are
 * opened through the bottom navigation by menu id, 5 for the squad and 7 for stats, and the tests
 * wait until the screen's list has rows before reading it. Expected names and figures come from
 * the stub server data; some are read straight from its JSON files, so each asserted text ties a
 * view to a field. The squad tests read ConfigData.squadPositionSelected, which the screen
 * updates, and the stats tests compare ConfigData.statsAPI with the backend's base URL.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.player.profile.BattingFielding;
import com.alvarex.delhi.player.profile.Bowling;
import com.alvarex.delhi.player.profile.PlayerDetailActivity;
import com.alvarex.delhi.player.profile.PlayerDetailData;
import com.alvarex.delhi.player.profile.PlayerTagline;
import com.alvarex.delhi.player.social.TwitterFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** Squad cards and strip, player detail (profile, stats, tweets), stats leaderboards. */
@RunWith(RobolectricTestRunner.class)
public class SquadStatsTest {

    /**
     * A new main activity for each test; the helpers below read its fragments and started intents.
     */
    private DrawerMenuActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppRunner.startMain();
    }

    /**
     * Selects a bottom-navigation item, idles 300 ms for the fragment swap, then waits up to 10000
     * ms until the screen's main list has a child. Item 5 uses content_recyclerView and every
     * other id uses ver_recyclerView, so a screen with a different list needs its id added here.
     * Returns the root view of the fragment in content_container.
     */
    private View open(int menuId) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(menuId);
        AppRunner.idle(300);
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.content_container).getView();
        RecyclerView list = screen.findViewById(menuId == 5 ? R.id.content_recyclerView : R.id.ver_recyclerView);
        AppRunner.waitFor(() -> list.getChildCount() > 0, 10000);
        return screen;
    }

    /**
     * The resource id Robolectric recorded when the drawable was created, so icons and backgrounds
     * can be compared by their R.drawable id.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Scrolls to the card first so it is laid out and can be tapped, taps it, and checks that the
     * main activity asked for PlayerDetailActivity. Robolectric only records the start, so the
     * intent is built into a real activity here. The helper then waits up to 10000 ms for
     * profile_selection_txt to become visible and idles 300 ms more.
     */
    private PlayerDetailActivity openPlayer(View squad, int position) throws Exception {
        RecyclerView cards = squad.findViewById(R.id.content_recyclerView);
        cards.scrollToPosition(position);
        AppRunner.idle(300);
        AppRunner.tapRow(cards, position);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), detail.getComponent().getClassName());
        PlayerDetailActivity player = Robolectric.buildActivity(PlayerDetailActivity.class, detail).setup().get();
        AppRunner.waitFor(() -> player.findViewById(R.id.profile_selection_txt).getVisibility() == View.VISIBLE, 10000);
        AppRunner.idle(300);
        return player;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void squadShowsPlayerCardsTheStripAndTheStaff() throws Exception {
        // Squad is item 5: the cards are content_recyclerView and the name strip is
        // article_recyclerView.
        View squad = open(5);
        RecyclerView cards = squad.findViewById(R.id.content_recyclerView);
        RecyclerView strip = squad.findViewById(R.id.article_recyclerView);
        assertEquals("Players", text(squad, R.id.player_selection_txt));
        assertEquals("Support Staff", text(squad, R.id.staff_selection_txt));
        assertEquals("All Players", text(squad, R.id.all_players_text));
        // The first card splits the name over two text views, first name then surname.
        View first = cards.getLayoutManager().findViewByPosition(0);
        assertEquals(Arrays.asList("Rohan", "Prakash"), AppRunner.texts(first));
        assertEquals(R.drawable.skill_batsman, resourceOf(((ImageView) first.findViewById(R.id.squad_skill)).getDrawable()));

        // Tapping the bottom container opens the strip of full names.
        AppRunner.tap(squad.findViewById(R.id.all_player_bottom_container));
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(Arrays.asList("Rohan Prakash", "Kieran de Wet", "Aman Singh", "Tom Hale"), AppRunner.texts(strip));
        // Picking the second name brings card 1 into view, sets ConfigData.squadPositionSelected
        // to 1, and paints that strip row white.
        AppRunner.tapRow(strip, 1);
        View overseas = cards.getLayoutManager().findViewByPosition(1);
        assertEquals(Arrays.asList("Kieran", "de Wet"), AppRunner.texts(overseas));
        // The overseas card has foreign_player_bg and the first card does not.
        assertEquals(R.drawable.foreign_player_bg, resourceOf(overseas.findViewById(R.id.player_crediantial_container).getBackground()));
        assertNotEquals(R.drawable.foreign_player_bg, resourceOf(first.findViewById(R.id.player_crediantial_container).getBackground()));
        assertEquals(1, ConfigData.squadPositionSelected);
        int white = main.getResources().getColor(R.color.white_color);
        assertEquals(white, ((ColorDrawable) strip.getLayoutManager().findViewByPosition(1).findViewById(R.id.squad_parent).getBackground()).getColor());
        cards.scrollBy(0, cards.getHeight()); // the next card moves the strip's highlight along
        AppRunner.idle(500);
        // A scroll by one card height leaves Aman Singh shown and the shared position at 2, so the
        // cards and the strip stay in step.
        assertEquals(Arrays.asList("Aman", "Singh"), AppRunner.texts(cards));
        assertEquals(2, ConfigData.squadPositionSelected);
        // Closing hides the strip and brings back the bottom container.
        AppRunner.tap(squad.findViewById(R.id.close_icon));
        assertEquals(View.GONE, strip.getVisibility());
        assertEquals(View.VISIBLE, squad.findViewById(R.id.all_player_bottom_container).getVisibility());

        // On the staff tab the same list holds staff. The skill icon is INVISIBLE, so it keeps its
        // space, and a tap opens nothing.
        AppRunner.tap(squad.findViewById(R.id.staff_selection_txt));
        assertEquals("All Staff", text(squad, R.id.all_players_text));
        View coach = cards.getLayoutManager().findViewByPosition(0);
        assertEquals(Arrays.asList("Vikram Rao", "Head Coach"), AppRunner.texts(coach));
        assertEquals(View.INVISIBLE, coach.findViewById(R.id.squad_skill).getVisibility());
        AppRunner.tapRow(cards, 0);
        // Null means tapping a staff card started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void playerDetailShowsProfileStatsAndTweets() throws Exception {
        // Card 0 is Rohan Prakash.
        PlayerDetailActivity player = openPlayer(open(5), 0);
        View page = player.getWindow().getDecorView();
        List<String> shown = AppRunner.texts(page);
        // The page's first seven texts, in layout order: a label, the split name, the role and the
        // three tab labels.
        assertEquals(Arrays.asList("Squad", "Rohan", "Prakash", "Batsman", "Profile", "Stats", "Social"), shown.subList(0, 7));
        // containsAll ignores order, so these profile fields may sit anywhere on the page.
        assertTrue(shown.containsAll(Arrays.asList("12 March 1994", "Indian", "Right-hand bat", "Right-arm offbreak", "2015 - 2024")));
        assertTrue(text(page, R.id.profile_desc_txt).startsWith("Rohan Prakash came through the Delhi age-group sides"));
        ViewPager tabs = player.findViewById(R.id.custom_view_pager);
        // The tab labels drive the ViewPager: Stats is page 1 and shows the runs total.
        AppRunner.tap(player.findViewById(R.id.stats_selection_txt));
        assertEquals(1, tabs.getCurrentItem());
        assertEquals("2456", text(page, R.id.runs_xt));

        AppRunner.tap(player.findViewById(R.id.social_selection_txt));
        assertEquals(2, tabs.getCurrentItem());
        RecyclerView tweets = player.findViewById(R.id.recycler_view);
        // Tweets load after the Social tab (page 2) is shown. The wait needs the adapter set, all
        // three items counted and one row laid out before the first row is read.
        AppRunner.waitFor(() -> tweets.getAdapter() != null && tweets.getAdapter().getItemCount() == 3 && tweets.getChildCount() > 0, 10000);
        assertEquals(Arrays.asList("Rohan Prakash @rp_batsman", "Big win tonight. Thanks for the noise in the stands!"),
                AppRunner.texts(tweets.getChildAt(0)));

        // The close icon finishes the activity.
        AppRunner.tap(player.findViewById(R.id.close_img));
        assertTrue(player.isFinishing());
    }

    /** The Stats tab's figures are read by index from the overall lists: each under its own label. */
    @Test
    public void playerStatsTakeEachFigureFromItsIndex() throws Exception {
        // Card 1 is Kieran de Wet (player 102), whose page hides the Social tab.
        PlayerDetailActivity player = openPlayer(open(5), 1);
        assertEquals(View.GONE, player.findViewById(R.id.social_selection_txt).getVisibility());
        // The expected figures are parsed with Gson from the stub JSON for player 102.
        PlayerDetailData data = new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/content/players/profile/102.json")), "UTF-8"), PlayerDetailData.class);
        // The test reads the overall batting/fielding and bowling blocks from entry 1 of the data
        // list.
        BattingFielding batting = data.getData().get(1).getOverall().getBattingFielding();
        Bowling bowling = data.getData().get(1).getOverall().getBowling();
        View page = player.getWindow().getDecorView();
        // Each row pairs a view with a label. The label's index in getDesc() picks the figure from
        // getIPL(): if "Runs" is at index 3 of the labels, the view must show the fourth IPL
        // figure. "Runs" appears in two batting views and "Wickets" in two bowling views, so both
        // places are checked against one figure. A label missing from getDesc() gives -1, and the
        // get throws.
        Object[][] battingViews = {{R.id.matches_txt, "Matches"}, {R.id.runs_xt, "Runs"}, {R.id.player_inn_txt, "Innings"},
                {R.id.player_runs_txt, "Runs"}, {R.id.player_50s_txt, "50s"}, {R.id.player_sr_txt, "Strike Rate"},
                {R.id.player_100_txt, "100s"}, {R.id.player_hs_txt, "Highest Score"}};
        for (Object[] view : battingViews) {
            // The label is the assert message, so a failure names the figure.
            assertEquals((String) view[1], batting.getIPL().get(batting.getDesc().indexOf(view[1])), text(page, (int) view[0]));
        }
        Object[][] bowlingViews = {{R.id.wickets_xt, "Wickets"}, {R.id.player_bowl_innings_txt, "Innings"},
                {R.id.player_wickets_txt, "Wickets"}, {R.id.player_5w_txt, "5w"}, {R.id.player_econ_txt, "Economy"},
                {R.id.player_3w_txt, "3w"}, {R.id.player_bbi_txt, "BBI"}};
        for (Object[] view : bowlingViews) {
            assertEquals((String) view[1], bowling.getIPL().get(bowling.getDesc().indexOf(view[1])), text(page, (int) view[0]));
        }
    }

    /** The profile and the write-up come by two requests: the write-up shows when it answers last. */
    @Test
    public void writeUpShowsWhenTheProfileArrivesFirst() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored once the activity exists.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null); // no requests of its own: the test answers
        Intent intent = new Intent(main, PlayerDetailActivity.class).putExtra("player_id", "102");
        PlayerDetailActivity player = Robolectric.buildActivity(PlayerDetailActivity.class, intent).setup().get();
        // Restores the network for what follows.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        String data = "stubs/server/data/content/players/";
        // The profile is handed in first through onDataLoad, and its date of birth shows.
        player.onDataLoad(new Gson().fromJson(new String(Files.readAllBytes(Paths.get(data + "profile/102.json")), "UTF-8"), PlayerDetailData.class));
        AppRunner.idle(300);
        assertEquals("3 July 1996", text(player.getWindow().getDecorView(), R.id.dob_txt));
        // The write-up comes second through playerTagLineLoad and must still fill the description
        // after the profile has rendered. trim() allows whitespace around the text.
        player.playerTagLineLoad(new Gson().fromJson(new String(Files.readAllBytes(Paths.get(data + "bio/102.json")), "UTF-8"), PlayerTagline.class));
        AppRunner.idle(300);
        assertEquals("Kieran de Wet bowls the hard overs at the start and at the death.",
                text(player.getWindow().getDecorView(), R.id.profile_desc_txt).trim());
    }

    /** A social page closed before its view was made (a page restored, then its screen left). */
    @Test
    public void socialPageClosedBeforeItsViewIsMade() throws Exception {
        // Added with no container and capped at CREATED, so the fragment stops before its view
        // stage. commitNow runs each transaction at once, so the removal follows directly.
        Fragment social = TwitterFragment.newInstance("Rohan Prakash", "rp_batsman");
        FragmentManager fragments = main.getSupportFragmentManager();
        fragments.beginTransaction().add(social, "social").setMaxLifecycle(social, Lifecycle.State.CREATED).commitNow();
        fragments.beginTransaction().remove(social).commitNow();
        // Reaching this line means the removal finished without throwing.
        assertNull(fragments.findFragmentByTag("social"));
    }

    @Test
    public void statsShowTheLeaderboardOfTheDefaultTeam() throws Exception {
        // Stats is item 7: names and ranks are in ver_recyclerView, figures in hor_recyclerView.
        View stats = open(7);
        // The stats endpoint is the backend's base URL plus "/content/stats/".
        assertEquals(AppRunner.backend().baseUrl() + "/content/stats/", ConfigData.statsAPI);
        // With no choice made, the spinners show Kolkata and Most Runs.
        assertEquals(Arrays.asList("Kolkata"), AppRunner.texts(stats.findViewById(R.id.teams_spinner)));
        assertEquals(Arrays.asList("Most Runs"), AppRunner.texts(stats.findViewById(R.id.stats_spinner)));
        // The fixed column holds rank and name per row. The grid holds six figures per row, so its
        // twelve texts are two players of six columns each.
        assertEquals(Arrays.asList("1", "Arjun Mehta", "4", "Dev Kulkarni"), AppRunner.texts(stats.findViewById(R.id.ver_recyclerView)));
        assertEquals(Arrays.asList("14", "612", "138.46", "97", "5", "0", "14", "455", "127.80", "76", "3", "0"),
                AppRunner.texts(stats.findViewById(R.id.hor_recyclerView)));
    }

    /**
     * Runs the choice, idles 1500 ms for the reload, and returns the rank and name texts; an empty
     * list means no rows.
     */
    private static List<String> rowsAfter(View stats, Runnable choice) throws Exception {
        choice.run();
        AppRunner.idle(1500);
        return AppRunner.texts(stats.findViewById(R.id.ver_recyclerView));
    }

    /** The chosen team narrows each leaderboard, and stays chosen across stats and tabs. */
    @Test
    public void teamAndStatFiltersNarrowTheLeaderboards() throws Exception {
        // The choices stack: each step keeps the team, stat and tab chosen before it.
        View stats = open(7);
        Spinner teams = stats.findViewById(R.id.teams_spinner);
        Spinner stat = stats.findViewById(R.id.stats_spinner);
        // Team 0 keeps only its players at ranks 2 and 5, so ranks are not renumbered within a
        // team. Stat 1 then gives them 1 and 3.
        assertEquals(Arrays.asList("2", "Rohan Prakash", "5", "Tom Hale"), rowsAfter(stats, () -> teams.setSelection(0)));
        assertEquals(Arrays.asList("1", "Rohan Prakash", "3", "Tom Hale"), rowsAfter(stats, () -> stat.setSelection(1)));
        // The bowling tab keeps team 0 and stat 1.
        assertEquals(Arrays.asList("1", "Kieran de Wet", "4", "Aman Singh"),
                rowsAfter(stats, () -> stats.findViewById(R.id.bowling_selection_txt).performClick()));
        // Team 1 together with fielding leaves a single row.
        assertEquals(Arrays.asList("3", "Sam Whitley"), rowsAfter(stats, () -> {
            teams.setSelection(1);
            stats.findViewById(R.id.fielding_selection_txt).performClick();
        }));
        // Team 4 has no rows: the list is empty and no_data_txt shows.
        assertEquals(Arrays.asList(), rowsAfter(stats, () -> teams.setSelection(4)));
        assertEquals(View.VISIBLE, stats.findViewById(R.id.no_data_txt).getVisibility());
    }

    /** The stats view made again on the same fragment (as on a return to it): each stat once. */
    @Test
    public void statsViewMadeAgainListsEachStatOnce() throws Exception {
        open(7);
        // AppRunner.shown gives the stats fragment; its spinner count is recorded before the view
        // is made again.
        Fragment stats = AppRunner.shown(main);
        int filters = ((Spinner) stats.getView().findViewById(R.id.stats_spinner)).getAdapter().getCount();
        // Detach destroys the fragment's view and attach builds a new one on the same fragment
        // instance. The spinner is looked up again after that, and the test waits for its adapter
        // to be set.
        main.getSupportFragmentManager().beginTransaction().detach(stats).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(stats).commitNow();
        Spinner stat = stats.getView().findViewById(R.id.stats_spinner);
        AppRunner.waitFor(() -> stat.getAdapter() != null, 10000);
        assertEquals(filters, stat.getAdapter().getCount());
    }

    /** Each tab names its own columns; fielding has five, the others six. */
    @Test
    public void statHeadersFollowTheTab() throws Exception {
        View stats = open(7);
        // The headers are read from the parent of first_tag_text, so every column label in that
        // row is compared in order.
        View headers = (View) stats.findViewById(R.id.first_tag_text).getParent();
        assertEquals(Arrays.asList("MAT", "RUNS", "SR", "HS", "50s", "100s"), AppRunner.texts(headers));
        rowsAfter(stats, () -> stats.findViewById(R.id.fielding_selection_txt).performClick());
        // Fielding has five labels and five figures per row.
        assertEquals(Arrays.asList("MAT", "CT", "RO", "ST", "DIS"), AppRunner.texts(headers));
        assertEquals(Arrays.asList("14", "11", "3", "0", "14"), AppRunner.texts(stats.findViewById(R.id.hor_recyclerView)));
        rowsAfter(stats, () -> stats.findViewById(R.id.bowling_selection_txt).performClick());
        assertEquals(Arrays.asList("MAT", "WKTS", "ECON", "BBI", "SR", "3W/5W"), AppRunner.texts(headers));
        // BBI is shown with its suffix, and the last column joins 3W and 5W as "2/0".
        assertEquals(Arrays.asList("14", "21", "7.20", "4/18 PUN", "15.43", "2/0"), AppRunner.texts(stats.findViewById(R.id.hor_recyclerView)));
        rowsAfter(stats, () -> stats.findViewById(R.id.batting_selection_txt).performClick());
        // Back on batting the labels return; the grid only needs to have rows.
        assertEquals(Arrays.asList("MAT", "RUNS", "SR", "HS", "50s", "100s"), AppRunner.texts(headers));
        assertFalse(AppRunner.texts(stats.findViewById(R.id.hor_recyclerView)).isEmpty());
    }
}
