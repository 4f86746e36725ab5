package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private SplashActivity splash;
    private SplashPresenter presenter;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        presenter = new SplashPresenter();
        presenter.attachView(splash);
    }

    /** The start: the config from the backend, its live version is the installed one, so no dialog. */
    @Test
    public void startGoesOnToTheMainScreenWhenTheLiveVersionIsInstalled() throws Exception {
        assertEquals(DrawerMenuActivity.class.getName(), AppRunner.nextStarted(splash).getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The version rule: a live version above the installed one asks for an update, by its type. */
    @Test
    public void liveVersionAboveInstalledShowsTheDialogOfItsType() throws Exception {
        AppRunner.nextStarted(splash);
        presenter.versionUpdate(5, 4, 2);
        AlertDialog force = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(force.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        assertFalse(force.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        presenter.versionUpdate(5, 4, 1);
        AlertDialog normal = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(force, normal);
        normal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(DrawerMenuActivity.class.getName(), AppRunner.nextStarted(splash).getComponent().getClassName());

        presenter.versionUpdate(4, 4, 2);
        presenter.versionUpdate(5, 4, 0);
        assertEquals(normal, ShadowAlertDialog.getLatestAlertDialog());
    }
}
