/*
 * Builds BitmovinPlayerViewModel objects from a player-manager provider and an offline-manager
 * provider. create stores both providers. Each get resolves them in that order, casts the results
 * and passes them to newInstance, which calls the view model's constructor. Whether the view model
 * shares its managers with other consumers depends on the providers passed in, not on this class.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel;

import com.obdavex.mva.core.bitmovinplayer.data.manager.BitmovinPlayerManager;
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager;

import unnamed.DependencyProvider;

public final class BitmovinPlayerViewModel_Factory implements DependencyProvider {
  private final DependencyProvider bitmovinPlayerManagerProvider;

  private final DependencyProvider bitmovinOfflineManagerProvider;

  private BitmovinPlayerViewModel_Factory(
      DependencyProvider bitmovinPlayerManagerProvider,
      DependencyProvider bitmovinOfflineManagerProvider) {
    this.bitmovinPlayerManagerProvider = bitmovinPlayerManagerProvider;
    this.bitmovinOfflineManagerProvider = bitmovinOfflineManagerProvider;
  }

  @Override
  public BitmovinPlayerViewModel get() {
    // A provider that yields the wrong type fails here with a ClassCastException, not when the
    // factory is created.
    return newInstance((BitmovinPlayerManager) bitmovinPlayerManagerProvider.get(),
        (BitmovinOfflineManager) bitmovinOfflineManagerProvider.get());
  }

  public static BitmovinPlayerViewModel_Factory create(
      DependencyProvider bitmovinPlayerManagerProvider,
      DependencyProvider bitmovinOfflineManagerProvider) {
    return new BitmovinPlayerViewModel_Factory(bitmovinPlayerManagerProvider, bitmovinOfflineManagerProvider);
  }

  public static BitmovinPlayerViewModel newInstance(BitmovinPlayerManager bitmovinPlayerManager,
      BitmovinOfflineManager bitmovinOfflineManager) {
    return new BitmovinPlayerViewModel(bitmovinPlayerManager, bitmovinOfflineManager);
  }
}
