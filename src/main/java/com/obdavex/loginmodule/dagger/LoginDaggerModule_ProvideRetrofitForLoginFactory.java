/*
 * Dagger Factory for the Retrofit used by login. LoginDaggerModule.provideRetrofitForLogin
 * receives the LoginModule and an OkHttpClient, in that order, taken from the two providers. The
 * Retrofit it returns is the type that the sign-up service factory consumes.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.common.LoginModule;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideRetrofitForLoginFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider loginModuleProvider;
    private final Provider httpClientProvider;

    public LoginDaggerModule_ProvideRetrofitForLoginFactory(LoginDaggerModule module, Provider loginModuleProvider, Provider httpClientProvider) {
        this.module = module;
        this.loginModuleProvider = loginModuleProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Both raw provider results are cast. Constructing the factory with the providers in the
        // wrong order fails here with ClassCastException.
        return provideRetrofitForLogin(module, (LoginModule) loginModuleProvider.get(), (OkHttpClient) httpClientProvider.get());
    }

    public static LoginDaggerModule_ProvideRetrofitForLoginFactory create(LoginDaggerModule module, Provider loginModuleProvider, Provider httpClientProvider) {
        return new LoginDaggerModule_ProvideRetrofitForLoginFactory(module, loginModuleProvider, httpClientProvider);
    }

    public static Retrofit provideRetrofitForLogin(LoginDaggerModule module, LoginModule loginModule, OkHttpClient okHttpClient) {
        Retrofit retrofit = module.provideRetrofitForLogin(loginModule, okHttpClient);
        // Throws rather than returning a null Retrofit to callers.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
