/*
 * Builds the PrefDataStore binding by handing the graph's Application to
 * AppModule.providesPreferenceDataStore. The Application is resolved only when get() runs. Because
 * the factory keeps no result, every get() calls the module method again.
 */
package com.obdavex.mva.common.di;

import android.app.Application;

import com.obdavex.mva.core.preferences.PrefDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesPreferenceDataStoreFactory implements Factory<PrefDataStore> {
  private final AppModule module;

  /**
   * Kept as a provider and resolved per get() call, so building this factory does not resolve the
   * Application.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPreferenceDataStoreFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrefDataStore get() {
    return providesPreferenceDataStore(module, applicationProvider.get());
  }

  public static AppModule_ProvidesPreferenceDataStoreFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesPreferenceDataStoreFactory(module, applicationProvider);
  }

  public static PrefDataStore providesPreferenceDataStore(AppModule instance,
      Application application) {
    // Passes the module's result through unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferenceDataStore(application));
  }
}
