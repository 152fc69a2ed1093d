/*
 * Builds a UserSignupRepository by asking a provider for a UserSignupRemoteDatasource and handing
 * it to the module's providesUserSignupRepository. The datasource is fetched again on every get(),
 * so whether it is shared depends on how the provider passed to create is scoped.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.controller.networking.datasource.UserSignupRemoteDatasource;
import com.obdavex.loginmodule.controller.repository.UserSignupRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvidesUserSignupRepositoryFactory implements Factory {
  private final LoginDaggerModule module;

  /**
   * Untyped Provider whose result is cast to UserSignupRemoteDatasource in get(); a provider
   * yielding another type fails there with ClassCastException.
   */
  private final Provider userSignupRemoteDatasourceProvider;

  public LoginDaggerModule_ProvidesUserSignupRepositoryFactory(LoginDaggerModule module,
      Provider userSignupRemoteDatasourceProvider) {
    this.module = module;
    this.userSignupRemoteDatasourceProvider = userSignupRemoteDatasourceProvider;
  }

  @Override
  public UserSignupRepository get() {
    return providesUserSignupRepository(module,
        (UserSignupRemoteDatasource) userSignupRemoteDatasourceProvider.get());
  }

  public static LoginDaggerModule_ProvidesUserSignupRepositoryFactory create(
      LoginDaggerModule module,
      Provider userSignupRemoteDatasourceProvider) {
    return new LoginDaggerModule_ProvidesUserSignupRepositoryFactory(module, userSignupRemoteDatasourceProvider);
  }

  public static UserSignupRepository providesUserSignupRepository(LoginDaggerModule instance,
      UserSignupRemoteDatasource userSignupRemoteDatasource) {
    UserSignupRepository repository = instance.providesUserSignupRepository(userSignupRemoteDatasource);
    // Throws if the module method returned null instead of passing null on to callers.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
