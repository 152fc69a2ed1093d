package com.obdavex.mva.quests.discover.di

import com.obdavex.mva.quests.discover.data.datasource.local.ProductLocalDataSource
import com.obdavex.mva.quests.discover.data.datasource.remote.ProductRemoteDataSource
import com.obdavex.mva.quests.discover.data.repository.ProductsRepository
import com.obdavex.mva.quests.discover.data.repository.ProductsRepositoryImpl
import dagger.Module
import dagger.Provides

/** The data sources have no built implementations yet, so whoever installs this module provides them. */
@Module
class ProductsModule {

  @Provides
  fun providesProductsRepository(
    productRemoteDataSource: ProductRemoteDataSource,
    productLocalDataSource: ProductLocalDataSource,
  ): ProductsRepository = ProductsRepositoryImpl(productRemoteDataSource, productLocalDataSource)
}
