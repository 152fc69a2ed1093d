package com.obdavex.mva.shorts.di

import com.obdavex.mva.shorts.data.api.ShortsAPI
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.shorts.data.repository.ShortsRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class ShortsRepositoryModule {

  @Provides
  fun providesShortsRepository(
    local: ShortsLocalDataSource,
    api: ShortsAPI,
    remote: ShortsRemoteDataSource,
  ): ShortsRepository = ShortsRepositoryImpl(local, api, remote)
}
