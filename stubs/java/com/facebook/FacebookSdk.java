// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): keeps the application
// context. When sdkInitialize was not called, the running application is taken, as the SDK's own
// start-up initialisation would have done.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            synchronized (FacebookSdk.class) {
                if (applicationContext == null) {
                    applicationContext = ActivityThread.currentApplication();
                }
            }
        }
        return applicationContext;
    }
}
