package com.obdavex.loginmodule.ui;

import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepository;

import nr.c;

import vx.a_2;

/**
 * Each get() creates a new UserAuthViewModel with a repository fetched at that moment.
 */
public final class UserAuthViewModel_Factory implements c {
  private final a_2 userAuthenticationRepositoryProvider;

  public UserAuthViewModel_Factory(
      a_2 userAuthenticationRepositoryProvider) {
    this.userAuthenticationRepositoryProvider = userAuthenticationRepositoryProvider;
  }

  @Override
  public UserAuthViewModel get() {
    return newInstance((UserAuthenticationRepository) userAuthenticationRepositoryProvider.get());
  }

  public static UserAuthViewModel_Factory create(
      a_2 userAuthenticationRepositoryProvider) {
    return new UserAuthViewModel_Factory(userAuthenticationRepositoryProvider);
  }

  /**
   * Static so a view model can be built from a given repository without the injected source.
   */
  public static UserAuthViewModel newInstance(
      UserAuthenticationRepository userAuthenticationRepository) {
    return new UserAuthViewModel(userAuthenticationRepository);
  }
}
