// Stand-in for the GCM client (com.google.android.gms:play-services-gcm): the service that
// receives a push message. A message is delivered as a start intent whose extras are the message
// data plus "from" (the sender); onMessageReceived runs on a background thread, one message at a
// time, and the service stops itself when no message is left.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GcmListenerService extends Service {

    public static final String EXTRA_FROM = "from";

    private ExecutorService executor;

    public abstract void onMessageReceived(String from, Bundle data);

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        final Bundle data = extras == null ? new Bundle() : new Bundle(extras);
        final String from = data.getString(EXTRA_FROM);
        data.remove(EXTRA_FROM);
        executor.execute(() -> {
            try {
                onMessageReceived(from, data);
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
