/*
 * Wires the series media screen's data chain for Dagger: SeriesAPI feeds the remote source,
 * AppDatabase yields the MediaDao for the local source, both go into the repository, and the
 * repository backs the use cases. Every binding here is activity-scoped, so one instance of each
 * is shared per component.
 */
package com.obdavex.mva.series.media_consumption.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.assets.MediaDao
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.media_consumption.data.datasource.local.SeriesMediaLocalDataSource
import com.obdavex.mva.series.media_consumption.data.datasource.local.SeriesMediaLocalDataSourceImpl
import com.obdavex.mva.series.media_consumption.data.datasource.remote.SeriesMediaRemoteDataSource
import com.obdavex.mva.series.media_consumption.data.datasource.remote.SeriesMediaRemoteDataSourceImpl
import com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepository
import com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepositoryImp
import com.obdavex.mva.series.media_consumption.domain.SeriesMediaInteractor
import com.obdavex.mva.series.media_consumption.domain.SeriesMediaUseCases
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SeriesMediaModule {

  @ActivityScope
  @Provides
  fun provideChannelMediaByViewModelFactory(
    seriesMediaInteractor: SeriesMediaInteractor
  ): SeriesMediaViewModelFactory {
    return SeriesMediaViewModelFactory(seriesMediaInteractor)
  }

  @ActivityScope
  @Provides
  fun providesChannelMediaAPISource(seriesAPI: SeriesAPI): SeriesMediaRemoteDataSource =
    SeriesMediaRemoteDataSourceImpl(seriesAPI)

  /**
   * AppDatabase may be null; then the DAO is null too, and that null is handed on to
   * SeriesMediaLocalDataSourceImpl.
   */
  @ActivityScope
  @Provides
  fun providesChannelMediaDao(appDatabase: AppDatabase?): MediaDao? = appDatabase?.mediaDao()

  @ActivityScope
  @Provides
  fun providesChannelMediaDatabaseSource(mediaDao: MediaDao?): SeriesMediaLocalDataSource =
    SeriesMediaLocalDataSourceImpl(mediaDao)

  @ActivityScope
  @Provides
  fun providesChannelMediaInteractor(
    repository: SeriesMediaRepository
  ): SeriesMediaUseCases = SeriesMediaInteractor(repository)

  /**
   * Local and remote sources come from the two providers above; this is the single
   * SeriesMediaRepository binding that both interactor paths receive.
   */
  @ActivityScope
  @Provides
  fun providesGetChannelMediaByIdRepository(
    channelsMediaLocalDataSource: SeriesMediaLocalDataSource,
    channelsMediaRemoteDataSource: SeriesMediaRemoteDataSource
  ): SeriesMediaRepository =
    SeriesMediaRepositoryImp(channelsMediaLocalDataSource, channelsMediaRemoteDataSource)
}
