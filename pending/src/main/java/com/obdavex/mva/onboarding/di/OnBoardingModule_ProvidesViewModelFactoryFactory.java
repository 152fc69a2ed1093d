/*
 * Supplies an OnBoardingViewModelFactory by passing a repository and an analytics helper to the
 * module's providesViewModelFactory. get() resolves the repository provider first, then analytics,
 * and forwards both to the static helper, which rejects a null result. No caching happens here; in
 * the onboarding component the repository provider is already cached and this factory is itself
 * wrapped in DoubleCheck.
 */
package com.obdavex.mva.onboarding.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository;
import com.obdavex.mva.onboarding.presentation.viewmodel.OnBoardingViewModelFactory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingModule_ProvidesViewModelFactoryFactory implements Factory<OnBoardingViewModelFactory> {
  private final OnBoardingModule module;

  private final Provider<OnBoardingRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsProvider;

  public OnBoardingModule_ProvidesViewModelFactoryFactory(OnBoardingModule module,
      Provider<OnBoardingRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnBoardingViewModelFactory get() {
    // Resolving the repository here can trigger its whole chain: application, Firestore and auth
    // helper lookups.
    return providesViewModelFactory(module, repositoryProvider.get(), analyticsProvider.get());
  }

  public static OnBoardingModule_ProvidesViewModelFactoryFactory create(
      OnBoardingModule module, Provider<OnBoardingRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    return new OnBoardingModule_ProvidesViewModelFactoryFactory(module, repositoryProvider, analyticsProvider);
  }

  // Throws NullPointerException if the module returns null, so injected targets never receive a
  // null factory.
  public static OnBoardingViewModelFactory providesViewModelFactory(OnBoardingModule instance,
      OnBoardingRepository repository, MVAnalyticsHelper mvAnalyticsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(repository, mvAnalyticsHelper));
  }
}
