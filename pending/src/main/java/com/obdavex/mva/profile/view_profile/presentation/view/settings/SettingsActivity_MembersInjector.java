/*
 * Writes a LoginModule into a SettingsActivity. The provider passed to the constructor or create
 * is asked for a value on each injectMembers call, and the static injectLoginModule assigns the
 * result to the activity's field.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.settings;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  public SettingsActivity_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<LoginModule> loginModuleProvider) {
    return new SettingsActivity_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.settings.SettingsActivity.loginModule")
  public static void injectLoginModule(SettingsActivity instance, LoginModule loginModule) {
    // Plain field assignment with no null check. Calling it a second time replaces the LoginModule
    // set earlier.
    instance.loginModule = loginModule;
  }
}
