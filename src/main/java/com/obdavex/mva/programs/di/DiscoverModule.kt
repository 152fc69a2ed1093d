package com.obdavex.mva.programs.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.programs.data.repository.DiscoverRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class DiscoverModule {

  @Provides
  fun providesDiscoverRepository(
    remote: DiscoverRemoteDataSource,
    loginModule: LoginModule,
  ): DiscoverRepository = DiscoverRepositoryImpl(remote, loginModule)
}
