/*
 * Sets the single login-module field of a SectionGridActivity. Each injectMembers call asks the
 * stored provider for one value and hands it to the static injectLoginModule. That method assigns
 * the field directly, so the field cannot be private.
 */
package com.obdavex.mva.quests.classics.section_details;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class SectionGridActivity_MembersInjector implements MembersInjector<SectionGridActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  public SectionGridActivity_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<SectionGridActivity> create(
      Provider<LoginModule> loginModuleProvider) {
    return new SectionGridActivity_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(SectionGridActivity instance) {
    // A second call asks the provider again and overwrites the field with whatever it returns,
    // including null.
    injectLoginModule(instance, loginModuleProvider.get());
  }

  // Names the activity field that this method writes.
  @InjectedFieldSignature("com.obdavex.mva.quests.classics.section_details.SectionGridActivity.loginModule")
  public static void injectLoginModule(SectionGridActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
