/*
 * Turns the injected Application into the MVApplication binding. get() fetches the Application
 * from its provider, passes it to the module's provideApp, and rejects a null result. How the
 * Application becomes an MVApplication is decided inside the module method, not here.
 */
package com.obdavex.mva.common.di;

import android.app.Application;

import com.obdavex.mva.common.MVApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppFactory implements Factory<MVApplication> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MVApplication get() {
    return provideApp(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppFactory(module, applicationProvider);
  }

  public static MVApplication provideApp(AppModule instance, Application application) {
    // A null from provideApp raises a NullPointerException here rather than later in the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApp(application));
  }
}
