/*
 * Robolectric tests drive the home pager and its menu strip, the news showcase, the all-news
 * paging, the news article and the fan zone tabs. setUp starts the main screen before each test.
 * Helpers find the highlighted strip title by its text colour, drive a ViewPager with synthetic
 * touch events and computeScroll frames, and count OkHttp log lines to learn how often a URL was
 * fetched. Tests read and overwrite static ConfigData fields, and build expected links from the
 * AppRunner backend's base URL.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvarex.delhi.allnews.AllNewsActivity;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fanzone.FanZoneWebViewFragment;
import com.alvarex.delhi.fanzone.HomeFanZoneFragment;
import com.alvarex.delhi.fixtures.FixturesRecycleFragment;
import com.alvarex.delhi.home.FanZoneFragment;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.home.HomwWebViewFragment;
import com.alvarex.delhi.home.news.showcase.NewsShowcaseFragment;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.alvarex.delhi.photos.PhotosFragment;
import com.alvarex.delhi.standings.StandingsFragment;
import com.alvarex.delhi.utils.Utility;
import com.alvarex.delhi.videos.VideosFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home pager, news showcase, all news, the news article and the fan zone tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsTest {

    private DrawerMenuActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppRunner.startMain();
    }

    /** The strip's title drawn in the selected colour. */
    private static String highlighted(ViewGroup holder) {
        // Returns the first child whose item_name colour equals the selected colour, or null if
        // none has it. A child without item_name throws NullPointerException.
        int selected = holder.getContext().getResources().getColor(R.color.selected_menu_item_color);
        for (int i = 0; i < holder.getChildCount(); i++) {
            TextView name = holder.getChildAt(i).findViewById(R.id.item_name);
            if (name.getCurrentTextColor() == selected) {
                return name.getText().toString();
            }
        }
        return null;
    }

    private static Fragment page(ViewPager pager, int position) {
        // The tests read the view of the returned fragment, so they rely on getItem giving back
        // the instance the pager shows.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** Lets a pager's page change animate to its end (the frames a device would draw). */
    private static void settle(ViewPager pager) throws Exception {
        // A ViewPager's smooth scroll moves on only when computeScroll is called. Ten frames, with
        // 100 idle after each, let it reach its page.
        for (int frame = 0; frame < 10; frame++) {
            pager.computeScroll();
            AppRunner.idle(100);
        }
    }

    /** A finger's swipe from right to left across a pager. */
    private static void swipeLeft(ViewPager view) throws Exception {
        // Moves from 90% to 10% of the width in eight 10% steps, 10 apart in event time. On a 1000
        // wide pager that is 900, 800 and so on down to 100, then up at 100.
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, y, 0));
        for (int step = 1; step <= 8; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, view.getWidth() * (0.9f - step * 0.1f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, view.getWidth() * 0.1f, y, 0));
        settle(view);
    }

    /** The GET requests the app has sent to URLs ending in this path, from OkHttp's log. */
    private static long requests(String pathEnd) {
        // Counts OkHttp log lines of the form "--> GET <url>" whose URL ends in this path.
        return ShadowLog.getLogsForTag("OkHttp").stream().filter(log -> log.msg.startsWith("--> GET") && log.msg.endsWith(pathEnd)).count();
    }

    @Test
    public void homePagerStripSwipeAndTapMovePageAndHighlight() throws Exception {
        HomeFragment home = (HomeFragment) AppRunner.shown(main);
        ViewGroup holder = home.getView().findViewById(R.id.menu_items_holder);
        ViewPager pager = home.getView().findViewById(R.id.custom_view_pager);
        // Eight strip titles. The pager opens at Fixtures, which is highlighted.
        assertEquals(Arrays.asList("Fixtures", "News", "Photos", "Videos", "Standings", "Fan Poll", "Team Story", "Fan Wall"), AppRunner.texts(holder));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Fixtures", highlighted(holder));

        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pages.add(page(pager, i).getClass());
        }
        assertEquals(Arrays.asList(FixturesRecycleFragment.class, NewsShowcaseFragment.class, PhotosFragment.class, VideosFragment.class,
                StandingsFragment.class, FanZoneFragment.class, HomwWebViewFragment.class, FanZoneWebViewFragment.class), pages);
        // Pages 5 to 7 are web pages, and each loads the URL of the homeMenu entry at the same
        // index.
        for (int i = 5; i < 8; i++) {
            WebView web = page(pager, i).getView().findViewById(R.id.web_view);
            assertEquals(ConfigData.homeMenu.get(i).getUrl(), shadowOf(web).getLastLoadedUrl());
        }

        // A tap on the second title moves the pager to position 1.
        holder.getChildAt(1).performClick();
        settle(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("News", highlighted(holder));
        // The stored selection is the menu id (2), not the pager position (1).
        assertEquals(2, ConfigData.curtainMenuSelectionId);

        // A swipe moves the pager on by one page, and highlight and selection id follow it.
        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Photos", highlighted(holder));
        assertEquals(3, ConfigData.curtainMenuSelectionId);

        // No active network, so the next screen cannot load and must show the offline message.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppRunner.tapBottom(main, 5);
        AppRunner.tapBottom(main, 11);
        AppRunner.waitFor(() -> AppRunner.texts(main.getWindow().getDecorView()).contains("No Internet Connection"), 5000);
    }

    /** The home pager's page for this menu id, once shown. */
    private View homePage(int menuId) throws Exception {
        HomeFragment home = (HomeFragment) AppRunner.shown(main);
        ViewPager pager = home.getView().findViewById(R.id.custom_view_pager);
        // Menu id to pager position. An id missing from homeMenuMap throws NullPointerException
        // when unboxed.
        int position = ConfigData.homeMenuMap.get(menuId);
        ((ViewGroup) home.getView().findViewById(R.id.menu_items_holder)).getChildAt(position).performClick();
        settle(pager);
        return page(pager, position).getView();
    }

    @Test
    public void newsShowcaseShowsTheStoriesAndOpensThemAndAllNews() throws Exception {
        // Menu id 2 is the news page.
        View news = homePage(2);
        RecyclerView list = news.findViewById(R.id.content_recyclerView);
        AppRunner.waitFor(() -> list.getChildCount() > 0, 5000);
        // Four showcase stories, each showing its title and date.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Delhi win season opener by six wickets", "10 Apr, 2021"), AppRunner.texts(list.getChildAt(0)));
        // A non-zero width shows that the indicator was laid out with dots.
        assertTrue(news.findViewById(R.id.page_indicator).getWidth() > 0);

        // The story's container opens NewsDetailActivity, with the story's alias as the
        // title_alias extra.
        AppRunner.tap(list.getChildAt(0).findViewById(R.id.container_layout));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("delhi-win-season-opener-by-six-wickets", article.getStringExtra("title_alias"));

        AppRunner.tap(news.findViewById(R.id.all_news_text));
        assertEquals(AllNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens an article from the first showcase story. */
    private NewsDetailActivity openFirstStory() throws Exception {
        View news = homePage(2);
        RecyclerView list = news.findViewById(R.id.content_recyclerView);
        AppRunner.waitFor(() -> list.getChildCount() > 0, 5000);
        AppRunner.tap(list.getChildAt(0).findViewById(R.id.container_layout));
        // The article activity is built from the intent the tap started.
        return Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device's web view reports the page loaded, which shows the related list. */
    private static RecyclerView related(NewsDetailActivity article) throws Exception {
        WebView web = article.findViewById(R.id.web_view);
        // The shadow WebView only records loads, so the client's onPageFinished is called by hand.
        // The URL passed is only an argument to it.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://twitter.com");
        AppRunner.idle(300);
        return article.findViewById(R.id.article_recyclerView);
    }

    @Test
    public void allNewsLoadsPageOneThenTheNextPagesAtTheEndOfTheList() throws Exception {
        View news = homePage(2);
        // The All News link is tapped only after its bottom container is shown.
        AppRunner.waitFor(() -> news.findViewById(R.id.all_news_bottom_container).getVisibility() == View.VISIBLE, 5000);
        AppRunner.tap(news.findViewById(R.id.all_news_text));
        AllNewsActivity all = Robolectric.buildActivity(AllNewsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = all.findViewById(R.id.content_recyclerView);
        AppRunner.waitFor(() -> list.getChildCount() > 0, 5000);
        assertEquals(Arrays.asList("Delhi win season opener by six wickets", "10 Apr, 2021"), AppRunner.texts(list.getChildAt(0)));
        // The user scrolls on while more pages come in.
        View last = AppRunner.waitFor(() -> {
            // Scrolls by 500 on each try until row 9 is laid out, letting later pages load as the
            // end is reached.
            list.scrollBy(0, 500);
            return list.getLayoutManager().findViewByPosition(9);
        }, 5000);
        // Ten items in all across the loaded pages.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Pre-season camp begins in Delhi", "01 Apr, 2021"), AppRunner.texts(last));

        AppRunner.tapRow(list, 9);
        Intent article = shadowOf(all).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("pre-season-camp-begins-in-delhi", article.getStringExtra("title_alias"));
    }

    @Test
    public void newsArticleShowsTheStoryRelatedItemsShareAndClose() throws Exception {
        NewsDetailActivity article = openFirstStory();
        AppRunner.waitFor(() -> text(article, R.id.article_title).length() > 0, 5000);
        assertEquals("Delhi win season opener by six wickets", text(article, R.id.article_title));
        assertEquals("10 Apr, 2021", text(article, R.id.article_date));
        assertEquals(View.VISIBLE, article.findViewById(R.id.news_scrollView).getVisibility());
        WebView web = article.findViewById(R.id.web_view);
        // The article body is loaded into the web view with a base URL. Its data holds the story's
        // text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Openers set up a comfortable chase"));
        RecyclerView related = related(article);
        assertEquals(Arrays.asList("Captain praises young bowling attack", "09 Apr, 2021"), AppRunner.texts(related.getChildAt(0)));

        // Related items open in the same activity, replacing the title. The second tap follows the
        // list as it is after the first article has loaded.
        AppRunner.tapRow(related, 0);
        AppRunner.waitFor(() -> text(article, R.id.article_title).startsWith("Captain"), 5000);
        AppRunner.tapRow(related, 1);
        AppRunner.waitFor(() -> text(article, R.id.article_title).startsWith("Ticket sales"), 5000);
        // One tap, one request, however many articles were shown before.
        assertEquals(1, requests("/detail/ticket-sales-open-for-home-matches"));

        // Share wraps a send intent in a chooser. Its text is the web link built from the shown
        // article's alias.
        AppRunner.tap(article.findViewById(R.id.share_img));
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppRunner.backend().baseUrl() + "/web/news/ticket-sales-open-for-home-matches", send.getStringExtra(Intent.EXTRA_TEXT));

        // The close button finishes the article.
        AppRunner.tap(article.findViewById(R.id.close_img));
        assertTrue(article.isFinishing());
    }

    /**
     * The reply for an article with no related items has no NextPrev: the article still shows. An
     * article without an image still shows, as a related item and when opened.
     */
    @Test
    public void articleWithoutRelatedItemsStillShows() throws Exception {
        // Built directly with an alias, without going through the showcase.
        Intent intent = new Intent(main, NewsDetailActivity.class).putExtra("title_alias", "pre-season-camp-begins-in-delhi");
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        AppRunner.waitFor(() -> text(article, R.id.article_title).length() > 0, 5000);
        AppRunner.idle(300);
        assertEquals(View.VISIBLE, article.findViewById(R.id.news_scrollView).getVisibility());
        // The window's texts are only the header, title and date: no related rows are shown.
        assertEquals(Arrays.asList("News", "Pre-season camp begins in Delhi", "01 Apr, 2021"),
                AppRunner.texts(article.getWindow().getDecorView()));

        // The same intent is reused with a new alias for a second activity.
        intent.putExtra("title_alias", "wicketkeeper-signs-two-year-extension");
        NewsDetailActivity other = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        AppRunner.waitFor(() -> text(other, R.id.article_title).length() > 0, 5000);
        // The related list shows an item that has no image, and a tap on it opens its article.
        RecyclerView related = related(other);
        assertEquals(Arrays.asList("Coach names squad for warm-up game", "03 Apr, 2021"), AppRunner.texts(related.getChildAt(0)));
        AppRunner.tapRow(related, 0);
        AppRunner.waitFor(() -> text(other, R.id.article_title).startsWith("Coach"), 5000);
    }

    @Test
    public void fanZoneShowsATabAndAWebPagePerEntry() throws Exception {
        // Bottom item 8 opens the fan zone.
        AppRunner.tapBottom(main, 8);
        HomeFanZoneFragment fanZone = (HomeFanZoneFragment) AppRunner.shown(main);
        ViewGroup tabs = fanZone.getView().findViewById(R.id.press_menu_items_parent);
        ViewPager pager = fanZone.getView().findViewById(R.id.view_pager);
        // Three tabs from the fan-zone config, with the first highlighted.
        assertEquals(Arrays.asList("Quiz", "Wallpapers", "Predictor"), AppRunner.texts(tabs));
        assertEquals("Quiz", highlighted(tabs));
        List<String> urls = new ArrayList<>();
        // Every page is a FanZoneWebViewFragment loading its entry's URL.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            Fragment page = page(pager, i);
            assertTrue(page instanceof FanZoneWebViewFragment);
            urls.add(shadowOf((WebView) page.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        String server = AppRunner.backend().baseUrl();
        assertEquals(Arrays.asList(server + "/web/quiz", server + "/web/wallpapers", server + "/web/predictor"), urls);

        // A tap on the third tab moves the pager and the highlight.
        tabs.getChildAt(2).performClick();
        settle(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Predictor", highlighted(tabs));
    }

    /** The fan-zone config: hidden entries are left out, the landing one is noted; a bad config gives no tabs. */
    @Test
    public void fanZoneMenuParse() throws Exception {
        // Set before the fan zone opens, so the fan-zone screen reads this config.
        ConfigData.fanzone = "{\"menu\":[{\"menu_id\":41,\"display_name\":\"Polls\",\"url\":\"http://x/p\",\"visible\":true,\"landing\":false},"
                + "{\"menu_id\":42,\"display_name\":\"Hidden\",\"url\":\"http://x/h\",\"visible\":false,\"landing\":false},"
                + "{\"menu_id\":43,\"display_name\":\"Games\",\"url\":\"http://x/g\",\"visible\":true,\"landing\":true}]}";
        AppRunner.tapBottom(main, 8);
        // The entry with visible false gets no tab.
        assertEquals(Arrays.asList("Polls", "Games"), AppRunner.texts(AppRunner.shown(main).getView().findViewById(R.id.press_menu_items_parent)));
        // The entry with landing true has its menu id stored.
        assertEquals(43, ConfigData.fanZoneMenuSelectionId);

        ConfigData.fanzone = "not json";
        // Going to another bottom item and back rebuilds the fan zone with the new config.
        AppRunner.tapBottom(main, 5);
        AppRunner.tapBottom(main, 8);
        // Config that is not JSON gives an empty tab strip rather than an exception.
        assertEquals(0, ((ViewGroup) AppRunner.shown(main).getView().findViewById(R.id.press_menu_items_parent)).getChildCount());
    }

    /** Each page is asked for once, however often the list is scrolled at its end before it comes. */
    @Test
    public void allNewsPaging() throws Exception {
        AllNewsActivity all = Robolectric.buildActivity(AllNewsActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.content_recyclerView);
        // Eight items come from page one.
        AppRunner.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8, 5000);
        // Forty small scrolls reach the list's end many times before the next page arrives.
        for (int scroll = 0; scroll < 40; scroll++) {
            list.scrollBy(0, 20);
        }
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 10, 5000);
        // Pages 2 and 3 are each asked for once, and page 4 never, even with repeated scrolls at
        // the end.
        assertEquals(1, requests("/content/news/listing?page=2"));
        assertEquals(1, requests("/content/news/listing?page=3"));
        assertEquals(0, requests("/content/news/listing?page=4"));
        list.scrollToPosition(7);
        AppRunner.idle(200);
        // Item 7, from page one, is still in place after the later pages were appended.
        assertEquals("Coach names squad for warm-up game", AppRunner.texts(list.getLayoutManager().findViewByPosition(7)).get(0));
    }

    /** A next page lost to the network leaves no spinner behind. */
    @Test
    public void allNewsNextPageFailureHidesTheSpinner() throws Exception {
        AllNewsActivity all = Robolectric.buildActivity(AllNewsActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.content_recyclerView);
        View progress = all.findViewById(R.id.progress_bar);
        // The first page must be in and its spinner hidden before the failure is set up.
        AppRunner.waitFor(() -> list.getAdapter() != null && progress.getVisibility() == View.GONE, 5000);
        // Port 1 on the loopback address refuses connections, so the next page fails. {{page_no}}
        // is left for the app to fill.
        ConfigData.allNewsAPI = "http://127.0.0.1:1/content/news/listing?page={{page_no}}";
        for (int scroll = 0; scroll < 40; scroll++) {
            list.scrollBy(0, 20);
        }
        // The spinner is shown at once when the next page is asked for.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // It is hidden again after the request fails.
        AppRunner.waitFor(() -> progress.getVisibility() == View.GONE, 5000);
    }

    @Test
    public void utilityDateFormats() {
        // Date-time, space-separated and date-only inputs all give "dd MMM, yyyy".
        assertEquals("10 Apr, 2021", Utility.dateFormat("2021-04-10T19:30:00"));
        assertEquals("01 Apr, 2021", Utility.dateFormat("2021-04-01 08:00:00"));
        assertEquals("05 Apr, 2019", Utility.dateFormat("2019-04-05"));
        // showcaseDateFormat reads month/day/year with time.
        assertEquals("10 Apr, 2021", Utility.showcaseDateFormat("04/10/2021 19:30"));
        // Input that cannot be parsed is returned unchanged, and null gives null.
        assertEquals("not a date", Utility.dateFormat("not a date"));
        assertEquals("2021-04-10", Utility.showcaseDateFormat("2021-04-10"));
        assertEquals(null, Utility.dateFormat(null));
    }

}
