/*
 * Fills BaseLoginActivity's auth0 field from an Auth0 provider. The untyped injectMembers casts
 * and forwards to the typed overload, which reads the provider once per call.
 */
package com.obdavex.loginmodule.ui;

import dagger.MembersInjector;

public final class BaseLoginActivity_MembersInjector implements MembersInjector {
  private final javax.inject.Provider auth0Provider;

  public BaseLoginActivity_MembersInjector(javax.inject.Provider auth0Provider) {
    this.auth0Provider = auth0Provider;
  }

  public static MembersInjector create(javax.inject.Provider auth0Provider) {
    return new BaseLoginActivity_MembersInjector(auth0Provider);
  }

  public void injectMembers(Object instance) {
    injectMembers((BaseLoginActivity) instance);
  }

  public void injectMembers(BaseLoginActivity instance) {
    injectAuth0(instance, (com.auth0.android.Auth0) auth0Provider.get());
  }

  public static void injectAuth0(BaseLoginActivity instance, com.auth0.android.Auth0 auth0) {
    // Direct field write, so auth0 must be reachable from this package, and it is reassigned on
    // every injection.
    instance.auth0 = auth0;
  }
}
