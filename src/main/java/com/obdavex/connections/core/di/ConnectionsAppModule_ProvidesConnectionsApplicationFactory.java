/*
 * Supplies the ConnectionsApplication returned by the module's providesConnectionsApplication.
 * get() forwards to the static helper on each call. The helper invokes the module and, if it
 * returns null, throws NullPointerException instead of passing null on.
 */
package com.obdavex.connections.core.di;

import com.obdavex.connections.core.ConnectionsApplication;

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
public final class ConnectionsAppModule_ProvidesConnectionsApplicationFactory implements Factory<ConnectionsApplication> {
  private final ConnectionsAppModule module;

  // Only the module is stored, since this binding takes no other inputs.
  public ConnectionsAppModule_ProvidesConnectionsApplicationFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public ConnectionsApplication get() {
    return providesConnectionsApplication(module);
  }

  public static ConnectionsAppModule_ProvidesConnectionsApplicationFactory create(
      ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesConnectionsApplicationFactory(module);
  }

  public static ConnectionsApplication providesConnectionsApplication(ConnectionsAppModule instance) {
    // Each call reaches the module again, so any reuse of one instance must come from the module
    // or from whatever wraps this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionsApplication());
  }
}
