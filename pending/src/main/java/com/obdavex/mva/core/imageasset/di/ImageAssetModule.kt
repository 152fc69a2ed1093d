/*
 * Hilt module in the activity component that gets the image asset DAO from a possibly null
 * AppDatabase and wraps it in the local data source implementation. A null database flows through
 * as a null DAO.
 */
package com.obdavex.mva.core.imageasset.di

import com.obdavex.mva.core.imageasset.datasource.ImageAssetLocalDataSource
import com.obdavex.mva.core.imageasset.datasource.ImageAssetLocalDataSourceImpl
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.assets.ImageAssetDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ImageAssetModule {

  @Provides
  fun providesImageAssetLocalSource(dao: ImageAssetDao?): ImageAssetLocalDataSource {
    return ImageAssetLocalDataSourceImpl(dao = dao)
  }

  @Provides
  fun providesDao(appDatabase: AppDatabase?): ImageAssetDao? {
    // A null database gives a null DAO, so the data source's calls all return null.
    return appDatabase?.imageAssetDao()
  }

}
