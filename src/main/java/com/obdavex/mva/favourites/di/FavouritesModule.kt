/*
 * Dagger module that builds the favourites data stack. A Retrofit-created FavouritesAPI and the
 * database DAOs feed the remote and local data sources, those feed one repository, and that
 * repository feeds both view-model factories. Every provider is @ActivityScope, so each object is
 * built once per component and shared by everything downstream of it.
 */
package com.obdavex.mva.favourites.di

import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSourceImpl
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.favourites.repository.FavouritesRepositoryImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModelFactory
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

@Module
class FavouritesModule {
  @ActivityScope
  @Provides
  fun providesAPI(@Named("GraphQLV2") retrofit: Retrofit): FavouritesAPI {
    return retrofit.create(FavouritesAPI::class.java)
  }

  @ActivityScope
  @Provides
  fun provideFavouritesDao(appDatabase: AppDatabase?): FavouritesDao? {
    // A null appDatabase gives a null DAO here, and that null reaches
    // FavouritesLocalDataSourceImpl unchanged.
    return appDatabase?.favouritesDao()
  }

  @ActivityScope
  @Provides
  fun provideRemoteKeysDao(appDatabase: AppDatabase?): RemoteKeysDao? {
    return appDatabase?.remoteKeysDao()
  }

  @ActivityScope
  @Provides
  fun providesLocalDataSource(
    favouritesDao: FavouritesDao?,
    remoteKeysDao: RemoteKeysDao?
  ): FavouritesLocalDataSource {
    return FavouritesLocalDataSourceImpl(favouritesDao, remoteKeysDao)
  }

  @ActivityScope
  @Provides
  fun providesRemoteDataSource(api: FavouritesAPI, apollo: ApolloNetworkService): FavouritesRemoteDataSource {
    // The remote source is given both the Retrofit API and the Apollo service.
    return FavouritesRemoteDataSourceImpl(api, apollo)
  }

  @ActivityScope
  @Provides
  fun providesRepository(
    localDataSource: FavouritesLocalDataSource,
    remoteDataSource: FavouritesRemoteDataSource
  ): FavouritesRepository {
    // The repository is built only from the two sources above.
    return FavouritesRepositoryImpl(localDataSource, remoteDataSource)
  }

  @ActivityScope
  @Provides
  fun providesAllFavouritesViewModelFactory(
    application: MVApplication,
    repository: FavouritesRepository
  ): AllFavouritesViewModelFactory {
    // Dispatchers.IO is fixed here, not injected, so changing the dispatcher for either factory
    // means editing this provider.
    return AllFavouritesViewModelFactory(application, Dispatchers.IO, repository)
  }

  @ActivityScope
  @Provides
  fun providesLessonsViewModelFactory(
    application: MVApplication,
    repository: FavouritesRepository
  ): LessonFavouritesViewModelFactory {
    return LessonFavouritesViewModelFactory(application, Dispatchers.IO, repository)
  }
}
