/*
 * Builds the MeditationFirebaseManager binding by passing the graph's Application into
 * AppModule.providesMeditationFirebaseManager. The Application is read from its provider inside
 * get(), not in the constructor, so the lookup happens only when a manager is requested. Each
 * get() repeats both the lookup and the module call.
 */
package com.obdavex.mva.common.di;

import android.app.Application;

import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesMeditationFirebaseManagerFactory implements Factory<MeditationFirebaseManager> {
  private final AppModule module;

  /**
   * Read in get() on each request; callers that already hold an Application can use the static
   * providesMeditationFirebaseManager below and skip the provider.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesMeditationFirebaseManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeditationFirebaseManager get() {
    return providesMeditationFirebaseManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesMeditationFirebaseManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesMeditationFirebaseManagerFactory(module, applicationProvider);
  }

  public static MeditationFirebaseManager providesMeditationFirebaseManager(AppModule instance,
      Application application) {
    // A null from the module method raises NullPointerException, so a null manager is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMeditationFirebaseManager(application));
  }
}
