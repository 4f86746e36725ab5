/*
 * Turns each incoming GCM message into a system notification that opens SplashActivity.
 * onMessageReceived reads the "alert", "EventId" and "storyurl" values and passes them to
 * sendNotification, which copies them into the launch intent's extras, ensures a notification
 * channel exists on Android O and later, and posts the notification with the default sound after a
 * short vibration.
 */
package com.alvarex.delhi.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.gcm.GcmListenerService;
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;

import java.util.Random;

public class GcmIntentService extends GcmListenerService {
    private static final String TAG = "GOOGLE PLAY SERVICES";
    private NotificationManager mNotificationManager;
    private static String TITLE = "Delhi Capitals";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // A null bundle is ignored; keys missing from the bundle arrive as null, and any exception
        // is printed instead of stopping the service.
        if (data != null) {
            try {
                String msg = data.getString("alert");
                String eventId = data.getString("EventId");
                String storyUrl = data.getString("storyurl");

                sendNotification(msg, eventId, storyUrl);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    private void sendNotification(String msg, String eventId, String storyUrl) {

        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, SplashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EventId", eventId);
        bundle.putString("Value", storyUrl);
        bundle.putString("NotificationText", msg);
        bundle.putBoolean("isFromNotification", true);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A unique action keeps each PendingIntent distinct, since extras are not part of Intent
        // equality; with the shared request code 0 and FLAG_UPDATE_CURRENT, a later notification
        // would otherwise overwrite an earlier one's extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.addCategory("com.alvarex.delhi");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The synthetic back stack holds SplashActivity's declared parents, so Back from the
        // opened screen follows that hierarchy.
        stackBuilder.addParentStack(SplashActivity.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        TITLE = getResources().getString(R.string.app_name);
        NotificationCompat.Builder mBuilder;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel; creating "DC001" again on later messages
        // reuses the existing channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String id = "DC001";
            String name = "General";
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder = new NotificationCompat.Builder(this, id);
        } else {
            mBuilder = new NotificationCompat.Builder(this);
        }
        mBuilder.setSmallIcon(R.mipmap.icon)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setContentTitle(TITLE).setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))

                .setSound(defaultSoundUri).build();

        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(100);

        Random random = new Random();
        // IDs fall in 0 to 9998, so notifications usually stack rather than replace each other,
        // though two may share an ID by chance.
        int notificationId = random.nextInt(9999);
        notificationManager.notify(notificationId, mBuilder.build());
    }
}
