/*
 * Fills the mvAnalyticsHelper field of a ConsumptionBaseFragment from a provider. injectMembers()
 * delegates to the static injectMvAnalyticsHelper, which the QuestConsumptionFragment injector
 * also calls directly to set the inherited field.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsumptionBaseFragment_MembersInjector implements MembersInjector<ConsumptionBaseFragment> {
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public ConsumptionBaseFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<ConsumptionBaseFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new ConsumptionBaseFragment_MembersInjector(mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ConsumptionBaseFragment instance) {
    // The provider is asked again on every injection, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(ConsumptionBaseFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // Writes the field directly, so the field must be visible from this package, and the instance
    // must already be constructed before injection.
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
