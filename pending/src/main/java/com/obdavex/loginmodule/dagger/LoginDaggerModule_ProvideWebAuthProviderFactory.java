package com.obdavex.loginmodule.dagger;

import P0.f;

import nr.c;

import p0.e_2;

/**
 * Each get() asks the module again; nothing is cached here, so any reuse of the returned object is
 * up to the module.
 */
public final class LoginDaggerModule_ProvideWebAuthProviderFactory implements c {
  private final LoginDaggerModule module;

  public LoginDaggerModule_ProvideWebAuthProviderFactory(LoginDaggerModule module) {
    this.module = module;
  }

  @Override
  public f get() {
    return provideWebAuthProvider(module);
  }

  public static LoginDaggerModule_ProvideWebAuthProviderFactory create(LoginDaggerModule module) {
    return new LoginDaggerModule_ProvideWebAuthProviderFactory(module);
  }

  /**
   * Static so the module method can be called without a factory instance.
   */
  public static f provideWebAuthProvider(LoginDaggerModule instance) {
    f webAuthProvider = instance.provideWebAuthProvider();
    e_2.j(webAuthProvider);
    return webAuthProvider;
  }
}
