/*
 * Creates a UserAuthViewModel from a UserAuthenticationRepository provider. get() asks the
 * provider for a repository and hands it to newInstance, so every call yields a separate view
 * model.
 */
package com.obdavex.loginmodule.ui;

import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuthViewModel_Factory implements Factory {
  private final Provider userAuthenticationRepositoryProvider;

  public UserAuthViewModel_Factory(
      Provider userAuthenticationRepositoryProvider) {
    this.userAuthenticationRepositoryProvider = userAuthenticationRepositoryProvider;
  }

  @Override
  public UserAuthViewModel get() {
    // Cast of the untyped provider's result; a provider of another type fails here with
    // ClassCastException.
    return newInstance((UserAuthenticationRepository) userAuthenticationRepositoryProvider.get());
  }

  public static UserAuthViewModel_Factory create(
      Provider userAuthenticationRepositoryProvider) {
    return new UserAuthViewModel_Factory(userAuthenticationRepositoryProvider);
  }

  public static UserAuthViewModel newInstance(
      UserAuthenticationRepository userAuthenticationRepository) {
    return new UserAuthViewModel(userAuthenticationRepository);
  }
}
