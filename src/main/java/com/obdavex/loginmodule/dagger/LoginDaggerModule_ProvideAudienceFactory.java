/*
 * Dagger Factory for the audience string, which LoginDaggerModule.provideAudience derives from the
 * LoginModule returned by its provider. Each call to get() queries the provider again.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideAudienceFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider loginModuleProvider;

    public LoginDaggerModule_ProvideAudienceFactory(LoginDaggerModule module, Provider loginModuleProvider) {
        this.module = module;
        this.loginModuleProvider = loginModuleProvider;
    }

    @Override
    public String get() {
        // The cast is needed because the provider is raw. The static method below does the work,
        // so the audience can also be obtained without a factory instance.
        return provideAudience(module, (LoginModule) loginModuleProvider.get());
    }

    public static LoginDaggerModule_ProvideAudienceFactory create(LoginDaggerModule module, Provider loginModuleProvider) {
        return new LoginDaggerModule_ProvideAudienceFactory(module, loginModuleProvider);
    }

    public static String provideAudience(LoginDaggerModule module, LoginModule loginModule) {
        String audience = module.provideAudience(loginModule);
        // A null audience throws here, so code that depends on this factory never receives null.
        Preconditions.checkNotNullFromProvides(audience);
        return audience;
    }
}
