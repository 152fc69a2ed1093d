/*
 * Builds a CoursesViewModelFactory from a classic repository, a stand-alone courses repository and
 * an analytics helper, each supplied through its own provider. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor directly. Nothing is
 * cached, so every get() returns a new factory object. A caller that already holds all three
 * values can call newInstance directly and skip the providers.
 */
package com.obdavex.mva.quests.classics.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.quests.classics.data.repository.ClassicRepository;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursesViewModelFactory_Factory implements Factory<CoursesViewModelFactory> {
  private final Provider<ClassicRepository> classicRepoProvider;

  private final Provider<StandAloneCoursesRepository> standAloneCoursesRepoProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public CoursesViewModelFactory_Factory(Provider<ClassicRepository> classicRepoProvider,
      Provider<StandAloneCoursesRepository> standAloneCoursesRepoProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.classicRepoProvider = classicRepoProvider;
    this.standAloneCoursesRepoProvider = standAloneCoursesRepoProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CoursesViewModelFactory get() {
    // The arguments follow the constructor order: classic repository, stand-alone repository,
    // analytics helper. Java evaluates arguments left to right, so the providers are also queried
    // in that order.
    return newInstance(classicRepoProvider.get(), standAloneCoursesRepoProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only wraps the constructor; the returned object keeps the providers for later get() calls.
   */
  public static CoursesViewModelFactory_Factory create(
      Provider<ClassicRepository> classicRepoProvider,
      Provider<StandAloneCoursesRepository> standAloneCoursesRepoProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new CoursesViewModelFactory_Factory(classicRepoProvider, standAloneCoursesRepoProvider, analyticsHelperProvider);
  }

  public static CoursesViewModelFactory newInstance(ClassicRepository classicRepo,
      StandAloneCoursesRepository standAloneCoursesRepo, MVAnalyticsHelper analyticsHelper) {
    return new CoursesViewModelFactory(classicRepo, standAloneCoursesRepo, analyticsHelper);
  }
}
