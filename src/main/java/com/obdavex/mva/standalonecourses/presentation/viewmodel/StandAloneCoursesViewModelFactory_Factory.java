/*
 * Builds a StandAloneCoursesViewModelFactory from a StandAloneCoursesRepository and an analytics
 * helper held behind providers. create stores the providers. get reads one value from each and
 * passes them to newInstance, which calls the constructor with no other work.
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
 * No scope is recorded. Each get call constructs a fresh StandAloneCoursesViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandAloneCoursesViewModelFactory_Factory implements Factory<StandAloneCoursesViewModelFactory> {
  // Read on every get call before the analytics helper. This class never keeps the value.
  private final Provider<StandAloneCoursesRepository> standAloneCoursesRepositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public StandAloneCoursesViewModelFactory_Factory(
      Provider<StandAloneCoursesRepository> standAloneCoursesRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.standAloneCoursesRepositoryProvider = standAloneCoursesRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public StandAloneCoursesViewModelFactory get() {
    // Providers are consulted each time, repository then analytics helper. Whether separate calls
    // share the same repository depends entirely on how that provider was built.
    return newInstance(standAloneCoursesRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static StandAloneCoursesViewModelFactory_Factory create(
      Provider<StandAloneCoursesRepository> standAloneCoursesRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new StandAloneCoursesViewModelFactory_Factory(standAloneCoursesRepositoryProvider, analyticsHelperProvider);
  }

  // Usable without providers when both dependencies are already in hand. No null check happens
  // here; the values go straight to the constructor.
  public static StandAloneCoursesViewModelFactory newInstance(
      StandAloneCoursesRepository standAloneCoursesRepository,
      MVAnalyticsHelper analyticsHelper) {
    return new StandAloneCoursesViewModelFactory(standAloneCoursesRepository, analyticsHelper);
  }
}
