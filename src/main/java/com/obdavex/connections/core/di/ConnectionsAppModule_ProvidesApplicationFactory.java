/*
 * Hands out the Application that the module's providesApplication returns. get() forwards to the
 * static helper, which calls the module each time and turns a null result into a
 * NullPointerException. The factory holds nothing besides the module.
 */
package com.obdavex.connections.core.di;

import android.app.Application;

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
public final class ConnectionsAppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesApplicationFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static ConnectionsAppModule_ProvidesApplicationFactory create(ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesApplicationFactory(module);
  }

  // Static, so a caller holding the module can get the Application without constructing this
  // factory.
  public static Application providesApplication(ConnectionsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
