// Stand-in for the GCM client (com.google.android.gms:play-services-gcm, the legacy push service):
// register() answers a registration token made once (from a random UUID) per sender set and kept
// on the device in SharedPreferences, so later registrations answer the same token.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public class GoogleCloudMessaging {

    private static final String PREFERENCES = "com.google.android.gms.gcm.stand_in";
    private static final String KEY_TOKEN_PREFIX = "token|";

    private static GoogleCloudMessaging instance;

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging(context);
        }
        return instance;
    }

    /** Blocking, like the real call: run it off the main thread. */
    public synchronized String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }
        String[] senders = senderIds.clone();
        Arrays.sort(senders);
        String key = KEY_TOKEN_PREFIX + String.join(",", senders);
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            if (!preferences.edit().putString(key, token).commit()) {
                throw new IOException("Could not keep the registration token");
            }
        }
        return token;
    }
}
