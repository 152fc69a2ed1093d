/*
 * Builds a PaginatedStandAloneCoursesViewModelFactory from a repository and an analytics helper by
 * delegating to StandAloneCoursesModule. get() fetches both inputs from their providers on each
 * call, repository first, and passes them on; caching is left to the DoubleCheck wrapper the
 * component places around this factory. The result must be non-null: checkNotNullFromProvides
 * throws NullPointerException if the module method returns null.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;
import com.obdavex.mva.standalonecourses.presentation.viewmodel.PaginatedStandAloneCoursesViewModelFactory;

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
public final class StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory implements Factory<PaginatedStandAloneCoursesViewModelFactory> {
  private final StandAloneCoursesModule module;

  // In the component, this is the cached repository provider, and the analytics provider is the
  // bridge to AppComponent.getMVAnalytics().
  private final Provider<StandAloneCoursesRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory(
      StandAloneCoursesModule module,
      Provider<StandAloneCoursesRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PaginatedStandAloneCoursesViewModelFactory get() {
    return providesPaginatedStandAloneCoursesViewModelFactory(module, repositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory create(
      StandAloneCoursesModule module, Provider<StandAloneCoursesRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory(module, repositoryProvider, analyticsHelperProvider);
  }

  // Static entry point that runs the module method and the null check without any providers, for
  // callers that already hold both inputs.
  public static PaginatedStandAloneCoursesViewModelFactory providesPaginatedStandAloneCoursesViewModelFactory(
      StandAloneCoursesModule instance, StandAloneCoursesRepository repository,
      MVAnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaginatedStandAloneCoursesViewModelFactory(repository, analyticsHelper));
  }
}
