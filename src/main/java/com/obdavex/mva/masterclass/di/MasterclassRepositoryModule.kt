package com.obdavex.mva.masterclass.di

import com.obdavex.mva.masterclass.data.api.MasterclassGraphAPI
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource
import com.obdavex.mva.masterclass.data.repository.MasterclassRepository
import com.obdavex.mva.masterclass.data.repository.MasterclassRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class MasterclassRepositoryModule {

  @Provides
  fun providesMasterclassRepository(local: MasterclassLocalDataSource, api: MasterclassGraphAPI): MasterclassRepository =
    MasterclassRepositoryImpl(local, api)
}
