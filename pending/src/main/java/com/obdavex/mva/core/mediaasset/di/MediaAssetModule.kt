/*
 * Hilt module, installed in the activity component, that builds the media asset DAO from the
 * database and hands it to the local data source.
 */
package com.obdavex.mva.core.mediaasset.di

import com.obdavex.mva.core.mediaasset.datasource.MediaAssetLocalDataSource
import com.obdavex.mva.core.mediaasset.datasource.MediaAssetLocalDataSourceImpl
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.assets.video.MediaAssetDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class MediaAssetModule {
  @Provides
  fun providesDao(appDatabase: AppDatabase?): MediaAssetDao? {
    // Yields null when no database is injected.
    return appDatabase?.mediaAssetDao()
  }

  @Provides
  fun providesMediaAssetLocalSource(dao: MediaAssetDao?): MediaAssetLocalDataSource {
    return MediaAssetLocalDataSourceImpl(dao)
  }
}
