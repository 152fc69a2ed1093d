/*
 * Produces the MutableStateFlow of NetworksUpdateState by delegating to
 * ConnectionsAppModule.providesNetworksUpdateState. The module reference is the only state held,
 * so get() is a direct pass-through to the static method.
 */
package com.obdavex.connections.core.di;

import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsAppModule_ProvidesNetworksUpdateStateFactory implements Factory<MutableStateFlow<NetworksUpdateState>> {
  // Module whose method creates the flow; it is fixed at construction and never replaced.
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesNetworksUpdateStateFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<NetworksUpdateState> get() {
    return providesNetworksUpdateState(module);
  }

  public static ConnectionsAppModule_ProvidesNetworksUpdateStateFactory create(
      ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesNetworksUpdateStateFactory(module);
  }

  public static MutableStateFlow<NetworksUpdateState> providesNetworksUpdateState(
      ConnectionsAppModule instance) {
    // A null flow from the module raises a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworksUpdateState());
  }
}
