/*
 * Builds the CoursesViewModelFactory from a ClassicRepository, a StandAloneCoursesRepository and
 * an MVAnalyticsHelper. get() resolves the three providers in that order and passes the values to
 * ClassicsModule.providesClassicViewModelFactory. The result is checked for null, so a module that
 * returns null makes get() throw. The factory holds only providers and the module, and it builds
 * anew on every call.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.quests.classics.data.repository.ClassicRepository;
import com.obdavex.mva.quests.classics.presentation.viewmodel.CoursesViewModelFactory;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class ClassicsModule_ProvidesClassicViewModelFactoryFactory implements Factory<CoursesViewModelFactory> {
  private final ClassicsModule module;

  /**
   * Source of the ClassicRepository argument. In this feature that repository can be bound through
   * the repository factory, which in turn pulls the remote and local data sources.
   */
  private final Provider<ClassicRepository> classicRepositoryProvider;

  private final Provider<StandAloneCoursesRepository> standAloneCoursesRepoProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public ClassicsModule_ProvidesClassicViewModelFactoryFactory(ClassicsModule module,
      Provider<ClassicRepository> classicRepositoryProvider,
      Provider<StandAloneCoursesRepository> standAloneCoursesRepoProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.classicRepositoryProvider = classicRepositoryProvider;
    this.standAloneCoursesRepoProvider = standAloneCoursesRepoProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CoursesViewModelFactory get() {
    // Arguments are resolved left to right: classic repository, stand-alone repository, analytics
    // helper. If one provider throws, the later ones are never asked.
    return providesClassicViewModelFactory(module, classicRepositoryProvider.get(), standAloneCoursesRepoProvider.get(), analyticsHelperProvider.get());
  }

  public static ClassicsModule_ProvidesClassicViewModelFactoryFactory create(
      ClassicsModule module, Provider<ClassicRepository> classicRepositoryProvider,
      Provider<StandAloneCoursesRepository> standAloneCoursesRepoProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new ClassicsModule_ProvidesClassicViewModelFactoryFactory(module, classicRepositoryProvider, standAloneCoursesRepoProvider, analyticsHelperProvider);
  }

  public static CoursesViewModelFactory providesClassicViewModelFactory(ClassicsModule instance,
      ClassicRepository classicRepository, StandAloneCoursesRepository standAloneCoursesRepository,
      MVAnalyticsHelper analyticsHelper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive a null view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.providesClassicViewModelFactory(classicRepository, standAloneCoursesRepository, analyticsHelper));
  }
}
