/*
 * Dagger Factory for UserAuthenticationDatasource, which takes the most inputs of any factory in
 * this group: Auth0, AuthenticationAPIClient, the audience String, LoginModule and
 * WebAuthProvider. get() resolves all five providers on every call and passes them positionally to
 * LoginDaggerModule.provideUserAuthenticationDatasource. The constructor and create() take the
 * providers in that same order. Because every field is a raw Provider, nothing at compile time
 * catches a misordered argument; the cast that matches it fails at runtime instead.
 */
package com.obdavex.loginmodule.dagger;

import com.auth0.android.provider.WebAuthProvider;

import com.auth0.android.Auth0;

import com.auth0.android.authentication.AuthenticationAPIClient;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.controller.networking.datasource.UserAuthenticationDatasource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider auth0Provider;
    private final Provider authenticationAPIClientProvider;
    /**
     * The audience is a plain String, so only its position marks it as the audience among the
     * arguments.
     */
    private final Provider audienceProvider;
    private final Provider loginModuleProvider;
    private final Provider webAuthProvider;

    public LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory(LoginDaggerModule module, Provider auth0Provider, Provider authenticationAPIClientProvider, Provider audienceProvider, Provider loginModuleProvider, Provider webAuthProvider) {
        this.module = module;
        this.auth0Provider = auth0Provider;
        this.authenticationAPIClientProvider = authenticationAPIClientProvider;
        this.audienceProvider = audienceProvider;
        this.loginModuleProvider = loginModuleProvider;
        this.webAuthProvider = webAuthProvider;
    }

    @Override
    public UserAuthenticationDatasource get() {
        // The five casts run left to right, so the first misbound provider in that order is the
        // one that throws.
        return provideUserAuthenticationDatasource(module, (Auth0) auth0Provider.get(), (AuthenticationAPIClient) authenticationAPIClientProvider.get(), (String) audienceProvider.get(), (LoginModule) loginModuleProvider.get(), (WebAuthProvider) webAuthProvider.get());
    }

    public static LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory create(LoginDaggerModule module, Provider auth0Provider, Provider authenticationAPIClientProvider, Provider audienceProvider, Provider loginModuleProvider, Provider webAuthProvider) {
        return new LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory(module, auth0Provider, authenticationAPIClientProvider, audienceProvider, loginModuleProvider, webAuthProvider);
    }

    public static UserAuthenticationDatasource provideUserAuthenticationDatasource(LoginDaggerModule module, Auth0 auth0, AuthenticationAPIClient userAuthentication, String audience, LoginModule loginModule, WebAuthProvider webAuth) {
        UserAuthenticationDatasource datasource = module.provideUserAuthenticationDatasource(auth0, userAuthentication, audience, loginModule, webAuth);
        // A null datasource throws here and never reaches the repository factory that consumes it.
        Preconditions.checkNotNullFromProvides(datasource);
        return datasource;
    }
}
