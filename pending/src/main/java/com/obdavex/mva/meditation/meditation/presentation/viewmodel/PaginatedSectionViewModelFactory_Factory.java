/*
 * Supplies PaginatedSectionViewModelFactory objects to Dagger. The factory keeps one provider per
 * constructor argument, and each get() call pulls a repository and an analytics helper from them
 * and passes both to newInstance, which calls the constructor.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so get() keeps no reference to what it built and returns a new instance on
 * each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaginatedSectionViewModelFactory_Factory implements Factory<PaginatedSectionViewModelFactory> {
  private final Provider<MeditationsRepository> meditationsRepoProvider;

  private final Provider<MVAnalyticsHelper> analyticsProvider;

  public PaginatedSectionViewModelFactory_Factory(
      Provider<MeditationsRepository> meditationsRepoProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    this.meditationsRepoProvider = meditationsRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaginatedSectionViewModelFactory get() {
    // Arguments are fetched in constructor order, repository first and analytics helper second,
    // once per get() call.
    return newInstance(meditationsRepoProvider.get(), analyticsProvider.get());
  }

  public static PaginatedSectionViewModelFactory_Factory create(
      Provider<MeditationsRepository> meditationsRepoProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    return new PaginatedSectionViewModelFactory_Factory(meditationsRepoProvider, analyticsProvider);
  }

  /**
   * newInstance lets callers that already hold both values build the object without going through
   * providers.
   */
  public static PaginatedSectionViewModelFactory newInstance(
      MeditationsRepository meditationsRepo, MVAnalyticsHelper analytics) {
    return new PaginatedSectionViewModelFactory(meditationsRepo, analytics);
  }
}
