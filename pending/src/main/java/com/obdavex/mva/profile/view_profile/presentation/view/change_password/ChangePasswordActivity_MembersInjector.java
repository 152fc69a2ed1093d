/*
 * Fills the LoginModule field of a ChangePasswordActivity through Dagger's MembersInjector
 * contract. The constructor or create stores one provider. Each injectMembers call asks that
 * provider for a value and hands it to the static injectLoginModule, which writes the field
 * directly.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.change_password;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  public ChangePasswordActivity_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<LoginModule> loginModuleProvider) {
    return new ChangePasswordActivity_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The provider is queried on every call, so whether two activities share one LoginModule
    // depends on how its binding is scoped, not on this class.
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.change_password.ChangePasswordActivity.loginModule")
  public static void injectLoginModule(ChangePasswordActivity instance,
      LoginModule loginModule) {
    // The field must not be private for this assignment to compile. Whatever value is passed, null
    // included, replaces the current one.
    instance.loginModule = loginModule;
  }
}
