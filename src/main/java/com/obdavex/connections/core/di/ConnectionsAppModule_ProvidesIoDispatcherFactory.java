/*
 * Exposes the coroutine dispatcher from ConnectionsAppModule.providesIoDispatcher through the
 * Factory interface, with a static method that lets callers obtain it from a module instance
 * without building a factory.
 */
package com.obdavex.connections.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsAppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesIoDispatcherFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static ConnectionsAppModule_ProvidesIoDispatcherFactory create(ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(ConnectionsAppModule instance) {
    // Each call re-invokes the module method, and a null dispatcher is turned into a
    // NullPointerException here instead of failing later when a coroutine is launched on it.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
