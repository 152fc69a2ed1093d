package com.obdavex.mva.meditation.targets.di

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.meditation.targets.data.datasource.local.MeditationTargetsLocalDataSource
import com.obdavex.mva.meditation.targets.data.datasource.local.MeditationTargetsLocalDataSourceImpl
import com.obdavex.mva.meditation.targets.data.datasource.remote.MeditationTargetsRemoteDataSource
import com.obdavex.mva.meditation.targets.data.repository.MeditationTargetsRepository
import com.obdavex.mva.meditation.targets.data.repository.MeditationTargetsRepositoryImpl
import dagger.Module
import dagger.Provides

/** The remote data source has no built implementation yet, so whoever installs this module provides it. */
@Module
class MeditationTargetsModule {

  @Provides
  fun providesMeditationTargetsLocalDataSource(appDatabase: AppDatabase): MeditationTargetsLocalDataSource =
    MeditationTargetsLocalDataSourceImpl(appDatabase.trackResourceDao())

  @Provides
  fun providesMeditationTargetsRepository(
    localDataSource: MeditationTargetsLocalDataSource,
    remoteDataSource: MeditationTargetsRemoteDataSource,
  ): MeditationTargetsRepository = MeditationTargetsRepositoryImpl(localDataSource, remoteDataSource)
}
