/*
 * Supplies a TodayViewModelFactory by collecting eight dependencies and passing them to
 * TodayModule.providesTodayViewModelFactory. The eight are the Today repository, profile update
 * use cases, and the premium event, feature banner, quests, meditations and on-ramp repositories,
 * plus analytics. create stores the module with one provider per dependency. Each get call
 * resolves every provider in turn and builds the object through the static helper, which
 * null-checks the result. No instance is kept between calls.
 */
package com.obdavex.mva.today.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.events.data.repository.PremiumEventRepository;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.onramp.data.repository.OnRampRepository;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.today.data.repository.FeatureBannerRepository;
import com.obdavex.mva.today.data.repository.TodayRepository;
import com.obdavex.mva.today.presentation.viewmodel.TodayViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayModule_ProvidesTodayViewModelFactoryFactory implements Factory<TodayViewModelFactory> {
  // Used only to call providesTodayViewModelFactory. This class never alters it.
  private final TodayModule module;

  // Each of the eight providers from here on is read exactly once per get call, in the order the
  // fields are declared. None of their values is stored.
  private final Provider<TodayRepository> todayRepositoryProvider;

  private final Provider<UpdateProfileUseCases> profileUseCasesProvider;

  private final Provider<PremiumEventRepository> eventRepositoryProvider;

  private final Provider<FeatureBannerRepository> featureBannerRepositoryProvider;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  private final Provider<MeditationsRepository> meditationsRepositoryProvider;

  private final Provider<OnRampRepository> onRampRepositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsProvider;

  // The constructor only assigns fields and reads no provider, so building this class has no side
  // effects on the dependency graph.
  public TodayModule_ProvidesTodayViewModelFactoryFactory(TodayModule module,
      Provider<TodayRepository> todayRepositoryProvider,
      Provider<UpdateProfileUseCases> profileUseCasesProvider,
      Provider<PremiumEventRepository> eventRepositoryProvider,
      Provider<FeatureBannerRepository> featureBannerRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<OnRampRepository> onRampRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    this.module = module;
    this.todayRepositoryProvider = todayRepositoryProvider;
    this.profileUseCasesProvider = profileUseCasesProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.featureBannerRepositoryProvider = featureBannerRepositoryProvider;
    this.questsRepositoryProvider = questsRepositoryProvider;
    this.meditationsRepositoryProvider = meditationsRepositoryProvider;
    this.onRampRepositoryProvider = onRampRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TodayViewModelFactory get() {
    // Arguments are evaluated left to right, from the Today repository through to analytics. If,
    // say, the quests provider throws, the meditations, on-ramp and analytics providers are never
    // read and no factory is returned.
    return providesTodayViewModelFactory(module, todayRepositoryProvider.get(), profileUseCasesProvider.get(), eventRepositoryProvider.get(), featureBannerRepositoryProvider.get(), questsRepositoryProvider.get(), meditationsRepositoryProvider.get(), onRampRepositoryProvider.get(), analyticsProvider.get());
  }

  // The eight providers must be passed in the same order as the constructor's parameters. Every
  // one has a distinct type, so a misordering fails to compile instead of silently mixing
  // dependencies.
  public static TodayModule_ProvidesTodayViewModelFactoryFactory create(TodayModule module,
      Provider<TodayRepository> todayRepositoryProvider,
      Provider<UpdateProfileUseCases> profileUseCasesProvider,
      Provider<PremiumEventRepository> eventRepositoryProvider,
      Provider<FeatureBannerRepository> featureBannerRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<OnRampRepository> onRampRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    return new TodayModule_ProvidesTodayViewModelFactoryFactory(module, todayRepositoryProvider, profileUseCasesProvider, eventRepositoryProvider, featureBannerRepositoryProvider, questsRepositoryProvider, meditationsRepositoryProvider, onRampRepositoryProvider, analyticsProvider);
  }

  // The static form lets callers holding ready-made dependencies build the object without
  // providers. The argument order still mirrors the module method's parameters one for one.
  public static TodayViewModelFactory providesTodayViewModelFactory(TodayModule instance,
      TodayRepository repository, UpdateProfileUseCases mUpdateProfileUseCases,
      PremiumEventRepository premiumEventRepository,
      FeatureBannerRepository featureBannerRepository, QuestsRepository questsRepository,
      MeditationsRepository meditationsRepository, OnRampRepository onRampRepository,
      MVAnalyticsHelper analyticsHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. The
    // null check covers only the result; the arguments are passed through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesTodayViewModelFactory(repository, mUpdateProfileUseCases, premiumEventRepository, featureBannerRepository, questsRepository, meditationsRepository, onRampRepository, analyticsHelper));
  }
}
