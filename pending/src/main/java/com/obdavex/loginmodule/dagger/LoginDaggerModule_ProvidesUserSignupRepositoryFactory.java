package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.controller.networking.datasource.UserSignupRemoteDatasource;
import com.obdavex.loginmodule.controller.repository.UserSignupRepository;

import nr.c;

import p0.e_2;

import vx.a_2;

/**
 * Each get() builds a repository through the module, with a datasource fetched at that moment;
 * nothing is cached here.
 */
public final class LoginDaggerModule_ProvidesUserSignupRepositoryFactory implements c {
  private final LoginDaggerModule module;

  private final a_2 userSignupRemoteDatasourceProvider;

  public LoginDaggerModule_ProvidesUserSignupRepositoryFactory(LoginDaggerModule module,
      a_2 userSignupRemoteDatasourceProvider) {
    this.module = module;
    this.userSignupRemoteDatasourceProvider = userSignupRemoteDatasourceProvider;
  }

  @Override
  public UserSignupRepository get() {
    // The cast is checked only at run time: if the injected source yields another type, get()
    // throws ClassCastException.
    return providesUserSignupRepository(module,
        (UserSignupRemoteDatasource) userSignupRemoteDatasourceProvider.get());
  }

  public static LoginDaggerModule_ProvidesUserSignupRepositoryFactory create(
      LoginDaggerModule module,
      a_2 userSignupRemoteDatasourceProvider) {
    return new LoginDaggerModule_ProvidesUserSignupRepositoryFactory(module, userSignupRemoteDatasourceProvider);
  }

  /**
   * Static so callers that already hold a datasource can skip the factory.
   */
  public static UserSignupRepository providesUserSignupRepository(LoginDaggerModule instance,
      UserSignupRemoteDatasource userSignupRemoteDatasource) {
    UserSignupRepository repository = instance.providesUserSignupRepository(userSignupRemoteDatasource);
    e_2.j(repository);
    return repository;
  }
}
