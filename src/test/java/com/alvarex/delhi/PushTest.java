/*
 * Feeds one fixed push payload into each message receiver (the Firebase service and two GCM
 * services) and checks the notification that results. The shared check compares the notification's
 * text and the splash intent its tap starts: EventId is kept, storyurl arrives as Value, and
 * isFromNotification is set.
 */
package com.alvarex.delhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvarex.delhi.fcm.MyFirebaseMessagingService;
import com.alvarex.delhi.gcm.GcmIntentService;
import com.alvarex.delhi.gcm.GcmPushIntentService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification whose tap opens the splash with the message's deep link. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Builds a fresh bundle on each call, so the loop below reads a new but equal copy for every
     * key.
     */
    private static Bundle message() {
        Bundle data = new Bundle();
        data.putString("alert", "Match starts soon");
        data.putString("EventId", "25");
        data.putString("storyurl", "season-opener");
        return data;
    }

    /**
     * count is the number of notifications posted so far in the test; the one checked is the entry
     * at count - 1.
     */
    private static void assertNotificationOpensSplash(int count) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(count, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(count - 1);
        assertEquals("Match starts soon", shadowOf(notification).getContentText());
        // A PendingIntent can hold several intents; the last is the one the tap brings to the
        // front, so the splash is taken from the end.
        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        Intent splash = tap[tap.length - 1];
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("25", splash.getStringExtra("EventId"));
        assertEquals("season-opener", splash.getStringExtra("Value"));
        assertTrue(splash.getBooleanExtra("isFromNotification", false));
    }

    @Test
    public void firebaseMessageShowsANotificationThatOpensTheSplash() {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm");
        for (String key : message().keySet()) {
            builder.addData(key, message().getString(key));
        }
        // The service is created by Robolectric, and onMessageReceived is called on it directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(builder.build());
        assertNotificationOpensSplash(1);
    }

    @Test
    public void gcmMessagesShowTheSameNotification() {
        Robolectric.setupService(GcmIntentService.class).onMessageReceived("sender", message());
        assertNotificationOpensSplash(1);
        // The second service posts alongside the first, so two notifications exist and index 1 is
        // checked.
        Robolectric.setupService(GcmPushIntentService.class).onMessageReceived("sender", message());
        assertNotificationOpensSplash(2);
    }
}
