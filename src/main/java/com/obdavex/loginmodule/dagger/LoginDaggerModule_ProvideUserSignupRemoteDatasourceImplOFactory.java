/*
 * Dagger Factory that wraps a UserSignUpService into a UserSignupRemoteDatasource through
 * LoginDaggerModule.provideUserSignupRemoteDatasourceImplO. It consumes the output type of the
 * sign-up service factory.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.controller.networking.UserSignUpService;
import com.obdavex.loginmodule.controller.networking.datasource.UserSignupRemoteDatasource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideUserSignupRemoteDatasourceImplOFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider signUpServiceProvider;

    public LoginDaggerModule_ProvideUserSignupRemoteDatasourceImplOFactory(LoginDaggerModule module, Provider signUpServiceProvider) {
        this.module = module;
        this.signUpServiceProvider = signUpServiceProvider;
    }

    @Override
    public UserSignupRemoteDatasource get() {
        // The service comes from a raw provider, so it is cast. That provider is queried on every
        // get(), and no datasource is kept here.
        return provideUserSignupRemoteDatasourceImplO(module, (UserSignUpService) signUpServiceProvider.get());
    }

    public static LoginDaggerModule_ProvideUserSignupRemoteDatasourceImplOFactory create(LoginDaggerModule module, Provider signUpServiceProvider) {
        return new LoginDaggerModule_ProvideUserSignupRemoteDatasourceImplOFactory(module, signUpServiceProvider);
    }

    public static UserSignupRemoteDatasource provideUserSignupRemoteDatasourceImplO(LoginDaggerModule module, UserSignUpService userSignUpService) {
        UserSignupRemoteDatasource datasource = module.provideUserSignupRemoteDatasourceImplO(userSignUpService);
        // A null result from the module throws here instead of reaching callers.
        Preconditions.checkNotNullFromProvides(datasource);
        return datasource;
    }
}
