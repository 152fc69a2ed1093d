/*
 * Supplies a FirebaseRemoteConfig, the type that QuestCategoryFragment_MembersInjector takes
 * through its remoteConfigProvider, by calling the module's providesFirebaseRemoteConfig. No other
 * dependency is resolved. Each get() calls the module again, and a null result raises a
 * NullPointerException.
 */
package com.obdavex.mva.common.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Repeated calls do not share an instance through this class; any reuse must come from outside
    // this factory.
    return providesFirebaseRemoteConfig(module);
  }

  public static AppModule_ProvidesFirebaseRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig());
  }
}
