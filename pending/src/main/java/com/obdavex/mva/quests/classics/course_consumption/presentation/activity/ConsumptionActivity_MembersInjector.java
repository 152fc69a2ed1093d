/*
 * Assigns the loginModule field of a ConsumptionActivity. Each injectMembers call pulls one
 * LoginModule from the stored provider and writes it through the static setter, which callers
 * holding a value can use on their own.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.activity;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConsumptionActivity_MembersInjector implements MembersInjector<ConsumptionActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  public ConsumptionActivity_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<ConsumptionActivity> create(
      Provider<LoginModule> loginModuleProvider) {
    return new ConsumptionActivity_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(ConsumptionActivity instance) {
    // No caching in the injector; each call asks the provider anew and overwrites whatever the
    // field held.
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.course_consumption.presentation.activity.ConsumptionActivity.loginModule")
  public static void injectLoginModule(ConsumptionActivity instance, LoginModule loginModule) {
    // Works only because this class shares the activity's package and the field is not private.
    instance.loginModule = loginModule;
  }
}
