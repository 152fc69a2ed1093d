package com.obdavex.mva.onramp.di

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class OnRampRepositoryModule {

  @Provides
  fun providesOnRampRepository(
    quizRemote: OnRampQuizRemoteDataSource,
    appDatabase: AppDatabase,
  ): OnRampRepository = OnRampRepositoryImpl(quizRemote, appDatabase.onRampDao())
}
