/*
 * Supplies SharedPreferences from ConnectionsAppModule.providesPreferences, the same type the
 * create-post data source factory takes through its preferences provider.
 */
package com.obdavex.connections.core.di;

import android.content.SharedPreferences;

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
public final class ConnectionsAppModule_ProvidesPreferencesFactory implements Factory<SharedPreferences> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesPreferencesFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // No instance is stored, so each get() asks the module again.
    return providesPreferences(module);
  }

  public static ConnectionsAppModule_ProvidesPreferencesFactory create(ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesPreferencesFactory(module);
  }

  public static SharedPreferences providesPreferences(ConnectionsAppModule instance) {
    // Throws a NullPointerException when the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferences());
  }
}
