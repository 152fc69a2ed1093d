/*
 * Sets the loginModule field of a MarkAsCompleteActivity from a Provider. One injector made
 * through create can fill any number of activity instances.
 */
package com.obdavex.mva.quests.quest_consumption.mark_completed;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MarkAsCompleteActivity_MembersInjector implements MembersInjector<MarkAsCompleteActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  public MarkAsCompleteActivity_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<MarkAsCompleteActivity> create(
      Provider<LoginModule> loginModuleProvider) {
    return new MarkAsCompleteActivity_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(MarkAsCompleteActivity instance) {
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.mark_completed.MarkAsCompleteActivity.loginModule")
  public static void injectLoginModule(MarkAsCompleteActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
