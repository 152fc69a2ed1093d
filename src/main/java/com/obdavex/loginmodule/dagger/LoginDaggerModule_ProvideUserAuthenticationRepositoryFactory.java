/*
 * Dagger Factory for UserAuthenticationRepository. get() takes a UserAuthenticationDatasource from
 * its provider and passes it to LoginDaggerModule.provideUserAuthenticationRepository. Its input
 * type matches the output of the user-authentication datasource factory, so this is the last step
 * of that chain.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.controller.networking.datasource.UserAuthenticationDatasource;
import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideUserAuthenticationRepositoryFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider userAuthenticationDatasourceProvider;

    public LoginDaggerModule_ProvideUserAuthenticationRepositoryFactory(LoginDaggerModule module, Provider userAuthenticationDatasourceProvider) {
        this.module = module;
        this.userAuthenticationDatasourceProvider = userAuthenticationDatasourceProvider;
    }

    @Override
    public UserAuthenticationRepository get() {
        // The provider's result is cast because the field is a raw Provider. It is queried again
        // on each call.
        return provideUserAuthenticationRepository(module, (UserAuthenticationDatasource) userAuthenticationDatasourceProvider.get());
    }

    public static LoginDaggerModule_ProvideUserAuthenticationRepositoryFactory create(LoginDaggerModule module, Provider userAuthenticationDatasourceProvider) {
        return new LoginDaggerModule_ProvideUserAuthenticationRepositoryFactory(module, userAuthenticationDatasourceProvider);
    }

    public static UserAuthenticationRepository provideUserAuthenticationRepository(LoginDaggerModule module, UserAuthenticationDatasource userAuthenticationDatasource) {
        UserAuthenticationRepository repository = module.provideUserAuthenticationRepository(userAuthenticationDatasource);
        // The module's result is null-checked, so callers receive either a repository or an
        // exception, never null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
