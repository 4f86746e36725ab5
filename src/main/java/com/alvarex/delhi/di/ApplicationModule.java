package com.alvarex.delhi.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the application graph. The preferences are the app's shared "app_preference" file.
 */
@Module
public class ApplicationModule {

    @Provides
    @Singleton
    SharedPreferences providesSharedPreference(Context context) {
        return context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }
}
