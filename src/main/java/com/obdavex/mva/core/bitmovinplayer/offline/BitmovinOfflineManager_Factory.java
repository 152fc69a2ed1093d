/*
 * Builds BitmovinOfflineManager objects from a Context taken from a DependencyProvider. get casts
 * the provider's result and forwards it to newInstance, which calls the constructor, so each get
 * returns a new manager.
 */
package com.obdavex.mva.core.bitmovinplayer.offline;

import android.content.Context;

import unnamed.DependencyProvider;

public final class BitmovinOfflineManager_Factory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private BitmovinOfflineManager_Factory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmovinOfflineManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BitmovinOfflineManager_Factory create(DependencyProvider contextProvider) {
    return new BitmovinOfflineManager_Factory(contextProvider);
  }

  public static BitmovinOfflineManager newInstance(Context context) {
    return new BitmovinOfflineManager(context);
  }
}
