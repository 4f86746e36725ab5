/*
 * Shows a notification for each incoming GCM message, opening SplashActivity with the alert text,
 * event ID and story URL as extras. onMessageReceived extracts those three bundle values, and
 * sendNotification builds a back-stacked PendingIntent, registers the "DC001" channel on Android O
 * and later, and posts the notification with sound and a brief vibration. Unlike GcmIntentService,
 * the whole build sits in a try block, and O+ devices get a drawable icon with an accent color.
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

public class GcmPushIntentService extends GcmListenerService {
    private static final String TAG = "GOOGLE PLAY SERVICES";
    private NotificationManager mNotificationManager;
    private static String TITLE = "Delhi Capitals";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // A null bundle produces no notification; keys absent from the bundle are passed on as
        // null.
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
        try {
            mNotificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(this, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("EventId", eventId);
            bundle.putString("Value", storyUrl);
            bundle.putString("NotificationText", msg);
            bundle.putBoolean("isFromNotification", true);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The timestamp action makes each Intent unequal, so the shared request code 0 with
            // FLAG_UPDATE_CURRENT cannot overwrite extras held by an earlier notification's
            // PendingIntent.
            intent.setAction(Long.toString(System.currentTimeMillis()));
            intent.addCategory("com.alvarex.delhi");


            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(SplashActivity.class);
            stackBuilder.addNextIntent(intent);
            PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            TITLE = getResources().getString(R.string.app_name);
            NotificationCompat.Builder mBuilder;
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Android O and later require a channel, and only there is the colored drawable icon
            // set; older versions use the mipmap icon.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String id = "DC001";
                String name = "General";
                NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                mBuilder = new NotificationCompat.Builder(this, id);
                mBuilder.setSmallIcon(R.drawable.dc_logo);
                mBuilder.setColor(getResources().getColor(R.color.unselected_card_indicated_color));
            } else {
                mBuilder = new NotificationCompat.Builder(this);
                mBuilder.setSmallIcon(R.mipmap.icon);
            }

            mBuilder.setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setContentTitle(TITLE).setContentText(msg)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                        .setSound(defaultSoundUri)
                        .build();

            Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(100);

            Random random = new Random();
            // A random ID in 0 to 9998 lets successive messages show as separate notifications,
            // with a small chance of one replacing another.
            int notificationId = random.nextInt(9999);
            notificationManager.notify(notificationId, mBuilder.build());


        }
        catch (Exception e){
            // An exception here is printed and only this notification is skipped; the service
            // keeps running.
            e.printStackTrace();
        }
    }


}
