/*
 * Builds the app's object graph. The nested Factory checks the given Context for null and creates
 * the component with a fresh ApplicationModule. initialize wraps the Context in a constant
 * provider and wraps the SharedPreferences factory in DoubleCheck, so the first get builds the
 * preferences and later gets reuse that one instance. inject writes that shared instance into a
 * HomeFragment's field.
 */
package com.alvarex.delhi.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.home.HomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> providesSharedPreferenceProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      Context contextParam) {

    initialize(applicationModuleParam, contextParam);
  }

  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final Context contextParam) {
    this.contextProvider = InstanceFactory.create(contextParam);
    // DoubleCheck memoizes, so every HomeFragment injected by this component receives the same
    // SharedPreferences object.
    this.providesSharedPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvidesSharedPreferenceFactory.create(applicationModuleParam, contextProvider));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectSharedPreferences(instance, providesSharedPreferenceProvider.get());
    return instance;
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context) {
      Preconditions.checkNotNull(context);
      return new DaggerApplicationComponent(new ApplicationModule(), context);
    }
  }
}
