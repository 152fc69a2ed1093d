/*
 * Dagger Factory for ResetPasswordRepository. get() reads a ResetPasswordRemoteDatasource from its
 * provider and hands it to LoginDaggerModule.provideResetPasswordRepository. How the repository
 * uses that datasource is decided by the module; this class only wires it and null-checks it.
 */
package com.obdavex.loginmodule.dagger;

import com.obdavex.loginmodule.controller.networking.datasource.ResetPasswordRemoteDatasource;
import com.obdavex.loginmodule.controller.repository.ResetPasswordRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideResetPasswordRepositoryFactory implements Factory {
    private final LoginDaggerModule module;
    private final Provider resetPasswordRemoteDatasourceProvider;

    public LoginDaggerModule_ProvideResetPasswordRepositoryFactory(LoginDaggerModule module, Provider resetPasswordRemoteDatasourceProvider) {
        this.module = module;
        this.resetPasswordRemoteDatasourceProvider = resetPasswordRemoteDatasourceProvider;
    }

    @Override
    public ResetPasswordRepository get() {
        // The provider is asked again on every call, so the datasource is reused only if that
        // provider reuses it.
        return provideResetPasswordRepository(module, (ResetPasswordRemoteDatasource) resetPasswordRemoteDatasourceProvider.get());
    }

    public static LoginDaggerModule_ProvideResetPasswordRepositoryFactory create(LoginDaggerModule module, Provider resetPasswordRemoteDatasourceProvider) {
        return new LoginDaggerModule_ProvideResetPasswordRepositoryFactory(module, resetPasswordRemoteDatasourceProvider);
    }

    public static ResetPasswordRepository provideResetPasswordRepository(LoginDaggerModule module, ResetPasswordRemoteDatasource resetPasswordRemoteDatasource) {
        ResetPasswordRepository repository = module.provideResetPasswordRepository(resetPasswordRemoteDatasource);
        // A null repository from the module throws here instead of being returned to callers.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
