/*
 * Wraps ConnectionsAppModule.providesFirebaseRemoteConfig as a factory for the
 * FirebaseRemoteConfig instance. The factory holds only the module and calls it afresh on every
 * get(); the Singleton scope annotation is recorded metadata, not caching done here.
 */
package com.obdavex.connections.core.di;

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
public final class ConnectionsAppModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesFirebaseRemoteConfigFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module);
  }

  public static ConnectionsAppModule_ProvidesFirebaseRemoteConfigFactory create(
      ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(ConnectionsAppModule instance) {
    // A null from the module fails fast with a NullPointerException rather than handing out a
    // missing config object.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig());
  }
}
