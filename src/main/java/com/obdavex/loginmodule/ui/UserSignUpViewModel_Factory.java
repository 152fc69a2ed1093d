/*
 * Creates a UserSignUpViewModel from a UserSignupRepository provider. It fetches a repository on
 * each get() and passes it to newInstance, which calls the constructor directly.
 */
package com.obdavex.loginmodule.ui;

import com.obdavex.loginmodule.controller.repository.UserSignupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSignUpViewModel_Factory implements Factory {
  private final Provider userSignupRepositoryProvider;

  public UserSignUpViewModel_Factory(
      Provider userSignupRepositoryProvider) {
    this.userSignupRepositoryProvider = userSignupRepositoryProvider;
  }

  @Override
  public UserSignUpViewModel get() {
    // Casts the untyped provider's result; a provider of another type throws ClassCastException
    // here.
    return newInstance((UserSignupRepository) userSignupRepositoryProvider.get());
  }

  public static UserSignUpViewModel_Factory create(
      Provider userSignupRepositoryProvider) {
    return new UserSignUpViewModel_Factory(userSignupRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static UserSignUpViewModel newInstance(
      UserSignupRepository userSignupRepository) {
    return new UserSignUpViewModel(userSignupRepository);
  }
}
