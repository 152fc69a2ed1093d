/*
 * Dagger Factory for the LoginModule, with no dependencies. get() and the static
 * provideLoginModule both call LoginDaggerModule.provideLoginModule and reject a null result.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoginDaggerModule_ProvideLoginModuleFactory implements Factory {
    private final LoginDaggerModule module;

    public LoginDaggerModule_ProvideLoginModuleFactory(LoginDaggerModule module) {
        this.module = module;
    }

    @Override
    public LoginModule get() {
        return provideLoginModule(module);
    }

    public static LoginDaggerModule_ProvideLoginModuleFactory create(LoginDaggerModule module) {
        return new LoginDaggerModule_ProvideLoginModuleFactory(module);
    }

    /**
     * Static, so code that holds only the module can obtain the value without building a factory.
     */
    public static LoginModule provideLoginModule(LoginDaggerModule module) {
        LoginModule loginModule = module.provideLoginModule();
        Preconditions.checkNotNullFromProvides(loginModule);
        return loginModule;
    }
}
