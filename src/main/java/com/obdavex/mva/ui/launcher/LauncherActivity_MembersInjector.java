/*
 * Fills a LauncherActivity's login module and amplitude helper from two providers stored at
 * construction. injectMembers reads both providers on each call, login module first, and assigns
 * the values through the two static inject methods, which write the fields directly.
 */
package com.obdavex.mva.ui.launcher;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Neither provider is checked for null; the failure appears only when get is called.
   */
  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  public LauncherActivity_MembersInjector(Provider<LoginModule> loginModuleProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    this.loginModuleProvider = loginModuleProvider;
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<LoginModule> loginModuleProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    return new LauncherActivity_MembersInjector(loginModuleProvider, amplitudeHelperProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // If the login module provider throws, amplitudeHelper is left unassigned.
    injectLoginModule(instance, loginModuleProvider.get());
    injectAmplitudeHelper(instance, amplitudeHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.LauncherActivity.loginModule")
  public static void injectLoginModule(LauncherActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.launcher.LauncherActivity.amplitudeHelper")
  public static void injectAmplitudeHelper(LauncherActivity instance,
      AmplitudeHelper amplitudeHelper) {
    // A null value from the provider is stored as is.
    instance.amplitudeHelper = amplitudeHelper;
  }
}
