/*
 * Builds BitmovinPlayerManager objects from two DependencyProvider sources: one for the player
 * factory and one for the offline manager. create only stores the providers. Each get call asks
 * both providers in that order, casts their results and passes them to newInstance, which calls
 * the manager's constructor.
 */
package com.obdavex.mva.core.bitmovinplayer.data.manager;

import com.obdavex.mva.core.bitmovinplayer.di.BitmovinPlayerFactory;
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager;

import unnamed.DependencyProvider;

public final class BitmovinPlayerManager_Factory implements DependencyProvider {
  private final DependencyProvider playerFactoryProvider;

  private final DependencyProvider offlineManagerProvider;

  private BitmovinPlayerManager_Factory(DependencyProvider playerFactoryProvider,
      DependencyProvider offlineManagerProvider) {
    this.playerFactoryProvider = playerFactoryProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public BitmovinPlayerManager get() {
    // A provider that yields the wrong type fails here with a ClassCastException, not when create
    // runs. Whether the two dependencies are shared between calls depends on the providers passed
    // in.
    return newInstance((BitmovinPlayerFactory) playerFactoryProvider.get(),
        (BitmovinOfflineManager) offlineManagerProvider.get());
  }

  public static BitmovinPlayerManager_Factory create(
      DependencyProvider playerFactoryProvider,
      DependencyProvider offlineManagerProvider) {
    return new BitmovinPlayerManager_Factory(playerFactoryProvider, offlineManagerProvider);
  }

  public static BitmovinPlayerManager newInstance(BitmovinPlayerFactory playerFactory,
      BitmovinOfflineManager offlineManager) {
    return new BitmovinPlayerManager(playerFactory, offlineManager);
  }
}
