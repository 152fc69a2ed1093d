/*
 * Dagger bindings for the media data layer: Retrofit builds the API, which feeds the remote
 * source, while an optional database gives a DAO for the local source, and the repository combines
 * both sources. Every binding is ActivityScope, so each component keeps one instance of each.
 */
package com.obdavex.mva.media.di

import androidx.compose.runtime.internal.StabilityInferred

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.assets.MediaDao
import com.obdavex.mva.media.data.api.MediaAPI
import com.obdavex.mva.media.data.datasource.local.MediaDatabaseLocalSourceImpl
import com.obdavex.mva.media.data.datasource.local.MediaLocalDataSource
import com.obdavex.mva.media.data.datasource.remote.MediaRemoteDataSource
import com.obdavex.mva.media.data.datasource.remote.MediaRemoteDataSourceImpl
import com.obdavex.mva.media.data.repository.MediaRepository
import com.obdavex.mva.media.data.repository.MediaRepositoryImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 0)
class MediaModule {
  @ActivityScope
  @Provides
  fun providesAPI(graphQL: Retrofit): MediaAPI = graphQL.create(
      MediaAPI::class.java)

  @ActivityScope
  @Provides
  fun providesMediaAPISource(api: MediaAPI): MediaRemoteDataSource =
      MediaRemoteDataSourceImpl(api)

  @ActivityScope
  @Provides
  fun providesMediaDao(appDatabase: AppDatabase?): MediaDao? = appDatabase?.mediaDao()

  @ActivityScope
  @Provides
  fun providesMediaDatabaseSource(dao: MediaDao?): MediaLocalDataSource =
      MediaDatabaseLocalSourceImpl(dao)

  @ActivityScope
  @Provides
  fun providesGetMediaRepository(
    databaseDataSource: MediaLocalDataSource, apiDataSource: MediaRemoteDataSource
  ): MediaRepository = MediaRepositoryImpl(databaseDataSource, apiDataSource)
}
