package com.obdavex.loginmodule.dagger;

import P0.f;

import com.auth0.android.Auth0;

import com.auth0.android.authentication.AuthenticationAPIClient;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.controller.networking.datasource.UserAuthenticationDatasource;

import dagger.internal.Factory;

import p0.e_2;

import vx.a_2;

public final class LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory implements Factory {
    private final LoginDaggerModule module;
    private final a_2 auth0Provider;
    private final a_2 authenticationAPIClientProvider;
    private final a_2 audienceProvider;
    private final a_2 loginModuleProvider;
    private final a_2 webAuthProvider;

    /**
     * Five dependencies, held in the same order as the module method's parameters. Reordering
     * constructor arguments without matching the create call would silently swap providers.
     */
    public LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory(LoginDaggerModule module, a_2 auth0Provider, a_2 authenticationAPIClientProvider, a_2 audienceProvider, a_2 loginModuleProvider, a_2 webAuthProvider) {
        this.module = module;
        this.auth0Provider = auth0Provider;
        this.authenticationAPIClientProvider = authenticationAPIClientProvider;
        this.audienceProvider = audienceProvider;
        this.loginModuleProvider = loginModuleProvider;
        this.webAuthProvider = webAuthProvider;
    }

    @Override
    public UserAuthenticationDatasource get() {
        // Each provider result is cast to its parameter type. A provider wired to the wrong type
        // throws ClassCastException here, not at construction. webAuth is typed only as f.
        return provideUserAuthenticationDatasource(module, (Auth0) auth0Provider.get(), (AuthenticationAPIClient) authenticationAPIClientProvider.get(), (String) audienceProvider.get(), (LoginModule) loginModuleProvider.get(), (f) webAuthProvider.get());
    }

    public static LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory create(LoginDaggerModule module, a_2 auth0Provider, a_2 authenticationAPIClientProvider, a_2 audienceProvider, a_2 loginModuleProvider, a_2 webAuthProvider) {
        return new LoginDaggerModule_ProvideUserAuthenticationDatasourceFactory(module, auth0Provider, authenticationAPIClientProvider, audienceProvider, loginModuleProvider, webAuthProvider);
    }

    /**
     * All five values are passed straight to the module, and the result goes through e_2.j.
     */
    public static UserAuthenticationDatasource provideUserAuthenticationDatasource(LoginDaggerModule module, Auth0 auth0, AuthenticationAPIClient userAuthentication, String audience, LoginModule loginModule, f webAuth) {
        UserAuthenticationDatasource datasource = module.provideUserAuthenticationDatasource(auth0, userAuthentication, audience, loginModule, webAuth);
        e_2.j(datasource);
        return datasource;
    }
}
