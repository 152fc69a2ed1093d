package com.obdavex.mva.meditation.common.di

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.meditation.common.data.repository.CommonMeditationsRepositoryImpl
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import dagger.Module
import dagger.Provides
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository as MediaRepository

@Module
class CommonMeditationsModule {

  @Provides
  fun providesMeditationsRepository(
    mediaRepository: MediaRepository,
    remoteDataSource: MeditationsRemoteDataSource,
    appDatabase: AppDatabase,
    persistentAppDatabase: PersistentAppDatabase,
  ): MeditationsRepository =
    CommonMeditationsRepositoryImpl(
      mediaRepository,
      remoteDataSource,
      persistentAppDatabase.downloadedOVMediaDao(),
      appDatabase.meditationCategoryDao(),
      appDatabase.outcomeMeditationsDao(),
      appDatabase.recentMeditationsDao(),
      appDatabase.ratedMeditationsDao(),
      appDatabase.todayDao(),
    )
}
