/*
 * Supplies the KeyModule's constant true as a boxed Boolean through get(), with create() returning
 * one shared stateless factory.
 */
package com.obdavex.loginmodule.ui;

import dagger.internal.Factory;

public final class UserSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserSignUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final UserSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSignUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
