/*
 * Builds the standalone-courses object graph from the bottom up. Retrofit yields the two API
 * interfaces for the remote data source, and AppDatabase yields the DAOs for the local data
 * source. Both sources feed the repository, and that repository plus the analytics helper feed the
 * two view model factories. Every provider here is ActivityScope, so within one component instance
 * each object is made once and shared; for example, both factories receive the same repository.
 * Retrofit, AppDatabase and the analytics helper are not provided in this module.
 */
package com.obdavex.mva.standalonecourses.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSourceImpl
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSourceImpl
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepositoryImpl
import com.obdavex.mva.standalonecourses.presentation.viewmodel.PaginatedStandAloneCoursesViewModelFactory
import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class StandAloneCoursesModule {
  @Provides
  @ActivityScope
  fun providesStandAloneCoursesRemoteDataSourceImp(
    standAloneCoursesAPIV2: StandAloneCoursesAPIV2,
    standAloneCoursesAPI: StandAloneCoursesAPI
  ): StandAloneCoursesRemoteDataSource {
    return StandAloneCoursesRemoteDataSourceImpl(standAloneCoursesAPIV2, standAloneCoursesAPI)
  }

  @Provides
  @ActivityScope
  fun providesStandAloneCoursesAPI(retrofit: Retrofit): StandAloneCoursesAPI {
    return retrofit.create(StandAloneCoursesAPI::class.java)
  }

  /**
   * The GraphQLV2 qualifier picks a different Retrofit binding than the unqualified one used for
   * StandAloneCoursesAPI; dropping it would create the V2 interface from the unqualified Retrofit
   * instead.
   */
  @Provides
  @ActivityScope
  fun providesStandAloneCoursesAPIV2(
    @Named("GraphQLV2") retrofit: Retrofit
  ): StandAloneCoursesAPIV2 {
    return retrofit.create(StandAloneCoursesAPIV2::class.java)
  }

  @Provides
  @ActivityScope
  fun providesStandAloneCoursesViewModelFactory(
    repository: StandAloneCoursesRepository,
    analyticsHelper: MVAnalyticsHelper
  ): StandAloneCoursesViewModelFactory {
    return StandAloneCoursesViewModelFactory(repository, analyticsHelper)
  }

  @Provides
  @ActivityScope
  fun providesPaginatedStandAloneCoursesViewModelFactory(
    repository: StandAloneCoursesRepository,
    analyticsHelper: MVAnalyticsHelper
  ): PaginatedStandAloneCoursesViewModelFactory {
    return PaginatedStandAloneCoursesViewModelFactory(repository, analyticsHelper)
  }

  @Provides
  @ActivityScope
  fun providesStandAloneCoursesRepositoryImpl(
    remoteDataSource: StandAloneCoursesRemoteDataSource,
    localDataSource: StandAloneCoursesLocalDataSource
  ): StandAloneCoursesRepository {
    return StandAloneCoursesRepositoryImpl(remoteDataSource, localDataSource)
  }

  /**
   * Both DAOs are nullable and are passed straight through, so this data source receives null DAOs
   * whenever AppDatabase is null.
   */
  @Provides
  @ActivityScope
  fun providesStandAloneCoursesLocalDataSourceImpl(
    standAloneDao: StandAloneCoursesDao?,
    remoteKeysDao: RemoteKeysDao?
  ): StandAloneCoursesLocalDataSource {
    return StandAloneCoursesLocalDataSourceImpl(standAloneDao, remoteKeysDao)
  }

  /**
   * The safe call turns a null AppDatabase into a null DAO instead of failing when the graph is
   * built; the remote keys DAO below works the same way.
   */
  @Provides
  @ActivityScope
  fun provideStandAloneDao(appDatabase: AppDatabase?): StandAloneCoursesDao? {
    return appDatabase?.standAloneCourseDao()
  }

  @Provides
  @ActivityScope
  fun provideRemoteKeysDao(appDatabase: AppDatabase?): RemoteKeysDao? {
    return appDatabase?.remoteKeysDao()
  }
}
