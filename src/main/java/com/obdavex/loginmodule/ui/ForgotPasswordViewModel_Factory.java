/*
 * Creates a ForgotPasswordViewModel from a ResetPasswordRepository provider. get() pulls a
 * repository from the provider and passes it to newInstance, so each call builds a new view model
 * with whatever repository the provider hands out.
 */
package com.obdavex.loginmodule.ui;

import com.obdavex.loginmodule.controller.repository.ResetPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory {
  private final Provider resetPasswordRepositoryProvider;

  public ForgotPasswordViewModel_Factory(
      Provider resetPasswordRepositoryProvider) {
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The untyped provider's result is cast here; a provider of the wrong type fails with
    // ClassCastException.
    return newInstance((ResetPasswordRepository) resetPasswordRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider resetPasswordRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(resetPasswordRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(
      ResetPasswordRepository resetPasswordRepository) {
    return new ForgotPasswordViewModel(resetPasswordRepository);
  }
}
