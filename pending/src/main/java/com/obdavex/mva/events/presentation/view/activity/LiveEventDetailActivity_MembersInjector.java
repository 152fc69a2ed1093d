/*
 * Fills the two injectable fields of LiveEventDetailActivity: the PremiumEventViewModelFactory and
 * the MVAnalyticsHelper. injectMembers pulls one value from each provider and writes it through
 * the static inject methods. Those methods assign the activity fields directly and can be called
 * alone to set a single field. The activity must be injected before those fields are read, since
 * nothing here fills them until injectMembers runs.
 */
package com.obdavex.mva.events.presentation.view.activity;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.events.presentation.viewmodel.PremiumEventViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveEventDetailActivity_MembersInjector implements MembersInjector<LiveEventDetailActivity> {
  private final Provider<PremiumEventViewModelFactory> premiumEventViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public LiveEventDetailActivity_MembersInjector(
      Provider<PremiumEventViewModelFactory> premiumEventViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.premiumEventViewModelFactoryProvider = premiumEventViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<LiveEventDetailActivity> create(
      Provider<PremiumEventViewModelFactory> premiumEventViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new LiveEventDetailActivity_MembersInjector(premiumEventViewModelFactoryProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(LiveEventDetailActivity instance) {
    // Each call to injectMembers asks the providers again, so injecting the same activity twice
    // replaces both fields with whatever the providers return then. The view model factory is
    // always set before the analytics helper.
    injectPremiumEventViewModelFactory(instance, premiumEventViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity.premiumEventViewModelFactory")
  public static void injectPremiumEventViewModelFactory(LiveEventDetailActivity instance,
      PremiumEventViewModelFactory premiumEventViewModelFactory) {
    // Plain assignment with no null check. The activity field must not be private, because this
    // class writes it from outside LiveEventDetailActivity.
    instance.premiumEventViewModelFactory = premiumEventViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(LiveEventDetailActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
