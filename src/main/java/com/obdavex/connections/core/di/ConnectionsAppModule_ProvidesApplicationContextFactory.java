/*
 * Exposes the Context returned by the module's providesApplicationContext. get() defers to the
 * static helper, which calls the module on every request and throws NullPointerException if the
 * module returns null. No Context is stored in this class.
 */
package com.obdavex.connections.core.di;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsAppModule_ProvidesApplicationContextFactory implements Factory<Context> {
  // The only field; the Context comes entirely from this module.
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesApplicationContextFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ConnectionsAppModule_ProvidesApplicationContextFactory create(
      ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesApplicationContextFactory(module);
  }

  // Usable without a factory instance by code that already holds the module.
  public static Context providesApplicationContext(ConnectionsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext());
  }
}
