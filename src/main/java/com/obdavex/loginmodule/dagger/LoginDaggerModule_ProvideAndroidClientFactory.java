/*
 * Dagger Factory that builds an AuthenticationAPIClient by passing an Auth0 object to
 * LoginDaggerModule.provideAndroidClient. Each call to get() asks the provider for the Auth0 again
 * and calls the module again, so this class keeps no client between calls.
 */
package com.obdavex.loginmodule.dagger;

import com.auth0.android.authentication.AuthenticationAPIClient;

import com.auth0.android.Auth0;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideAndroidClientFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider auth0Provider;

    public LoginDaggerModule_ProvideAndroidClientFactory(LoginDaggerModule module, Provider auth0Provider) {
        this.module = module;
        this.auth0Provider = auth0Provider;
    }

    @Override
    public AuthenticationAPIClient get() {
        // The provider is raw and returns Object, so the value is cast. A provider bound to
        // another type fails here with ClassCastException.
        return provideAndroidClient(module, (Auth0) auth0Provider.get());
    }

    public static LoginDaggerModule_ProvideAndroidClientFactory create(LoginDaggerModule module, Provider auth0Provider) {
        return new LoginDaggerModule_ProvideAndroidClientFactory(module, auth0Provider);
    }

    public static AuthenticationAPIClient provideAndroidClient(LoginDaggerModule module, Auth0 auth0) {
        AuthenticationAPIClient authenticationAPIClient = module.provideAndroidClient(auth0);
        // Throws at provision time instead of letting a null client from the module reach callers.
        Preconditions.checkNotNullFromProvides(authenticationAPIClient);
        return authenticationAPIClient;
    }
}
