/*
 * Supplies the current user id String from ConnectionsAppModule, tagged with the CurrentUserId
 * qualifier so it is not confused with other String bindings such as the server URL.
 */
package com.obdavex.connections.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.obdavex.connections.core.di.CurrentUserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsAppModule_ProvidesCurrentUserIdFactory implements Factory<String> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesCurrentUserIdFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCurrentUserId(module);
  }

  public static ConnectionsAppModule_ProvidesCurrentUserIdFactory create(
      ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesCurrentUserIdFactory(module);
  }

  public static String providesCurrentUserId(ConnectionsAppModule instance) {
    // The check covers only null, which raises a NullPointerException, so any non-null String,
    // including an empty one, is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentUserId());
  }
}
