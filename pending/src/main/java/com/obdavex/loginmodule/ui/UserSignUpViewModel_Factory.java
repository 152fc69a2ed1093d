package com.obdavex.loginmodule.ui;

import com.obdavex.loginmodule.controller.repository.UserSignupRepository;

import nr.c;

import vx.a_2;

/**
 * Each get() creates a new UserSignUpViewModel with a repository fetched at that moment.
 */
public final class UserSignUpViewModel_Factory implements c {
  private final a_2 userSignupRepositoryProvider;

  public UserSignUpViewModel_Factory(
      a_2 userSignupRepositoryProvider) {
    this.userSignupRepositoryProvider = userSignupRepositoryProvider;
  }

  @Override
  public UserSignUpViewModel get() {
    return newInstance((UserSignupRepository) userSignupRepositoryProvider.get());
  }

  public static UserSignUpViewModel_Factory create(
      a_2 userSignupRepositoryProvider) {
    return new UserSignUpViewModel_Factory(userSignupRepositoryProvider);
  }

  /**
   * Static so a view model can be built from a given repository directly.
   */
  public static UserSignUpViewModel newInstance(
      UserSignupRepository userSignupRepository) {
    return new UserSignUpViewModel(userSignupRepository);
  }
}
