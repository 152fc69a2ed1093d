package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.common.LoginModule;

import com.auth0.android.Auth0;

import dagger.internal.Factory;

import p0.e_2;

import vx.a_2;

/**
 * Supplies the Auth0 instance built from the LoginModule. Nothing is cached, so each get produces
 * whatever the module returns on that call.
 */
public final class LoginDaggerModule_ProvideAuth0Factory implements Factory {
    private final LoginDaggerModule module;
    private final a_2 loginModuleProvider;

    public LoginDaggerModule_ProvideAuth0Factory(LoginDaggerModule module, a_2 loginModuleProvider) {
        this.module = module;
        this.loginModuleProvider = loginModuleProvider;
    }

    @Override
    public Auth0 get() {
        return provideAuth0(module, (LoginModule) loginModuleProvider.get());
    }

    public static LoginDaggerModule_ProvideAuth0Factory create(LoginDaggerModule module, a_2 loginModuleProvider) {
        return new LoginDaggerModule_ProvideAuth0Factory(module, loginModuleProvider);
    }

    public static Auth0 provideAuth0(LoginDaggerModule module, LoginModule loginModule) {
        Auth0 auth0 = module.provideAuth0(loginModule);
        e_2.j(auth0);
        return auth0;
    }
}
