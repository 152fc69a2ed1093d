/*
 * Dagger Factory that produces the Auth0 object from LoginDaggerModule.provideAuth0, given the
 * LoginModule from its provider. Each call to get() repeats the module call, and this class holds
 * no instance between calls.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.common.LoginModule;

import com.auth0.android.Auth0;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideAuth0Factory implements Factory {
    private final LoginDaggerModule module;
    private final Provider loginModuleProvider;

    public LoginDaggerModule_ProvideAuth0Factory(LoginDaggerModule module, Provider loginModuleProvider) {
        this.module = module;
        this.loginModuleProvider = loginModuleProvider;
    }

    @Override
    public Auth0 get() {
        // The raw provider returns Object, so it is cast to LoginModule before the static
        // provision method runs.
        return provideAuth0(module, (LoginModule) loginModuleProvider.get());
    }

    public static LoginDaggerModule_ProvideAuth0Factory create(LoginDaggerModule module, Provider loginModuleProvider) {
        return new LoginDaggerModule_ProvideAuth0Factory(module, loginModuleProvider);
    }

    public static Auth0 provideAuth0(LoginDaggerModule module, LoginModule loginModule) {
        Auth0 auth0 = module.provideAuth0(loginModule);
        // The null check throws at provision time, before a null Auth0 can be handed to anything
        // built from it.
        Preconditions.checkNotNullFromProvides(auth0);
        return auth0;
    }
}
