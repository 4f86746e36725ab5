/*
 * Supplies SharedPreferences through the Factory interface. Each get pulls a Context from its
 * provider and passes it, with the module, to the static helper, which calls the module's provider
 * method. Nothing is cached here, and create only builds a new factory.
 */
package com.alvarex.delhi.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesSharedPreferenceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreference(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesSharedPreferenceFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreference(ApplicationModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(instance.providesSharedPreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
