/*
 * Hands out the KeyModule's constant true as a boxed Boolean through get(); create() returns one
 * shared stateless instance.
 */
package com.obdavex.loginmodule.ui;

import dagger.internal.Factory;

public final class UserAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final UserAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
