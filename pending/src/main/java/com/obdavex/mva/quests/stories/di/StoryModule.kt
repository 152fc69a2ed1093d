/*
 * Wires the stories and country features for Dagger: it builds the API interfaces, reads the DAOs
 * from AppDatabase, wraps them in local and remote data sources, combines those into repositories
 * and hands the repositories to view model factories. Data flows API/DAO → data source →
 * repository → factory, and Dagger resolves that order from the parameter types. Each binding is
 * @ActivityScope, so every object is created once per scoped component and shared by all consumers
 * inside it.
 */
package com.obdavex.mva.quests.stories.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.countries.CountryDao
import com.obdavex.mva.database.entities.stories.StoriesDao
import com.obdavex.mva.database.entities.stories.StoriesMetaDao
import com.obdavex.mva.quests.stories.country.data.api.CountryApi
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepositoryImpl
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory
import com.obdavex.mva.quests.stories.data.api.StoriesAPI
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSourceImpl
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import com.obdavex.mva.quests.stories.data.repository.StoriesRepositoryImpl
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModelFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class StoryModule {

  /**
   * Gets its Retrofit from APIUtils.getStoriesData using the application context, not from the
   * injected Retrofit that provideCountryAPI uses, so the two APIs can point at differently
   * configured clients.
   */
  @ActivityScope
  @Provides
  fun providesStoriesAPI(mvApplication: MVApplication): StoriesAPI {
    val graphQL = APIUtils.getStoriesData(mvApplication.applicationContext)
    return graphQL.create(StoriesAPI::class.java)
  }

  /**
   * Because of the scope, providesStoriesViewModelFactory and providesStoriesInfoViewModelFactory
   * receive this same repository instance within one component.
   */
  @ActivityScope
  @Provides
  fun providesStoriesRepositoryImpl(
    storiesLocalDataSource: StoriesLocalDataSource,
    storiesRemoteDataSource: StoriesRemoteDataSource
  ): StoriesRepository {
    return StoriesRepositoryImpl(storiesLocalDataSource, storiesRemoteDataSource)
  }

  @ActivityScope
  @Provides
  fun providesStoriesViewModelFactory(storiesRepository: StoriesRepository): StoriesViewModelFactory {
    return StoriesViewModelFactory(storiesRepository)
  }

  @ActivityScope
  @Provides
  fun providesStoriesInfoViewModelFactory(storiesRepository: StoriesRepository): StoriesInfoViewModelFactory {
    return StoriesInfoViewModelFactory(storiesRepository)
  }

  /**
   * A null AppDatabase gives a null DAO through the safe call instead of throwing, and that null
   * is passed on into the local data sources.
   */
  @Provides
  @ActivityScope
  fun provideStoriesDao(appDatabase: AppDatabase?): StoriesDao? = appDatabase?.storiesDao()

  @Provides
  @ActivityScope
  fun provideCountryDao(appDatabase: AppDatabase?): CountryDao? = appDatabase?.countryDao()

  @Provides
  @ActivityScope
  fun provideStoriesMetaDao(appDatabase: AppDatabase?): StoriesMetaDao? =
    appDatabase?.storiesMetaDao()

  /**
   * Either DAO may be null here, so StoriesLocalDataSourceImpl receives possibly null DAOs when
   * the database is absent.
   */
  @ActivityScope
  @Provides
  fun providesStoriesLocalDataSource(
    storiesDao: StoriesDao?,
    storiesMetaDao: StoriesMetaDao?
  ): StoriesLocalDataSource {
    return StoriesLocalDataSourceImpl(storiesDao, storiesMetaDao)
  }

  @ActivityScope
  @Provides
  fun providesCountryLocalDataSource(
    countryDao: CountryDao?
  ): CountryLocalDataSource {
    return CountryLocalDataSourceImpl(countryDao)
  }


  @ActivityScope
  @Provides
  fun provideStoriesRemoteDataSourceImp(
    storiesAPI: StoriesAPI
  ): StoriesRemoteDataSource {
    return StoriesRemoteDataSourceImpl(storiesAPI)
  }

  /**
   * Unlike the stories repository, this one also takes LoginModule alongside its remote and local
   * sources.
   */
  @ActivityScope
  @Provides
  fun providesCountryRepository(
    countryRemoteDataSource: CountryRemoteDataSource,
    countryLocalDataSource: CountryLocalDataSource,
    loginModule: LoginModule
  ): CountryRepository {
    return CountryRepositoryImpl(
      countryRemoteDataSource,
      countryLocalDataSource,
      loginModule
    )
  }

  @ActivityScope
  @Provides
  fun providesCountrySearchViewModelFactory(countryRepository: CountryRepository): CountrySearchViewModelFactory {
    return CountrySearchViewModelFactory(countryRepository)
  }

  /**
   * Builds CountryApi from the Retrofit supplied by the graph, unlike providesStoriesAPI, which
   * builds its own client through APIUtils.
   */
  @Provides
  @ActivityScope
  fun provideCountryAPI(graphQL: Retrofit): CountryApi {
    return graphQL.create(CountryApi::class.java)
  }

  @Provides
  @ActivityScope
  fun providesCountryRemoteDataSource(countryApi: CountryApi): CountryRemoteDataSource {
    return CountryRemoteDataSourceImpl(countryApi = countryApi)
  }
}
