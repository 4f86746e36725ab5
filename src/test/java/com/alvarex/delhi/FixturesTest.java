/*
 * Robolectric tests start the app through AppRunner and check the home fixtures strip, the
 * all-fixtures screen, the match card pager, standings, presenters and the Utility helpers.
 * Helpers find a home pager page by its type, wait until a list has rows, scroll a row into view
 * and read its texts in order. Expected links are built from the AppRunner backend's base URL.
 * Tests share the main field and read and overwrite static ConfigData fields, such as the ticket
 * map, team id and refresh interval. Polling is measured by counting "AutoRefresh" entries in
 * ShadowLog, and Recorder stands in for a presenter's view to capture what the presenter hands it.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvarex.delhi.allfixtures.AllFixturePresenterImp;
import com.alvarex.delhi.allfixtures.AllFixtureView;
import com.alvarex.delhi.allfixtures.AllFixturesActivity;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixture.card.FixtureMatchCardFragment;
import com.alvarex.delhi.fixtures.FixtureData;
import com.alvarex.delhi.fixtures.FixturePresenter;
import com.alvarex.delhi.fixtures.FixtureView;
import com.alvarex.delhi.fixtures.FixturesRecycleFragment;
import com.alvarex.delhi.fixtures.Match;
import com.alvarex.delhi.fixtures.MatchThumbnail;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.standings.StandingsFragment;
import com.alvarex.delhi.utils.Utility;
import com.alvarex.delhi.webView.WebViewActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.dots.DotsView;

/** Home fixtures strip, live polling, card actions, all fixtures and standings. */
@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

    /**
     * Activity of the current test. homePage and homeStrip read pages from it, so it must be set
     * before either is called.
     */
    private DrawerMenuActivity main;

    private Fragment homePage(Class<? extends Fragment> type) {
        // The home fragment sits in content_container, and its pager pages are held by the
        // fragment's child fragment manager.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        // Fails with the page's name rather than a null page later. Only pages the pager has
        // already created can be found.
        throw new AssertionError(type.getSimpleName() + " is not in the home pager");
    }

    /** The list of a screen, once its data has come. */
    private static RecyclerView loadedList(View screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.content_recyclerView);
        // Both conditions are needed: the adapter is set before the data arrives, and only
        // laid-out children prove a row was bound.
        AppRunner.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000);
        return list;
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // findViewByPosition returns null for a row that is not attached, so the list is scrolled
        // there and given time to lay out first.
        list.scrollToPosition(position);
        AppRunner.idle(200);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static List<String> card(RecyclerView list, int position) throws Exception {
        // The card's texts in the order AppRunner.texts gives them, compared with whole expected
        // lists below.
        return AppRunner.texts(row(list, position));
    }

    private static int firstShown(RecyclerView list) {
        // The cast assumes a LinearLayoutManager; any other layout manager throws
        // ClassCastException.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static Object dots(View indicator, String field) throws Exception {
        // Reads a private DotsView field by reflection. Renaming the field makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field f = DotsView.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(indicator);
    }

    private static String url(String path) throws Exception {
        // Expected links are built from the backend's base URL, so assertions hold for whatever
        // host and port it runs on.
        return AppRunner.backend().baseUrl() + path;
    }

    /** The home strip, once its matches and ticket links have come. */
    private RecyclerView homeStrip() throws Exception {
        RecyclerView list = loadedList(homePage(FixturesRecycleFragment.class).getView());
        // Whether an upcoming card shows "Buy Tickets" depends on the ticket map, so cards read
        // before game 10005's link arrives could show the wrong title.
        AppRunner.waitFor(() -> ConfigData.matchTicketMap.containsKey("10005"), 10000);
        return list;
    }

    /** At a phone's density, so that a text size given in the wrong unit shows. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void homeStripShowsTheTeamsMatchesOpenedAtTheLandingOne() throws Exception {
        main = AppRunner.startMain();
        RecyclerView list = homeStrip();
        View strip = homePage(FixturesRecycleFragment.class).getView();
        // Five matches in the strip, opened at index 2, the live match that the team filter picks
        // as the landing index.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(2, firstShown(list));
        // The indicator has one dot per match, and its current dot follows the landing index.
        assertEquals(5, dots(strip.findViewById(R.id.page_indicator), "pageCount"));
        assertEquals(2, dots(strip.findViewById(R.id.page_indicator), "currentPage"));
        assertTrue(AppRunner.texts(strip).contains("All Fixtures"));
        // The live card splits "score (overs)" into two texts and shows "Yet to bat" for the team
        // with no score yet.
        assertEquals(Arrays.asList("LIVE", "Match 9", "18 April, 2021 | 7.30 PM", "DEL", "142/3", "(15.2 ov)", "vs", "KOL",
                "Yet to bat", "Delhi elected to bat", "Match Centre"), card(list, 2));
        assertEquals(Arrays.asList("Match 1", "10 April, 2021 | 7.30 PM", "DEL", "185/6", "(20.0 ov)", "vs", "MUM", "170/8",
                "(20.0 ov)", "Delhi won by 15 runs", "Match Centre"), card(list, 0));
        // On an upcoming card the team names stand in the score text views, and the venue replaces
        // the result line.
        assertEquals(Arrays.asList("Match 12", "22 April, 2021 | 7.30 PM", "PUN", "vs", "DEL", "Mohali", "Buy Tickets"), card(list, 3));
        // getTextSize is in pixels, so at xxhdpi it matches the dimension only when the size was
        // set in pixels from that resource. The tolerance is 0.5.
        assertEquals(main.getResources().getDimension(R.dimen.upcoming_team_name_text_size),
                ((TextView) row(list, 3).findViewById(R.id.first_team_score_text)).getTextSize(), 0.5f);
        // no ticket link for this one: no Buy Tickets
        assertEquals(Arrays.asList("Match 15", "26 April, 2021 | 3.30 PM", "DEL", "vs", "MUM", "Tickets on sale soon"), card(list, 4));
    }

    @Test
    public void livePollingUpdatesTheShownMatchesAndStopsWithTheScreen() throws Exception {
        // Called before anything else so that the backend is in place when SplashActivity is set
        // up.
        AppRunner.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main screen is built from the intent the splash started. The controller is kept so
        // the screen can be paused and stopped later.
        ActivityController<DrawerMenuActivity> screen = Robolectric.buildActivity(DrawerMenuActivity.class, AppRunner.nextStarted(splash)).setup();
        main = screen.get();
        RecyclerView list = homeStrip();
        // refreshInterval is a string of seconds: it is parsed and multiplied by 1000, with 1000
        // more so that at least one poll has run. An empty value would throw NumberFormatException
        // here.
        AppRunner.idle(Integer.parseInt(ConfigData.refreshInterval) * 1000 + 1000);
        // After the poll, match 9 moves from 142/3 to 176/6 at the innings break.
        assertEquals(Arrays.asList("LIVE", "Match 9", "18 April, 2021 | 7.30 PM", "DEL", "176/6", "(20.0 ov)", "vs", "KOL",
                "Yet to bat", "Innings Break", "Match Centre"), card(list, 2));
        // The live update changes the shown matches in place and adds none.
        assertEquals(5, list.getAdapter().getItemCount());
        screen.pause().stop();
        // Polls logged up to the stop. More than zero proves polling was running.
        int polls = ShadowLog.getLogsForTag("AutoRefresh").size();
        assertTrue(polls > 0);
        // Two more intervals pass. An unchanged log count shows that no poll ran after the screen
        // stopped.
        AppRunner.idle(Integer.parseInt(ConfigData.refreshInterval) * 2000 + 1000);
        assertEquals(polls, ShadowLog.getLogsForTag("AutoRefresh").size());
    }

    @Test
    public void cardActionsOpenMatchCentreTicketsAndCalendar() throws Exception {
        main = AppRunner.startMain();
        RecyclerView list = homeStrip();
        // Match Centre on the live card opens the in-app WebViewActivity, with the link and title
        // as extras.
        row(list, 2).findViewById(R.id.match_centre_text).performClick();
        Intent centre = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals(url("/web/match-centre/10004"), centre.getStringExtra("web_link"));
        assertEquals("Match Centre", centre.getStringExtra("web_title"));

        // The same view on an upcoming card with a ticket link opens the link with ACTION_VIEW
        // rather than the web view screen.
        row(list, 3).findViewById(R.id.match_centre_text).performClick();
        Intent tickets = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tickets.getAction());
        assertEquals(url("/web/tickets/10005"), tickets.getDataString());

        // The calendar button builds an ACTION_INSERT intent for the calendar's events.
        row(list, 3).findViewById(R.id.calendar_button).performClick();
        Intent calendar = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        // Begin time is the match's start as an instant: 22 April 2021, 19:30 at +05:30, in epoch
        // milliseconds.
        assertEquals(OffsetDateTime.parse("2021-04-22T19:30+05:30").toInstant().toEpochMilli(),
                calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // Title is "first vs second" from the teams' short names, and the location is the venue.
        assertEquals("PUN vs DEL", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Mohali", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
    }

    @Test
    public void allFixturesListsEveryMatchWithActionsPollingAndClose() throws Exception {
        main = AppRunner.startMain();
        homeStrip();
        // all_fixture_text opens AllFixturesActivity. The intent is taken and the activity is
        // built from it by hand below.
        homePage(FixturesRecycleFragment.class).getView().findViewById(R.id.all_fixture_text).performClick();
        Intent open = AppRunner.nextStarted(main);
        assertEquals(AllFixturesActivity.class.getName(), open.getComponent().getClassName());
        AllFixturesActivity all = Robolectric.buildActivity(AllFixturesActivity.class, open).setup().get();
        RecyclerView list = loadedList(all.getWindow().getDecorView());
        // Eight matches, opened at index 3, the first live one in this list.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(3, firstShown(list));
        assertEquals("Fixtures", ((TextView) all.findViewById(R.id.header_tile_txt)).getText().toString());
        assertEquals(Arrays.asList("LIVE", "Match 10", "18 April, 2021 | 3.30 PM", "PUN", "88/2", "(10.0 ov)", "vs", "MUM",
                "Yet to bat", "Punjab elected to bat", "Match Centre"), card(list, 3));
        assertEquals(Arrays.asList("Match 16", "27 April, 2021 | 7.30 PM", "KOL", "vs", "CHE", "Eden Gardens, Kolkata", "Buy Tickets"), card(list, 7));

        row(list, 3).findViewById(R.id.match_centre_text).performClick();
        Intent centre = shadowOf(all).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals(url("/web/match-centre/10007"), centre.getStringExtra("web_link"));
        row(list, 7).findViewById(R.id.match_centre_text).performClick();
        // Match 16 (game 10008) has a ticket link, so its Match Centre view opens that link.
        assertEquals(url("/web/tickets/10008"), shadowOf(all).getNextStartedActivity().getDataString());

        // One refresh interval plus 6000 more, giving the screen's poll time to run and rebind.
        AppRunner.idle(Integer.parseInt(ConfigData.refreshInterval) * 1000 + 6000);
        // Card 3 is now in its second innings, with both scores and the chase text.
        assertTrue(card(list, 3).containsAll(Arrays.asList("172/5", "12/1", "(1.4 ov)", "Mumbai need 161 runs in 110 balls")));
        // Card 4 picks up the same live update the home strip showed for match 9.
        assertTrue(card(list, 4).containsAll(Arrays.asList("176/6", "Innings Break")));

        // The close button finishes the screen.
        all.findViewById(R.id.close_btn).performClick();
        assertTrue(all.isFinishing());
    }

    /** The list a presenter hands its view, with the match at this position started as the live feed has it. */
    private static ArrayList<Match> startedAt(Object fixtures, int position) {
        // Takes Object because Recorder stores what onDataLoad received. A value that is not
        // FixtureData throws ClassCastException.
        ArrayList<Match> matches = ((FixtureData) fixtures).getMatches();
        matches.get(position).setEventState("L");
        matches.get(position).setEventStatusId("114");
        matches.get(position).setEventSubStatus("Elected to bat");
        matches.get(position).getParticipants().get(0).setValue("12/0 (1.0)");
        return matches;
    }

    /**
     * Pixel text size of a card's first score view, used to compare a live card with a result
     * card.
     */
    private static float scoreSize(RecyclerView list, int position) throws Exception {
        return ((TextView) row(list, position).findViewById(R.id.first_team_score_text)).getTextSize();
    }

    @Test
    public void liveUpdateTurnsAnUpcomingCardIntoALiveOne() throws Exception {
        main = AppRunner.startMain();
        RecyclerView strip = homeStrip();
        // A separate presenter loads the same home feed into a Recorder, giving a list to change
        // and hand to the fragment.
        Recorder view = new Recorder();
        FixturePresenter presenter = new FixturePresenter();
        presenter.attachView(view);
        presenter.onFixtureDataRequest(ConfigData.homeFixturesAPI);
        // The presenter answers asynchronously, so the test waits for onDataLoad to fill data.
        AppRunner.waitFor(() -> view.data != null, 10000);
        card(strip, 3); // bound as upcoming first
        ((FixturesRecycleFragment) homePage(FixturesRecycleFragment.class)).onLiveDataUpdate(startedAt(view.data, 3));
        assertEquals(Arrays.asList("LIVE", "Match 12", "22 April, 2021 | 7.30 PM", "PUN", "12/0", "(1.0 ov)", "vs", "DEL",
                "Yet to bat", "Elected to bat", "Match Centre"), card(strip, 3));
        // A card bound as upcoming and then as live must take the live score size, the size the
        // result card at index 0 uses.
        assertEquals(scoreSize(strip, 0), scoreSize(strip, 3), 0.5f);

        // Built with no intent, so it opens with its default extras.
        AllFixturesActivity all = Robolectric.buildActivity(AllFixturesActivity.class).setup().get();
        RecyclerView list = loadedList(all.getWindow().getDecorView());
        // Cleared so the wait below sees only the all-fixtures load.
        view.data = null;
        // This presenter takes its view in the constructor rather than through attachView.
        new AllFixturePresenterImp(view).getFixturesData(ConfigData.fixturesAPI);
        AppRunner.waitFor(() -> view.data != null, 10000);
        // Binds card 7 as upcoming before the update, as card 3 was above.
        card(list, 7);
        all.onLiveDataUpdate(startedAt(view.data, 7));
        assertEquals(Arrays.asList("LIVE", "Match 16", "27 April, 2021 | 7.30 PM", "KOL", "12/0", "(1.0 ov)", "vs", "CHE",
                "Yet to bat", "Elected to bat", "Match Centre"), card(list, 7));
        assertEquals(scoreSize(list, 0), scoreSize(list, 7), 0.5f);
    }

    private static long allFixturesPolls() {
        // Only entries whose message is exactly "All Fixtures", so polls from the home strip are
        // not counted.
        return ShadowLog.getLogsForTag("AutoRefresh").stream().filter(log -> log.msg.equals("All Fixtures")).count();
    }

    @Test
    public void allFixturesWithoutARefreshIntervalStillPausesBetweenPolls() throws Exception {
        main = AppRunner.startMain();
        // Set after the main screen has started but before the activity is built, so that the
        // all-fixtures screen reads the empty value.
        ConfigData.refreshInterval = "";
        AllFixturesActivity all = Robolectric.buildActivity(AllFixturesActivity.class).setup().get();
        loadedList(all.getWindow().getDecorView());
        long before = allFixturesPolls();
        // SystemClock here is Robolectric's clock, which moves on only as looper tasks are run.
        long end = SystemClock.uptimeMillis() + 10000;
        // one task at a time, as polls with no pause between them would never let the clock go on
        for (int i = 0; i < 1000 && allFixturesPolls() < before + 3 && SystemClock.uptimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Only one poll falls in that span, so the screen still waits between polls when the
        // interval is empty.
        assertEquals(before + 1, allFixturesPolls());
    }

    /**
     * Finds the card fragment whose Match argument under "describable_key" has this game id. It
     * returns null until that card is shown, which keeps waitFor polling.
     */
    private static View shownCard(TestActivity cards, String gameId) {
        for (Fragment card : cards.getSupportFragmentManager().getFragments()) {
            if (card instanceof FixtureMatchCardFragment
                    && ((Match) card.getArguments().getSerializable("describable_key")).getGameId().equals(gameId)) {
                return card.getView();
            }
        }
        return null;
    }

    /** The vertical card pager, at a phone's density. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void matchCardsSizeUpcomingNamesInPixelsAndIgnoreATapBeforeTheirMatchShows() throws Exception {
        main = AppRunner.startMain();
        // TestActivity hosts the vertical card pager. Cards appear once its data has loaded.
        TestActivity cards = Robolectric.buildActivity(TestActivity.class).setup().get();
        // waitFor hands back the first non-null view.
        View upcoming = AppRunner.waitFor(() -> shownCard(cards, "10005"), 10000);
        // On the upcoming card the first team's short name stands in the score view.
        assertEquals("PUN", ((TextView) upcoming.findViewById(R.id.first_team_score_text)).getText().toString());
        assertEquals(cards.getResources().getDimension(R.dimen.upcoming_team_name_text_size),
                ((TextView) upcoming.findViewById(R.id.first_team_score_text)).getTextSize(), 0.5f);
        // a play-off whose second team is not known yet: the card cannot show it
        Fragment playOff = FixtureMatchCardFragment.newInstance(match("{\"game_id\":\"10020\",\"event_name\":\"Qualifier 1\",\"event_state\":\"U\","
                + "\"start_date\":\"2021-05-25T19:30+0530\",\"participants\":[{\"id\":\"1106\",\"short_name\":\"DEL\"}]}"), "");
        // commitNow attaches the fragment at once, so its view exists for the click that follows.
        cards.getSupportFragmentManager().beginTransaction().add(android.R.id.content, playOff).commitNow();
        playOff.getView().findViewById(R.id.match_centre_text).performClick();
        // No activity is started for a card with only one known team.
        assertNull(shadowOf(cards).getNextStartedActivity());
    }

    @Test
    public void aNoonMatchShowsAsPmAndEntersTheCalendarAtNoon() throws Exception {
        main = AppRunner.startMain();
        // 12:00 must read as 12.00 PM, not as 0.00 or AM.
        Match noon = Utility.matchDataManipulation(match("{\"game_id\":\"4\",\"event_state\":\"U\",\"start_date\":\"2021-04-24T12:00+0530\","
                + "\"venue_name\":\"Delhi\",\"participants\":[{\"id\":\"1106\",\"short_name\":\"DEL\"},{\"id\":\"1107\",\"short_name\":\"MUM\"}]}"));
        assertEquals("24 April, 2021 | 12.00 PM", noon.getMatchDateTitle());
        // addEvents starts the calendar intent on main. The begin time must be noon at +05:30, not
        // midnight.
        Utility.addEvents(noon, main);
        assertEquals(OffsetDateTime.parse("2021-04-24T12:00+05:30").toInstant().toEpochMilli(),
                shadowOf(main).getNextStartedActivity().getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void standingsShowARowPerTeamWithTheOwnTeamHighlighted() throws Exception {
        main = AppRunner.startMain();
        // The menu strip is searched by text, so the test does not depend on where Standings sits.
        ViewGroup menu = main.findViewById(R.id.menu_items_holder);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (AppRunner.texts(menu.getChildAt(i)).contains("Standings")) {
                menu.getChildAt(i).performClick();
            }
        }
        // Lets the pager move to the chosen page.
        AppRunner.idle(300);
        Fragment standings = homePage(StandingsFragment.class);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.custom_view_pager);
        // The pager position for menu id 6 comes from homeMenuMap. A missing key would throw
        // NullPointerException when the value is unboxed.
        assertEquals((int) ConfigData.homeMenuMap.get(6), pager.getCurrentItem());
        RecyclerView list = loadedList(standings.getView());
        // Five team rows: name with qualification mark, played, won-tied-lost, net run rate,
        // points.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("CHE (Q)", "14", "9-1-4", "+0.885", "19"), card(list, 0));
        assertEquals(Arrays.asList("DEL (Q)", "14", "8-1-5", "+0.481", "17"), card(list, 1));
        assertEquals(Arrays.asList("PUN", "14", "4-0-10", "-1.027", "8"), card(list, 4));
        // The app's own team (Delhi, row 1) takes the action bar colour with white text. Another
        // team's row must not take that colour.
        int own = ContextCompat.getColor(main, R.color.actionbar_bg_color);
        View delhi = row(list, 1).findViewById(R.id.standings_container);
        assertEquals(own, ((ColorDrawable) delhi.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(main, R.color.white_color), ((TextView) delhi.findViewById(R.id.team_name_text)).getCurrentTextColor());
        View chennai = row(list, 0).findViewById(R.id.standings_container);
        assertFalse(chennai.getBackground() instanceof ColorDrawable && ((ColorDrawable) chennai.getBackground()).getColor() == own);
    }

    private static Match match(String json) {
        // Gson fills the fields Match maps from these JSON names. Fields not given stay null.
        return new Gson().fromJson(json, Match.class);
    }

    @Test
    public void matchDataManipulationFillsScoresOversFlagsAndTitles() throws Exception {
        // The main screen is started first; the flag URLs below are built from the backend's base
        // URL.
        AppRunner.startMain();
        Match live = Utility.matchDataManipulation(match("{\"game_id\":\"1\",\"event_state\":\"L\",\"start_date\":\"2021-04-18T19:30+0530\","
                + "\"participants\":[{\"id\":\"1106\",\"value\":\"142/3 (15.2)\"},{\"id\":\"1109\",\"value\":\"\"}]}"));
        // "142/3 (15.2)" is split at the space: the score, then the overs wrapped as "(15.2 ov)".
        assertEquals("142/3", live.getFirstTeamScore());
        assertEquals("(15.2 ov)", live.getFirstTeamOvers());
        // An empty value gives no score: null, not an empty string.
        assertNull(live.getSecondTeamScore());
        // Flag URLs come from each participant's id.
        assertEquals(url("/images/teams/1106.png"), live.getFirstTeamFlagUrl());
        assertEquals(url("/images/teams/1109.png"), live.getSecondTeamFlagUrl());
        assertEquals("Match Centre", live.getMatchCentreTitle());
        assertEquals("18 April, 2021 | 7.30 PM", live.getMatchDateTitle());
        Match upcoming = Utility.matchDataManipulation(match("{\"game_id\":\"2\",\"event_state\":\"U\",\"start_date\":\"2021-04-22T09:05+0530\","
                + "\"participants\":[{\"id\":\"1110\"},{\"id\":\"1106\"}]}"));
        // An upcoming match is titled "Buy Tickets"; live and result matches are titled "Match
        // Centre".
        assertEquals("Buy Tickets", upcoming.getMatchCentreTitle());
        // 09:05 shows as "9.05 AM": no leading zero on the hour, and a dot between hour and
        // minutes.
        assertEquals("22 April, 2021 | 9.05 AM", upcoming.getMatchDateTitle());
        assertNull(upcoming.getFirstTeamScore());
        Match result = Utility.matchDataManipulation(match("{\"game_id\":\"3\",\"event_state\":\"R\",\"start_date\":\"2021-04-15T15:30+0530\","
                + "\"participants\":[{\"id\":\"1108\",\"value\":\"160/7 (20.0)\"},{\"id\":\"1106\",\"value\":\"161/4 (18.3)\"}]}"));
        // For a result, the second participant's "161/4 (18.3)" fills the second team's score and
        // overs.
        assertEquals("161/4", result.getSecondTeamScore());
        assertEquals("(18.3 ov)", result.getSecondTeamOvers());
        assertEquals("Match Centre", result.getMatchCentreTitle());
    }

    /** Records what a presenter hands its view. */
    private static class Recorder implements FixtureView, AllFixtureView {
        Object data;
        ArrayList<Match> live;
        boolean tickets;
        int ticketErrors;

        public void showProgress() { }
        public void hideProgress() { }
        public void onDataLoad(Object data) { this.data = data; }
        public void onDataError(Object data) { }
        public void noNetworkAvailable() { }
        /**
         * Copies the list, so later changes to the list passed in do not change what was recorded.
         * The Match objects themselves are shared.
         */
        public void onLiveDataUpdate(ArrayList<Match> matches) { live = new ArrayList<>(matches); }
        public void onMatchThumbnailDataLoad(MatchThumbnail thumbnail) { }
        public void onMatchThumbnailDataError(String message) { }
        public void onBuyTicketsData() { tickets = true; }
        /**
         * Counted rather than flagged, so a reply that fails several times can be told apart from
         * one failure.
         */
        public void onBuyTicketsError(String message) { ticketErrors++; }
    }

    /**
     * Game ids in list order, so the tests can compare a whole list at once.
     */
    private static List<String> ids(List<Match> matches) {
        List<String> ids = new ArrayList<>();
        for (Match m : matches) {
            ids.add(m.getGameId());
        }
        return ids;
    }

    /** The home list for a team, and its landing index: first live, else first upcoming, else last result. */
    private static List<String> teamFixtures(String teamId, String file) throws Exception {
        String own = ConfigData.teamId;
        ConfigData.teamId = teamId;
        try {
            Recorder view = new Recorder();
            FixturePresenter presenter = new FixturePresenter();
            presenter.attachView(view);
            // The fixtures file is chosen by name under the backend's fixtures path.
            presenter.onFixtureDataRequest(url("/content/fixtures/" + file));
            AppRunner.waitFor(() -> view.data != null, 10000);
            return ids(((FixtureData) view.data).getMatches());
        } finally {
            // Restored even when the wait fails, so later code sees the app's own team.
            ConfigData.teamId = own;
        }
    }

    @Test
    public void teamFilterKeepsTheTeamsMatchesAndPicksTheLandingIndex() throws Exception {
        main = AppRunner.startMain();
        homeStrip(); // its own load sets the landing index too
        // Team 1106 on the home feed: five matches, with the live 10004 at index 2.
        assertEquals(Arrays.asList("10001", "10003", "10004", "10005", "10006"), teamFixtures("1106", "home"));
        assertEquals(2, ConfigData.homeFixturesLandingIndex); // live
        // For team 1107, the live 10007 comes before the upcoming 10006, and the live one is
        // picked.
        assertEquals(Arrays.asList("10001", "10002", "10007", "10006"), teamFixtures("1107", "all"));
        assertEquals(2, ConfigData.homeFixturesLandingIndex); // live before upcoming
        // Team 1108 has no live match here, so the first upcoming, 10008, is picked.
        assertEquals(Arrays.asList("10002", "10003", "10008"), teamFixtures("1108", "all"));
        assertEquals(2, ConfigData.homeFixturesLandingIndex); // first upcoming
        // With only results, the last one (index 1) is picked.
        assertEquals(Arrays.asList("10002", "10003"), teamFixtures("1108", "home"));
        assertEquals(1, ConfigData.homeFixturesLandingIndex); // last result
    }

    @Test
    public void liveMergeReplacesShownMatchesByGameId() throws Exception {
        AppRunner.startMain();
        // Shown matches carry only a game id and a state, enough to see which ones the live feed
        // replaces.
        ArrayList<Match> shown = new ArrayList<>(Arrays.asList(match("{\"game_id\":\"10001\",\"event_state\":\"R\"}"),
                match("{\"game_id\":\"10004\",\"event_state\":\"L\"}"), match("{\"game_id\":\"10005\",\"event_state\":\"U\"}")));
        Recorder home = new Recorder();
        FixturePresenter presenter = new FixturePresenter();
        presenter.attachView(home);
        // Both presenters are given the same shown list and the live feed URL. Each reports
        // through onLiveDataUpdate.
        presenter.getLiveFixturesData(ConfigData.liveFixturesAPI, shown);
        Recorder all = new Recorder();
        new AllFixturePresenterImp(all).getLiveFixturesData(ConfigData.liveFixturesAPI, shown);
        AppRunner.waitFor(() -> home.live != null && all.live != null, 10000);
        for (Recorder view : Arrays.asList(home, all)) {
            assertEquals(Arrays.asList("10001", "10004", "10005"), ids(view.live)); // 10007 is not shown: not added
            // 10004 is replaced by the feed's version, which carries the "Innings Break" status.
            assertEquals("Innings Break", view.live.get(1).getEventStatus());
            // The result match at index 0 still has state "R" after the merge.
            assertEquals("R", view.live.get(0).getEventState());
        }
    }

    @Test
    public void ticketsParseMapsEachMatchToItsFirstLink() throws Exception {
        main = AppRunner.startMain();
        // The app's own ticket load must finish first, or it could fill the map after it is
        // cleared below.
        homeStrip();
        // Starts from an empty map, so the assertion sees only what this parse puts in.
        ConfigData.matchTicketMap = new HashMap<>();
        Recorder view = new Recorder();
        FixturePresenter presenter = new FixturePresenter();
        presenter.attachView(view);
        presenter.getMatchTickets(ConfigData.buyTicketAPI);
        AppRunner.waitFor(() -> view.tickets, 10000);
        Map<String, String> expected = new HashMap<>();
        expected.put("10005", url("/web/tickets/10005"));
        expected.put("10008", url("/web/tickets/10008"));
        // Exactly two entries, each game id mapped to its own ticket link.
        assertEquals(expected, ConfigData.matchTicketMap);
        assertEquals(0, view.ticketErrors);
        // A reply of another shape: each key is refused, and the map is still replaced.
        view.tickets = false;
        // The config endpoint gives a reply of another shape, to exercise the refused-key path.
        presenter.getMatchTickets(AppRunner.backend().baseUrl() + "/config");
        AppRunner.waitFor(() -> view.tickets, 10000);
        assertTrue(ConfigData.matchTicketMap.isEmpty());
        assertTrue(view.ticketErrors > 0);
    }
}
