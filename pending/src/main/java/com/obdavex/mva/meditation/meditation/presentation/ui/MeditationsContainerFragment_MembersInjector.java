/*
 * Supplies a MeditationsContainerFragment with a LoginModule taken from a stored Provider. Each
 * injectMembers call fetches one LoginModule and passes it through the fragment's setLoginModule
 * method rather than writing a field.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MeditationsContainerFragment_MembersInjector implements MembersInjector<MeditationsContainerFragment> {
  private final Provider<LoginModule> loginModuleProvider;

  public MeditationsContainerFragment_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<MeditationsContainerFragment> create(
      Provider<LoginModule> loginModuleProvider) {
    return new MeditationsContainerFragment_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(MeditationsContainerFragment instance) {
    injectSetLoginModule(instance, loginModuleProvider.get());
  }

  public static void injectSetLoginModule(MeditationsContainerFragment instance,
      LoginModule loginModule) {
    // Goes through the setter, so any logic inside setLoginModule runs during injection, and the
    // fragment needs no field visible from this package.
    instance.setLoginModule(loginModule);
  }
}
