/*
 * Builds the course repository from a remote and a local data source by calling the module's
 * provider method. It consumes the same remote data source type that the remote data source
 * factory produces, so the two chain together. The constructor and create() only store their
 * arguments. get() resolves both sources and passes them to the static helper, which delegates to
 * the module and refuses a null result.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource;
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This carries the same activity scope as the data source factory, but only as metadata. get()
 * itself does no caching.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandAloneCoursesModule_ProvidesStandAloneCoursesRepositoryImplFactory implements Factory<StandAloneCoursesRepository> {
  private final StandAloneCoursesModule module;

  private final Provider<StandAloneCoursesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<StandAloneCoursesLocalDataSource> localDataSourceProvider;

  public StandAloneCoursesModule_ProvidesStandAloneCoursesRepositoryImplFactory(
      StandAloneCoursesModule module,
      Provider<StandAloneCoursesRemoteDataSource> remoteDataSourceProvider,
      Provider<StandAloneCoursesLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public StandAloneCoursesRepository get() {
    // Each call resolves the remote source first, then the local one, because arguments run left
    // to right. Each call also invokes the module again.
    return providesStandAloneCoursesRepositoryImpl(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static StandAloneCoursesModule_ProvidesStandAloneCoursesRepositoryImplFactory create(
      StandAloneCoursesModule module,
      Provider<StandAloneCoursesRemoteDataSource> remoteDataSourceProvider,
      Provider<StandAloneCoursesLocalDataSource> localDataSourceProvider) {
    return new StandAloneCoursesModule_ProvidesStandAloneCoursesRepositoryImplFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  // This lets the repository be built directly from existing sources. A null from the module
  // triggers NullPointerException rather than being returned.
  public static StandAloneCoursesRepository providesStandAloneCoursesRepositoryImpl(
      StandAloneCoursesModule instance, StandAloneCoursesRemoteDataSource remoteDataSource,
      StandAloneCoursesLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesStandAloneCoursesRepositoryImpl(remoteDataSource, localDataSource));
  }
}
