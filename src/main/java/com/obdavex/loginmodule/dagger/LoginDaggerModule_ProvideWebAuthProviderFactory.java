/*
 * Supplies the WebAuthProvider binding by calling provideWebAuthProvider on a held
 * LoginDaggerModule. get() goes through the static helper, so callers using either path get the
 * same null check.
 */
package com.obdavex.loginmodule.dagger;

import com.auth0.android.provider.WebAuthProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoginDaggerModule_ProvideWebAuthProviderFactory implements Factory {
  private final LoginDaggerModule module;

  public LoginDaggerModule_ProvideWebAuthProviderFactory(LoginDaggerModule module) {
    this.module = module;
  }

  @Override
  public WebAuthProvider get() {
    return provideWebAuthProvider(module);
  }

  public static LoginDaggerModule_ProvideWebAuthProviderFactory create(LoginDaggerModule module) {
    return new LoginDaggerModule_ProvideWebAuthProviderFactory(module);
  }

  public static WebAuthProvider provideWebAuthProvider(LoginDaggerModule instance) {
    WebAuthProvider webAuthProvider = instance.provideWebAuthProvider();
    // Throws if the module method returned null, so a missing provider fails here rather than
    // later where it is injected.
    Preconditions.checkNotNullFromProvides(webAuthProvider);
    return webAuthProvider;
  }
}
