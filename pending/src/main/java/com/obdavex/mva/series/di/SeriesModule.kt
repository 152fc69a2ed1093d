/*
 * Supplies the Dagger bindings for SeriesComponent: two GraphQL API clients, three repositories
 * built over them and the database DAOs, and the use case, domain model and view-model factories
 * built over those repositories. Every binding is ActivityScope, so one component instance creates
 * each object once and shares it; for example, one SeriesRepository feeds the use case and three
 * factories.
 */
package com.obdavex.mva.series.di

import androidx.compose.runtime.internal.StabilityInferred

import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepositoryImpl
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository
import com.obdavex.mva.series.data.repository.SeriesDetailsRepositoryImpl
import com.obdavex.mva.series.data.repository.SeriesRepository
import com.obdavex.mva.series.data.repository.SeriesRepositoryImpl
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicDetailsViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesViewModelFactory

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class SeriesModule {

  @ActivityScope
  @Provides
  fun providesChannelsAPI(): SeriesAPI {
    // Built from APIUtils.getGraphQL() with no argument, unlike the SeriesNoAccessTokenAPI client
    // below, which passes false.
    return APIUtils.getGraphQL().create(SeriesAPI::class.java)
  }

  @ActivityScope
  @Provides
  fun providesChannelsNoAccessTokenAPI(): SeriesNoAccessTokenAPI {
    return APIUtils.getGraphQL(false).create(
        SeriesNoAccessTokenAPI::class.java)
  }

  @ActivityScope
  @Provides
  fun providesChannelsRepository(seriesAPI: SeriesAPI, seriesNoAccessTokenAPI: SeriesNoAccessTokenAPI,
      db: AppDatabase?): SeriesRepository {
    // The database is nullable; when it is null, each DAO argument becomes null through the safe
    // calls, so the repository receives null DAOs.
    return SeriesRepositoryImpl(seriesAPI, seriesNoAccessTokenAPI, db?.channelDao(), db?.seriesDao(),
        db?.channelCategoryDao())
  }

  @ActivityScope
  @Provides
  fun provideGetChannelsUseCase(seriesRepository: SeriesRepository): GetChannelsUseCase =
    GetChannelsUseCase(seriesRepository)

  @ActivityScope
  @Provides
  fun provideChannelsViewModelFactory(seriesRepository: SeriesRepository,
      getChannelsUseCase: GetChannelsUseCase): SeriesViewModelFactory {
    // Takes the same scoped SeriesRepository instance that the use case it receives also holds.
    return SeriesViewModelFactory(seriesRepository, getChannelsUseCase)
  }

  @ActivityScope
  @Provides
  fun provideChannelsSeriesViewModelFactory(
      seriesRepository: SeriesRepository): SeriesTopicViewModelFactory {
    // SeriesTopicViewModelFactory and SeriesTopicDetailsViewModelFactory each get that same scoped
    // SeriesRepository.
    return SeriesTopicViewModelFactory(seriesRepository)
  }

  @ActivityScope
  @Provides
  fun provideChannelsSeriesDetailsViewModelFactory(
      seriesRepository: SeriesRepository): SeriesTopicDetailsViewModelFactory {
    return SeriesTopicDetailsViewModelFactory(seriesRepository)
  }

  /**
   * Unlike the other factories here, this one depends on SeriesDetailsRepository rather than
   * SeriesRepository.
   */
  @ActivityScope
  @Provides
  fun provideChannelDetailsViewModelFactory(
      seriesDetailsRepository: SeriesDetailsRepository): SeriesDetailsViewModelFactory {
    return SeriesDetailsViewModelFactory(seriesDetailsRepository)
  }

  /**
   * The categories screen dependencies form a chain: providesChannelCategoriesRepository builds
   * the repository, providesChannelCategoriesDomainModel wraps it, and this factory receives the
   * domain model.
   */
  @ActivityScope
  @Provides
  fun provideChannelCategoriesViewModelFactory(
      seriesCategoriesDomainModel: SeriesCategoriesDomainModel): SeriesCategoriesViewModelFactory {
    return SeriesCategoriesViewModelFactory(seriesCategoriesDomainModel)
  }

  @ActivityScope
  @Provides
  fun providesChannelDetailsRepository(seriesAPI: SeriesAPI,
      db: AppDatabase?): SeriesDetailsRepository {
    // Receives only SeriesAPI, without SeriesNoAccessTokenAPI or seriesDao, unlike
    // providesChannelsRepository.
    return SeriesDetailsRepositoryImpl(seriesAPI, db?.channelDao(), db?.channelCategoryDao())
  }

  @ActivityScope
  @Provides
  fun providesChannelCategoriesRepository(seriesAPI: SeriesAPI,
      seriesNoAccessTokenAPI: SeriesNoAccessTokenAPI,
      db: AppDatabase?): SeriesCategoriesRepository {
    // Gets both API clients and two DAOs, each DAO null when the database is null.
    return SeriesCategoriesRepositoryImpl(seriesAPI, seriesNoAccessTokenAPI, db?.channelDao(),
        db?.channelCategoryDao())
  }

  @ActivityScope
  @Provides
  fun providesChannelCategoriesDomainModel(
      seriesCategoriesRepository: SeriesCategoriesRepository): SeriesCategoriesDomainModel {
    return SeriesCategoriesDomainModel(seriesCategoriesRepository)
  }
}
