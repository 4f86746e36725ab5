package com.alvarex.delhi;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.alvarex.delhi.di.ApplicationComponent;
import com.alvarex.delhi.di.DaggerApplicationComponent;

/**
 * The application. It initialises the Facebook SDK before any screen exists, since HomeFragment
 * reaches this class through FacebookSdk.getApplicationContext(), and holds the one Dagger
 * component for the process.
 */
public class AppApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
        applicationComponent = DaggerApplicationComponent.factory().create(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
