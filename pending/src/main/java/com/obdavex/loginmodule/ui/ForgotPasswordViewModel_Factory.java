package com.obdavex.loginmodule.ui;

import com.obdavex.loginmodule.controller.repository.ResetPasswordRepository;

import nr.c;

import vx.a_2;

/**
 * Each get() creates a new ForgotPasswordViewModel with a repository fetched at that moment.
 */
public final class ForgotPasswordViewModel_Factory implements c {
  private final a_2 resetPasswordRepositoryProvider;

  public ForgotPasswordViewModel_Factory(
      a_2 resetPasswordRepositoryProvider) {
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance((ResetPasswordRepository) resetPasswordRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      a_2 resetPasswordRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(resetPasswordRepositoryProvider);
  }

  /**
   * Static so a view model can be built from a given repository without the injected source.
   */
  public static ForgotPasswordViewModel newInstance(
      ResetPasswordRepository resetPasswordRepository) {
    return new ForgotPasswordViewModel(resetPasswordRepository);
  }
}
