/*
 * Exposes KeyModule's key-set flag as a provider. get boxes the result of provide, which forwards
 * to KeyModule.provide and so is always true. create returns the one shared instance held by
 * InstanceHolder, which is built when that nested class is first loaded.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel;

import unnamed.DependencyProvider;

public final class BitmovinPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyProvider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BitmovinPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BitmovinPlayerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BitmovinPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BitmovinPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
