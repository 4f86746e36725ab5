/*
 * Turns each incoming Firebase data message into a system notification that opens SplashActivity.
 * onMessageReceived pulls the "alert", "EventId" and "storyurl" values from the data payload and
 * hands them to sendNotification. That method packs them into the launch intent's extras, builds
 * the notification for the running Android version, vibrates briefly and posts it.
 */
package com.alvarex.delhi.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Overwritten with the app_name string on each notification, so this value is only the initial
     * default.
     */
    private static String TITLE = "Delhi Capitals";
    private static final String TAG = "GOOGLE PLAY SERVICES";
    private NotificationManager mNotificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage != null) {
            // Only the data map is read; keys absent from the payload arrive as null and are
            // passed on as they are.
            Map<String, String> data = remoteMessage.getData();
            String notificationText = data.get("alert");
            String eventId = data.get("EventId");
            String storyUrl = data.get("storyurl");
            sendNotification(notificationText, eventId, storyUrl);
        }
    }

    private void sendNotification(String msg, String eventId, String storyUrl) {
        try {

            mNotificationManager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);


            Intent dlIntent = new Intent(this, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("EventId", eventId);
            bundle.putString("Value", storyUrl);
            bundle.putString("NotificationText", msg);
            bundle.putBoolean("isFromNotification", true);
            dlIntent.putExtras(bundle);
            // If SplashActivity is already in the task, the activities above it are cleared and
            // this intent is delivered to that instance.
            dlIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A per-millisecond action makes each intent differ under Intent.filterEquals. The
            // PendingIntent below, built with request code 0 and FLAG_UPDATE_CURRENT, therefore
            // does not replace the extras of one still attached to an earlier notification.
            dlIntent.setAction(Long.toString(System.currentTimeMillis()));
            dlIntent.addCategory("com.alvarex.delhi");

            String CHANNEL_ID = "DC001";// The id of the channel.
            String channelName = "General";

            Random myRandom = new Random();

            // The back stack is built from SplashActivity's declared parents, so pressing Back
            // from the opened screen follows that hierarchy.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(SplashActivity.class);
            stackBuilder.addNextIntent(dlIntent);

            PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            TITLE = getResources().getString(R.string.app_name);

            NotificationCompat.Builder mBuilder;
            NotificationManager notificationManager = (NotificationManager) getSystemService
                    (Context.NOTIFICATION_SERVICE);
            // Android 8.0 and later needs a channel, and creating "DC001" again on later messages
            // does not duplicate it; older versions get a different small icon and no accent
            // color.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
                notificationManager.createNotificationChannel(notificationChannel);
                mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                mBuilder.setSmallIcon(R.drawable.dc_logo);
                mBuilder.setColor(getResources().getColor(R.color.unselected_card_indicated_color));
            } else {
                mBuilder = new NotificationCompat.Builder(this);
                mBuilder.setSmallIcon(R.mipmap.icon);
            }

            mBuilder.setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setContentTitle(TITLE)
                    .setContentText(msg)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(msg))
                    .setSound(defaultSoundUri)
                    .build();
            // A 100 ms vibration is triggered directly, separately from the notification's own
            // sound.
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v.vibrate(100);


            Notification notification = mBuilder.build();
            // IDs are drawn from 0 to 9998, so successive notifications normally appear side by
            // side instead of replacing one another.
            notificationManager.notify(myRandom.nextInt(9999), notification);

        } catch (Exception e) {
            // Any failure while building or posting is printed, and that message produces no
            // notification.
            e.printStackTrace();
        }
    }
}
