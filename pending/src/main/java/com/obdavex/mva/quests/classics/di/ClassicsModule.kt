/*
 * Provides the classics feature's bindings to Dagger, and each binding is cached once per
 * ActivityScope component. Data moves upward in a chain. The app database yields three DAOs, which
 * build the local data source, and the MVServices instance builds the remote data source. Both
 * data sources build the repository. That repository, together with the standalone-courses
 * repository and the analytics helper, builds the view model factory.
 */
package com.obdavex.mva.quests.classics.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.APIMeta
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.quests.classics.data.datasource.local.ClassicsLocalDataSource
import com.obdavex.mva.quests.classics.data.datasource.local.ClassicsLocalDataSourceImpl
import com.obdavex.mva.quests.classics.data.datasource.remote.ClassicsRemoteDataSource
import com.obdavex.mva.quests.classics.data.datasource.remote.ClassicsRemoteDataSourceImpl
import com.obdavex.mva.quests.classics.data.repository.ClassicRepository
import com.obdavex.mva.quests.classics.data.repository.ClassicsRepositoryImpl
import com.obdavex.mva.quests.classics.presentation.viewmodel.CoursesViewModelFactory
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import dagger.Module
import dagger.Provides

@Module
class ClassicsModule {

  @ActivityScope
  @Provides
  fun provideCourseMetaDao(appDatabase: AppDatabase?): CourseMeta.IDao? {
    return appDatabase?.courseMetaDao()
  }

  @ActivityScope
  @Provides
  fun provideAcademyMetaDao(appDatabase: AppDatabase?): Academy.IDao? {
    return appDatabase?.academiesDao()
  }

  @ActivityScope
  @Provides
  fun provideAPIMetaDao(appDatabase: AppDatabase?): APIMeta.IDao? {
    return appDatabase?.metaDao()
  }

  @ActivityScope
  @Provides
  fun providesMVServicesAPI(): MVServices {
    // Creates the MVServices implementation through APIUtils.elulaData, and the scope means one
    // instance per component.
    return APIUtils.elulaData.create(MVServices::class.java)
  }

  @ActivityScope
  @Provides
  fun provideClassicsLocalDataSourceImpl(
    courseMetaDao: CourseMeta.IDao?,
    academiesDao: Academy.IDao?,
    metaDao: APIMeta.IDao?
  ): ClassicsLocalDataSource {
    return ClassicsLocalDataSourceImpl(courseMetaDao, academiesDao, metaDao)
  }

  @ActivityScope
  @Provides
  fun provideClassicsRemoteDataSourceImp(mvServices: MVServices): ClassicsRemoteDataSource {
    return ClassicsRemoteDataSourceImpl(mvServices)
  }

  @ActivityScope
  @Provides
  fun providesClassicsRepositoryImpl(
    classicsRemoteDataSource: ClassicsRemoteDataSource,
    classicsLocalDataSource: ClassicsLocalDataSource
  ): ClassicRepository {
    // Dagger fills these interface parameters from the data-source providers above, so changing an
    // implementation only means editing those providers.
    return ClassicsRepositoryImpl(classicsRemoteDataSource, classicsLocalDataSource)
  }

  @ActivityScope
  @Provides
  fun providesClassicViewModelFactory(
    classicRepository: ClassicRepository,
    standAloneCoursesRepo: StandAloneCoursesRepository,
    analyticsHelper: MVAnalyticsHelper
  ): CoursesViewModelFactory {
    return CoursesViewModelFactory(classicRepository, standAloneCoursesRepo, analyticsHelper)
  }
}
