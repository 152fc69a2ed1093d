/*
 * Supplies MeditationsFirebaseRemoteConfig by passing a MeditationFirebaseManager, fetched from
 * its provider, to MeditationsModule.providesFirebaseRemoteConfig. The config it yields is one of
 * the inputs the FirebaseDataSource factory collects. Every get() resolves the manager again
 * through the provider and calls the module again, since this class caches nothing.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;
import com.obdavex.mva.meditation.controller.firebase.data.MeditationsFirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeditationsModule_ProvidesFirebaseRemoteConfigFactory implements Factory<MeditationsFirebaseRemoteConfig> {
  private final MeditationsModule module;

  private final Provider<MeditationFirebaseManager> firebaseHelperProvider;

  public MeditationsModule_ProvidesFirebaseRemoteConfigFactory(MeditationsModule module,
      Provider<MeditationFirebaseManager> firebaseHelperProvider) {
    this.module = module;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public MeditationsFirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module, firebaseHelperProvider.get());
  }

  public static MeditationsModule_ProvidesFirebaseRemoteConfigFactory create(
      MeditationsModule module, Provider<MeditationFirebaseManager> firebaseHelperProvider) {
    return new MeditationsModule_ProvidesFirebaseRemoteConfigFactory(module, firebaseHelperProvider);
  }

  // A caller that already holds a manager can call this directly. The null check throws a
  // NullPointerException if the module returns null, so the config that gets injected is never
  // null.
  public static MeditationsFirebaseRemoteConfig providesFirebaseRemoteConfig(
      MeditationsModule instance, MeditationFirebaseManager firebaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig(firebaseHelper));
  }
}
