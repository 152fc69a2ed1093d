package com.obdavex.loginmodule.ui;

import mr.a_2;

/**
 * Writes the auth0 field directly, so that field must stay visible to this package.
 */
public final class BaseLoginActivity_MembersInjector implements a_2 {
  private final vx.a_2 auth0Provider;

  public BaseLoginActivity_MembersInjector(vx.a_2 auth0Provider) {
    this.auth0Provider = auth0Provider;
  }

  public static a_2 create(vx.a_2 auth0Provider) {
    return new BaseLoginActivity_MembersInjector(auth0Provider);
  }

  public void injectMembers(Object instance) {
    injectMembers((BaseLoginActivity) instance);
  }

  public void injectMembers(BaseLoginActivity instance) {
    // A new value is fetched from auth0Provider on every injection call.
    injectAuth0(instance, (M0.a_2) auth0Provider.get());
  }

  public static void injectAuth0(BaseLoginActivity instance, M0.a_2 auth0) {
    instance.auth0 = auth0;
  }
}
