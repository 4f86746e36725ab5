/*
 * Robolectric tests that follow the photos and videos features from the main screen, which setUp
 * starts afresh for each test. The helpers build on one another. homeTab clicks a home strip entry
 * and returns the child page of the wanted class. list and titles read that page's recycler view
 * row by row. A row tap yields the next started Intent, which open then turns into a real
 * activity. Each test follows one tap to the screen it starts, then checks what that screen shows,
 * shares through a chooser, or starts when it closes. One test reassigns a static ConfigData URL.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.photogallery.PhotoGalleryActivity;
import com.alvarex.delhi.photogallery.PhotoGalleryDetailActivity;
import com.alvarex.delhi.photos.PhotosFragment;
import com.alvarex.delhi.videos.DeepLinkVideoDetailActivity;
import com.alvarex.delhi.videos.FacebookVideoActivity;
import com.alvarex.delhi.videos.VideosFragment;
import com.alvarex.delhi.videos.YouTubeVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Photos and videos: the two home tabs, the album and its pager, the players, the deep-link video. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * The main screen for this test; the helpers search its fragments and read the intents it has
     * started.
     */
    private DrawerMenuActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppRunner.startMain();
    }

    /** Taps the home strip item with this name and returns the page it shows. */
    private <T extends Fragment> T homeTab(String name, Class<T> type) throws Exception {
        // The home page is whatever fragment sits in content_container, so the cast fails if the
        // main screen does not land on home.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container);
        ViewGroup strip = home.getView().findViewById(R.id.menu_items_holder);
        // Every strip child whose texts include the name is clicked, not only the first; with no
        // match nothing is clicked and the search below ends in the AssertionError.
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (AppRunner.texts(strip.getChildAt(i)).contains(name)) {
                strip.getChildAt(i).performClick();
            }
        }
        // The idle lets the page switch that the click started take effect before the child
        // fragments are searched.
        AppRunner.idle(300);
        // Pages are matched by class, not by name, so the first child fragment of the wanted type
        // is returned.
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Needs the page's view to exist already, because getView() is dereferenced directly.
     */
    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.content_recyclerView);
    }

    /** The row titles a list shows, in order. */
    private static List<String> titles(RecyclerView list) throws Exception {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row off screen has no view, so each position is scrolled into view and laid out
            // before findViewByPosition; its first text is taken as the title.
            list.scrollToPosition(i);
            AppRunner.idle(100);
            titles.add(AppRunner.texts(list.getLayoutManager().findViewByPosition(i)).get(0));
        }
        return titles;
    }

    /** A tap; the loop then runs, as between two real taps (ButterKnife lets one click through per turn). */
    private static void click(View view) throws Exception {
        view.performClick();
        AppRunner.idle(100);
    }

    /**
     * Consumes the next started intent, which must be a chooser; the shared text is the EXTRA_TEXT
     * of the intent the chooser wraps.
     */
    private static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume so its views exist; the idle
        // then lets loading posted to the main looper run.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppRunner.idle(500);
        return activity;
    }

    private Intent albumIntent() throws Exception {
        PhotosFragment photos = homeTab("Photos", PhotosFragment.class);
        // The lambda yields null until the list has an adapter, so the albums are only read once
        // they have loaded.
        RecyclerView albums = AppRunner.waitFor(() -> list(photos).getAdapter() != null ? list(photos) : null, 10000);
        // Row 1 is the second album, "Match day at the stadium", whose alias the callers then
        // check.
        assertEquals(Arrays.asList("Nets session before the opener", "Match day at the stadium", "Fan day in pictures"), titles(albums));
        AppRunner.tapRow(albums, 1);
        // The started intent is returned unopened, so a caller can inspect it or open it itself.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void photosTabListsTheAlbumsAndATapOpensOne() throws Exception {
        Intent album = albumIntent();
        assertEquals(PhotoGalleryActivity.class.getName(), album.getComponent().getClassName());
        // The title "Match day at the stadium" arrives as the alias "match-day-at-the-stadium".
        assertEquals("match-day-at-the-stadium", album.getStringExtra("title_alias"));
    }

    @Test
    public void albumShowsItsPhotosSharesAndCloses() throws Exception {
        Intent albumIntent = albumIntent();
        // The current network is saved, then cleared, so the gallery opens offline; it is restored
        // before the next open.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PhotoGalleryActivity offline = open(PhotoGalleryActivity.class, albumIntent);
        assertEquals(View.GONE, offline.findViewById(R.id.share_img).getVisibility()); // no alias to share
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // A bare intent with no title_alias also hides the share icon, even with the network back.
        PhotoGalleryActivity noAlias = open(PhotoGalleryActivity.class, new Intent(main, PhotoGalleryActivity.class));
        assertEquals(View.GONE, noAlias.findViewById(R.id.share_img).getVisibility());

        PhotoGalleryActivity album = open(PhotoGalleryActivity.class, albumIntent);
        RecyclerView photos = album.findViewById(R.id.content_recyclerView);
        assertEquals(3, photos.getAdapter().getItemCount());
        assertTrue(AppRunner.texts(album.findViewById(R.id.parent_layout)).contains("Photos"));
        click(album.findViewById(R.id.share_img));
        // The share text is photoShareUrl with its {{title_alias}} placeholder replaced by the
        // album's alias.
        assertEquals(ConfigData.photoShareUrl.replace("{{title_alias}}", "match-day-at-the-stadium"), sharedText(album));
        click(album.findViewById(R.id.close_all_view));
        assertTrue(album.isFinishing());
        assertNull(shadowOf(album).getNextStartedActivity());

        // A push-style link: the splash gets EventId 26 and the album alias, and the intent it
        // starts is opened as the gallery.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("EventId", "26").putExtra("Value", "fan-day-in-pictures");
        PhotoGalleryActivity linked = open(PhotoGalleryActivity.class,
                AppRunner.nextStarted(Robolectric.buildActivity(SplashActivity.class, link).setup().get()));
        assertEquals(5, ((RecyclerView) linked.findViewById(R.id.content_recyclerView)).getAdapter().getItemCount());
        // Back from a gallery reached by a deep link starts the main screen instead of only
        // closing.
        linked.onBackPressed();
        assertEquals(DrawerMenuActivity.class.getName(), shadowOf(linked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullScreenPhotosOpenAtTheTappedPhotoAndPage() throws Exception {
        PhotoGalleryActivity album = open(PhotoGalleryActivity.class, albumIntent());
        AppRunner.tapRow(album.findViewById(R.id.content_recyclerView), 1);
        Intent tapped = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoGalleryDetailActivity.class.getName(), tapped.getComponent().getClassName());
        PhotoGalleryDetailActivity pager = open(PhotoGalleryDetailActivity.class, tapped);
        TextView counter = pager.findViewById(R.id.photo_index_text);
        View left = pager.findViewById(R.id.imv_left_arrow);
        View right = pager.findViewById(R.id.imv_right_arrow);
        // The counter is one-based position over total: tapped position 1 of 3 shows "2/3", and
        // both arrows show in the middle.
        assertEquals("2/3", counter.getText().toString());
        assertTrue(left.isShown() && right.isShown());
        click(right);
        assertEquals("3/3", counter.getText().toString());
        // At the last photo the right arrow hides; two left taps from "3/3" reach "1/3", where the
        // left arrow hides.
        assertFalse(right.isShown());
        click(left);
        click(left);
        assertEquals("1/3", counter.getText().toString());
        assertFalse(left.isShown());
        click(pager.findViewById(R.id.close_top_gallery));
        assertTrue(pager.isFinishing());
        // Turned to landscape, the close button moves below the photo.
        ActivityController<PhotoGalleryDetailActivity> turned = Robolectric.buildActivity(PhotoGalleryDetailActivity.class, tapped).setup();
        // The leading "+" adds landscape to the current qualifiers; configurationChange then
        // applies it, and get() is read afterwards because the controller may hold a recreated
        // activity.
        RuntimeEnvironment.setQualifiers("+land");
        turned.configurationChange();
        PhotoGalleryDetailActivity again = turned.get();
        assertFalse(again.findViewById(R.id.close_top_gallery).isShown());
        assertTrue(again.findViewById(R.id.close_gallery).isShown());
        click(again.findViewById(R.id.close_gallery));
        assertTrue(again.isFinishing());
    }

    /**
     * Same wait as for albums: the list is returned only once its adapter is set.
     */
    private RecyclerView videoList() throws Exception {
        VideosFragment videos = homeTab("Videos", VideosFragment.class);
        return AppRunner.waitFor(() -> list(videos).getAdapter() != null ? list(videos) : null, 10000);
    }

    private Intent videoTap(RecyclerView list, int position) throws Exception {
        AppRunner.tapRow(list, position);
        return AppRunner.nextStarted(main);
    }

    /** Paging: finger drags to the end add the later pages in order, each once, up to the last item. */
    @Test
    public void videosTabListsTheVideosAndLoadsTheNextPagesOnScroll() throws Exception {
        RecyclerView list = videoList();
        // The first page holds 4 videos before any scrolling.
        assertEquals(4, list.getAdapter().getItemCount());
        // Each of the 3 drags moves 20 steps of 30 px with a 16 ms frame between steps, so the
        // scroll listener sees a finger drag; the 1000 ms idle after each drag lets the requested
        // page arrive. The total grows from 4 to 10 rows.
        for (int drag = 0; drag < 3; drag++) {
            for (int step = 0; step < 20; step++) {
                list.scrollBy(0, 30);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            AppRunner.idle(1000);
        }
        // No spinner is left once the last page is in.
        assertFalse(((View) list.getParent()).findViewById(R.id.progress_bar).isShown());
        assertEquals(Arrays.asList("Nets session highlights", "Captain's press conference", "Season opener highlights",
                "Fan day at the stadium", "Bowling masterclass", "Inside the dressing room", "Coach on the new season",
                "Catching drills", "Player of the match interview", "Travel day diaries"), titles(list));
    }

    /** A next page lost to the network leaves no spinner behind. */
    @Test
    public void videosNextPageFailureHidesTheSpinner() throws Exception {
        RecyclerView list = videoList();
        View progress = ((View) list.getParent()).findViewById(R.id.progress_bar);
        // A local port with nothing listening makes the next-page request fail; {{page_no}} is
        // kept so the URL is built the same way.
        ConfigData.videoListingAPI = "http://127.0.0.1:1/content/videos/listing?page={{page_no}}";
        // Scrolls 30 px per poll until the spinner appears, that is, until a next-page request has
        // begun; the second wait needs it gone after the failure.
        AppRunner.waitFor(() -> {
            list.scrollBy(0, 30);
            return progress.getVisibility() == View.VISIBLE;
        }, 5000);
        AppRunner.waitFor(() -> progress.getVisibility() == View.GONE, 5000);
    }

    /** Routing by content source, and the video URL each player gets from youtube_video_base / facebook_video_base. */
    @Test
    public void eachVideoGoesToThePlayerOfItsSourceWithItsId() throws Exception {
        RecyclerView list = videoList();
        String youTube = YouTubeVideoActivity.class.getName();
        String facebook = FacebookVideoActivity.class.getName();
        // Rows alternate sources. YouTube rows carry the bare video id. Row 1 gets the
        // facebook_video_base template filled with its path, while row 3 expects a complete page
        // URL rather than the template form.
        String[][] expected = {
                {youTube, "Xq3nR7tLp2A"},
                {facebook, ConfigData.facebookVideoBaseUrl.replace("{{video_url}}", "teamofficial/videos/310245871")},
                {youTube, "bT8kW2mZq4E"},
                {facebook, "https://www.facebook.com/teamofficial/videos/310245999/"},
                {youTube, "Hn5dF9sYc1U"},
        };
        for (int row = 0; row < expected.length; row++) {
            // Each tap is on the same list, and each yields the one intent the main screen starts
            // for that row.
            Intent play = videoTap(list, row);
            assertEquals(expected[row][0], play.getComponent().getClassName());
            assertEquals(expected[row][1], play.getStringExtra("video_url"));
        }
    }

    @Test
    public void aYouTubeVideoPlaysInThePlayerAndShares() throws Exception {
        Intent play = videoTap(videoList(), 0);
        assertEquals(YouTubeVideoActivity.class.getName(), play.getComponent().getClassName());
        YouTubeVideoActivity player = open(YouTubeVideoActivity.class, play);
        // The YouTube view's texts must be exactly one line naming the id being played.
        assertEquals(Arrays.asList("playing: Xq3nR7tLp2A"), AppRunner.texts(player.findViewById(R.id.youtube_view)));
        click(player.findViewById(R.id.video_share_img));
        // The share uses videoShareUrl filled with the alias of row 0's title.
        assertEquals(ConfigData.videoShareUrl.replace("{{title_alias}}", "nets-session-highlights"), sharedText(player));
        click(player.findViewById(R.id.close_img));
        assertTrue(player.isFinishing());
    }

    @Test
    public void aFacebookVideoPlaysInTheWebView() throws Exception {
        Intent play = videoTap(videoList(), 1);
        assertEquals(FacebookVideoActivity.class.getName(), play.getComponent().getClassName());
        FacebookVideoActivity player = open(FacebookVideoActivity.class, play);
        WebView web = player.findViewById(R.id.web_view);
        // The shadow records the last URL the WebView was asked to load, which must be the filled
        // template.
        assertEquals(ConfigData.facebookVideoBaseUrl.replace("{{video_url}}", "teamofficial/videos/310245871"),
                shadowOf(web).getLastLoadedUrl());
        click(player.findViewById(R.id.close_img));
        assertTrue(player.isFinishing());
    }

    @Test
    public void aDeepLinkVideoPlaysAndBackReturnsToTheMainScreen() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("EventId", "27").putExtra("Value", "season-opener-highlights");
        // The splash forwards EventId 27 to the video detail screen, which looks the video up and
        // starts the player.
        Intent detail = AppRunner.nextStarted(Robolectric.buildActivity(SplashActivity.class, link).setup().get());
        DeepLinkVideoDetailActivity loading = Robolectric.buildActivity(DeepLinkVideoDetailActivity.class, detail).setup().get();
        Intent play = AppRunner.nextStarted(loading);
        // The loading screen finishes once it has handed over to the player.
        assertTrue(loading.isFinishing());
        YouTubeVideoActivity player = open(YouTubeVideoActivity.class, play);
        assertEquals(Arrays.asList("playing: bT8kW2mZq4E"), AppRunner.texts(player.findViewById(R.id.youtube_view)));
        // As with the gallery, back from a deep-linked player starts the main screen.
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(DrawerMenuActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
