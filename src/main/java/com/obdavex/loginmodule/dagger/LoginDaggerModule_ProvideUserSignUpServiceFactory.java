/*
 * Dagger Factory for UserSignUpService, which LoginDaggerModule.provideUserSignUpService builds
 * from the Retrofit returned by its provider. Each call to get() repeats both the provider lookup
 * and the module call.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.controller.networking.UserSignUpService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideUserSignUpServiceFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider retrofitProvider;

    public LoginDaggerModule_ProvideUserSignUpServiceFactory(LoginDaggerModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserSignUpService get() {
        // The raw provider's Object result must be cast to Retrofit before it is passed on.
        return provideUserSignUpService(module, (Retrofit) retrofitProvider.get());
    }

    public static LoginDaggerModule_ProvideUserSignUpServiceFactory create(LoginDaggerModule module, Provider retrofitProvider) {
        return new LoginDaggerModule_ProvideUserSignUpServiceFactory(module, retrofitProvider);
    }

    public static UserSignUpService provideUserSignUpService(LoginDaggerModule module, Retrofit retrofit) {
        UserSignUpService service = module.provideUserSignUpService(retrofit);
        // Throws if the module returns null, so callers never get a null service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
