package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.common.LoginModule;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import p0.e_2;

import vx.a_2;

/**
 * The login Retrofit is built from both the LoginModule and the OkHttpClient. Resolving it
 * therefore pulls in the HTTP client and that client's own dependencies on each get.
 */
public final class LoginDaggerModule_ProvideRetrofitForLoginFactory implements Factory {
    private final LoginDaggerModule module;
    private final a_2 loginModuleProvider;
    private final a_2 httpClientProvider;

    public LoginDaggerModule_ProvideRetrofitForLoginFactory(LoginDaggerModule module, a_2 loginModuleProvider, a_2 httpClientProvider) {
        this.module = module;
        this.loginModuleProvider = loginModuleProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofitForLogin(module, (LoginModule) loginModuleProvider.get(), (OkHttpClient) httpClientProvider.get());
    }

    public static LoginDaggerModule_ProvideRetrofitForLoginFactory create(LoginDaggerModule module, a_2 loginModuleProvider, a_2 httpClientProvider) {
        return new LoginDaggerModule_ProvideRetrofitForLoginFactory(module, loginModuleProvider, httpClientProvider);
    }

    /**
     * The module builds the Retrofit, then it passes through e_2.j.
     */
    public static Retrofit provideRetrofitForLogin(LoginDaggerModule module, LoginModule loginModule, OkHttpClient okHttpClient) {
        Retrofit retrofit = module.provideRetrofitForLogin(loginModule, okHttpClient);
        e_2.j(retrofit);
        return retrofit;
    }
}
