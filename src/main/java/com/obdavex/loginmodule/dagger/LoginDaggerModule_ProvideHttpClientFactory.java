/*
 * Dagger Factory for the OkHttpClient that LoginDaggerModule.provideHttpClient builds from two
 * inputs: the LoginModule and an AuthenticationAPIClient. The providers are stored in constructor
 * order and read in that same order in get(). Passing them swapped would make one of the casts
 * fail.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.common.LoginModule;

import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideHttpClientFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider loginModuleProvider;
    private final Provider userAuthenticationProvider;

    public LoginDaggerModule_ProvideHttpClientFactory(LoginDaggerModule module, Provider loginModuleProvider, Provider userAuthenticationProvider) {
        this.module = module;
        this.loginModuleProvider = loginModuleProvider;
        this.userAuthenticationProvider = userAuthenticationProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are queried and the module is called on every get(), so no client is
        // reused unless the module itself reuses one.
        return provideHttpClient(module, (LoginModule) loginModuleProvider.get(), (AuthenticationAPIClient) userAuthenticationProvider.get());
    }

    public static LoginDaggerModule_ProvideHttpClientFactory create(LoginDaggerModule module, Provider loginModuleProvider, Provider userAuthenticationProvider) {
        return new LoginDaggerModule_ProvideHttpClientFactory(module, loginModuleProvider, userAuthenticationProvider);
    }

    public static OkHttpClient provideHttpClient(LoginDaggerModule module, LoginModule loginModule, AuthenticationAPIClient userAuthentication) {
        OkHttpClient client = module.provideHttpClient(loginModule, userAuthentication);
        // Rejects a null client with an exception, so it is never handed on to code that depends
        // on this factory.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
