/*
 * Builds the course view model factory from the repository and an analytics helper through the
 * module's provider method. Its repository input is the type produced by the repository factory.
 * That makes this the last link of a chain: API clients, then remote data source, then repository,
 * then view model factory. get() resolves both dependencies on every call and passes them to the
 * static helper, which checks the module's result for null.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;
import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesViewModelFactory;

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
public final class StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory implements Factory<StandAloneCoursesViewModelFactory> {
  private final StandAloneCoursesModule module;

  private final Provider<StandAloneCoursesRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory(
      StandAloneCoursesModule module, Provider<StandAloneCoursesRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // No instance is kept between calls. Each get() resolves the repository before the analytics
  // helper and asks the module anew.
  @Override
  public StandAloneCoursesViewModelFactory get() {
    return providesStandAloneCoursesViewModelFactory(module, repositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory create(
      StandAloneCoursesModule module, Provider<StandAloneCoursesRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory(module, repositoryProvider, analyticsHelperProvider);
  }

  // The module receives the repository and helper unchanged. If the module returns null,
  // checkNotNullFromProvides throws instead of handing null back.
  public static StandAloneCoursesViewModelFactory providesStandAloneCoursesViewModelFactory(
      StandAloneCoursesModule instance, StandAloneCoursesRepository repository,
      MVAnalyticsHelper mvAnalyticsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesStandAloneCoursesViewModelFactory(repository, mvAnalyticsHelper));
  }
}
