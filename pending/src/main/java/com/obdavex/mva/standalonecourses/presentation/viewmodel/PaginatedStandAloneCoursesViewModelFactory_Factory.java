/*
 * Builds a PaginatedStandAloneCoursesViewModelFactory from a courses repository and an analytics
 * helper, each held behind a provider. create stores the two providers. Each get call then reads
 * one value from each provider and hands both to newInstance, which calls the constructor
 * directly.
 */
package com.obdavex.mva.standalonecourses.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope marker names no scope, and get builds a new PaginatedStandAloneCoursesViewModelFactory
 * on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaginatedStandAloneCoursesViewModelFactory_Factory implements Factory<PaginatedStandAloneCoursesViewModelFactory> {
  private final Provider<StandAloneCoursesRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public PaginatedStandAloneCoursesViewModelFactory_Factory(
      Provider<StandAloneCoursesRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PaginatedStandAloneCoursesViewModelFactory get() {
    // Both providers are read on every call, repository first and analytics helper second. Nothing
    // is cached in this class, so whether two results share dependencies is decided by the
    // providers alone.
    return newInstance(repositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static PaginatedStandAloneCoursesViewModelFactory_Factory create(
      Provider<StandAloneCoursesRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new PaginatedStandAloneCoursesViewModelFactory_Factory(repositoryProvider, analyticsHelperProvider);
  }

  // Callers that already hold both dependencies can use this static method without any provider.
  // The arguments go straight to the constructor with no null check here.
  public static PaginatedStandAloneCoursesViewModelFactory newInstance(
      StandAloneCoursesRepository repository, MVAnalyticsHelper analyticsHelper) {
    return new PaginatedStandAloneCoursesViewModelFactory(repository, analyticsHelper);
  }
}
