/*
 * Supplies the server URL String from ConnectionsAppModule, marked with the ServerUrl qualifier so
 * injection points asking for a plain String or the CurrentUserId String do not receive it.
 */
package com.obdavex.connections.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.obdavex.connections.core.di.ServerUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsAppModule_ProvidesServerUrlFactory implements Factory<String> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesServerUrlFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesServerUrl(module);
  }

  public static ConnectionsAppModule_ProvidesServerUrlFactory create(ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesServerUrlFactory(module);
  }

  public static String providesServerUrl(ConnectionsAppModule instance) {
    // Only null is rejected, with a NullPointerException; the URL's content is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.providesServerUrl());
  }
}
