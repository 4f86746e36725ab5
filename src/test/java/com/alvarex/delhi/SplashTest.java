/*
 * Robolectric tests of the splash screen. Each test builds and sets up SplashActivity against the
 * stub backend, then checks which activity starts next, which alert dialog shows, or what was
 * POSTed for push settings. A separate SplashPresenter attached to the same activity is called
 * directly to test deep-link routing and the version-update rule without launching again. Tests
 * that check a later start first take the start made by the setup launch, so the intent they
 * assert belongs to the call under test.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.alvarex.delhi.photogallery.PhotoGalleryActivity;
import com.alvarex.delhi.videos.DeepLinkVideoDetailActivity;
import com.alvarex.delhi.webView.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Rebuilt before each test: the controller, the activity it set up, and a second presenter
     * bound to that activity.
     */
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;
    private SplashPresenter presenter;

    @Before
    public void setUp() throws Exception {
        // Called before the activity is built, because setup() takes the activity through create,
        // start and resume within its own line, so the launch runs right there.
        AppRunner.backend();
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
        // A new presenter, separate from any the activity holds, so the tests can call
        // notificationDeepLink and versionUpdate directly. Its starts and dialogs show up on the
        // same activity.
        presenter = new SplashPresenter();
        presenter.attachView(splash);
    }

    /**
     * The start: the config from the backend (its live version is the installed one, so no
     * dialog), push registration with the settings POSTed, then the main screen.
     */
    @Test
    public void startRegistersForPushAndGoesOnToTheMainScreen() throws Exception {
        assertEquals(DrawerMenuActivity.class.getName(), AppRunner.nextStarted(splash).getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Reads the push token from the app_preference store. The empty default fails the next
        // assert if no token was stored.
        String token = splash.getSharedPreferences("app_preference", 0).getString("gcm_key", "");
        assertFalse(token.isEmpty());
        List<String> posted = AppRunner.backend().pushSettings;
        // The POST is awaited rather than read at once: up to 5000 ms for a body whose JSON
        // carries this exact token. If none turns up, the result is null and the next line throws.
        String settings = AppRunner.waitFor(() -> posted.stream().filter(body -> body.contains("\"token\":\"" + token + "\"")).findFirst().orElse(null), 5000);
        // The matched body itself is the failure message.
        assertTrue(settings, settings.contains("\"opt\":\"I\""));
    }

    /** Back from the background while the first launch's video plays: the start goes on once. */
    @Test
    public void resumedDuringTheVideoTheStartGoesOnOnce() throws Exception {
        // Pauses and resumes while the first launch is still running. The test then takes the one
        // home start and idles 8000 ms, so any second start caused by the resume would be queued
        // by then.
        controller.pause().resume();
        assertEquals(DrawerMenuActivity.class.getName(), AppRunner.nextStarted(splash).getComponent().getClassName());
        AppRunner.idle(8000);
        // Null means no second start followed the first.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkTheErrorDialogsOkClosesTheSplash() throws Exception {
        // Clearing the active network before the activity is built makes the launch see no
        // connection.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Network Error", shadowOf(dialog).getTitle().toString());
        // Clicks OK, then idles 100 ms so the click's handler runs before the finishing check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle(100);
        assertTrue(offline.isFinishing());
    }

    @Test
    public void launchExtrasOpenTheMatchCentre() throws Exception {
        // The extras go on the launching intent itself, so this route runs from the activity's own
        // start rather than through the presenter.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("EventId", "2").putExtra("Value", "4711");
        SplashActivity fromPush = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent centre = AppRunner.nextStarted(fromPush);
        assertEquals(WebViewActivity.class.getName(), centre.getComponent().getClassName());
        // The link is the configured template with {{match_id}} replaced by the Value. The next
        // assert also needs "/4711" in it, so the placeholder must follow a slash.
        assertEquals(ConfigData.matchCentreWebViewUrl.replace("{{match_id}}", "4711"), centre.getStringExtra("web_link"));
        assertTrue(centre.getStringExtra("web_link").contains("/4711") && centre.getBooleanExtra("deep_link", false));
    }

    /** Deep-link routing by EventId; a missing Value, an unknown or bad id goes home. */
    @Test
    public void deepLinksRouteByEventId() throws Exception {
        // Takes the home start from setup, so each nextStarted below belongs to one route.
        AppRunner.nextStarted(splash);
        // Each row holds EventId, Value and the expected activity. 25, 26 and 27 route to a story,
        // album and clip. 99 is unknown, 25 has a null Value, 2 has an empty Value, and "abc" is
        // not a number, so all four go home.
        String[][] routes = {
                {"25", "story", NewsDetailActivity.class.getName()},
                {"26", "album", PhotoGalleryActivity.class.getName()},
                {"27", "clip", DeepLinkVideoDetailActivity.class.getName()},
                {"99", "x", DrawerMenuActivity.class.getName()},
                {"25", null, DrawerMenuActivity.class.getName()},
                {"2", "", DrawerMenuActivity.class.getName()},
                {"abc", "x", DrawerMenuActivity.class.getName()},
        };
        for (String[] route : routes) {
            Bundle extras = new Bundle();
            extras.putString("EventId", route[0]);
            extras.putString("Value", route[1]);
            presenter.notificationDeepLink(extras, splash);
            Intent next = AppRunner.nextStarted(splash);
            // The message names the pair, for example "25/null", so a failing row can be
            // identified.
            assertEquals(route[0] + "/" + route[1], route[2], next.getComponent().getClassName());
            // Home rows stop at the class check; only routed rows are checked for extras.
            if (route[2].equals(DrawerMenuActivity.class.getName())) {
                continue;
            }
            // The Value is passed on as title_alias, and deep_link must be true.
            assertEquals(route[1], next.getStringExtra("title_alias"));
            assertTrue(next.getBooleanExtra("deep_link", false));
        }
    }

    /** The version rule: a live version above the installed one asks for an update, by its type. */
    @Test
    public void liveVersionAboveInstalledShowsTheDialogOfItsType() throws Exception {
        AppRunner.nextStarted(splash);
        // The arguments are the live version, the installed version and the update type. 5 over 4
        // with type 2 gives a dialog whose only visible button is positive.
        presenter.versionUpdate(5, 4, 2);
        AlertDialog force = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(force.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        assertFalse(force.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        presenter.versionUpdate(5, 4, 1);
        AlertDialog normal = ShadowAlertDialog.getLatestAlertDialog();
        // A new dialog, not the forced one reused.
        assertNotSame(force, normal);
        // The negative button of the normal update continues to the main screen.
        normal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(DrawerMenuActivity.class.getName(), AppRunner.nextStarted(splash).getComponent().getClassName());

        // Equal versions, and type 0 even with a newer live version, show nothing, so the latest
        // dialog is still the normal one.
        presenter.versionUpdate(4, 4, 2);
        presenter.versionUpdate(5, 4, 0);
        assertEquals(normal, ShadowAlertDialog.getLatestAlertDialog());
    }
}
