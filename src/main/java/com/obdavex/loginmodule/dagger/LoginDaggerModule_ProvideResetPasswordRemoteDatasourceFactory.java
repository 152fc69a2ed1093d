/*
 * Dagger Factory that turns an AuthenticationAPIClient into a ResetPasswordRemoteDatasource
 * through LoginDaggerModule.provideResetPasswordRemoteDatasource. Its output type is the input
 * type of the reset-password repository factory. The datasource comes from the module, and this
 * class only wires it and null-checks it.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.controller.networking.datasource.ResetPasswordRemoteDatasource;

import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideResetPasswordRemoteDatasourceFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider authenticationAPIClientProvider;

    public LoginDaggerModule_ProvideResetPasswordRemoteDatasourceFactory(LoginDaggerModule module, Provider authenticationAPIClientProvider) {
        this.module = module;
        this.authenticationAPIClientProvider = authenticationAPIClientProvider;
    }

    @Override
    public ResetPasswordRemoteDatasource get() {
        // Casting the raw provider's result is where a wrongly typed binding would fail, with
        // ClassCastException.
        return provideResetPasswordRemoteDatasource(module, (AuthenticationAPIClient) authenticationAPIClientProvider.get());
    }

    public static LoginDaggerModule_ProvideResetPasswordRemoteDatasourceFactory create(LoginDaggerModule module, Provider authenticationAPIClientProvider) {
        return new LoginDaggerModule_ProvideResetPasswordRemoteDatasourceFactory(module, authenticationAPIClientProvider);
    }

    public static ResetPasswordRemoteDatasource provideResetPasswordRemoteDatasource(LoginDaggerModule module, AuthenticationAPIClient userAuthentication) {
        ResetPasswordRemoteDatasource datasource = module.provideResetPasswordRemoteDatasource(userAuthentication);
        // Throws if the module returns null, so a null datasource never reaches the repository
        // that consumes it.
        Preconditions.checkNotNullFromProvides(datasource);
        return datasource;
    }
}
