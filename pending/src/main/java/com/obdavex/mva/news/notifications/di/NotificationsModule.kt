/*
 * Builds the notifications feature's object graph for NotificationsComponent. A named GraphQL
 * Retrofit creates the API and the remote data source, and a DAO from AppDatabase backs the local
 * data source. Both sources, plus the database, feed the paging mediator. The repository combines
 * all three and backs the two use cases that go to the view model factory. Dagger orders
 * construction by parameter types, not by method order, and the activity scope makes each
 * component build every binding once, so the repository and the mediator share the same data
 * source instances.
 */
package com.obdavex.mva.news.notifications.di

import androidx.paging.ExperimentalPagingApi
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.notification.NotificationDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSource
import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSourceImp
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteMediator
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase
import com.obdavex.mva.news.notifications.presentation.NotificationsViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

@Module
class NotificationsModule {
  @ActivityScope
  @Provides
  fun providesNotificationsViewModelFactory(
    getNotificationsUseCase: GetNotificationsUseCase,
    markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
  ): NotificationsViewModelFactory {
    // Dispatchers.IO is fixed here rather than injected, so every factory built from this module
    // gets the IO dispatcher.
    return NotificationsViewModelFactory(
      getNotificationsUseCase, markNotificationAsReadUseCase, Dispatchers.IO)
  }

  @ActivityScope
  @Provides
  fun provideGetNotificationsUseCase(
    notificationsRepository: NotificationsRepository
  ): GetNotificationsUseCase {
    return GetNotificationsUseCase(notificationsRepository)
  }

  @ActivityScope
  @Provides
  fun providesNotificationsAPI(
    @Named("CXNGraphQL") cxnRetrofit: Retrofit,
  ): NotificationsAPI {
    return cxnRetrofit.create(NotificationsAPI::class.java)
  }

  @ActivityScope
  @Provides
  fun provideNotificationsRemoteDataSource(
    api: NotificationsAPI,
  ): NotificationsRemoteDataSource {
    return NotificationsRemoteRemoteDataSourceImpl(api)
  }

  @ActivityScope
  @Provides
  fun provideNotificationsRepository(
    notificationsRemoteDataSource: NotificationsRemoteDataSource,
    notificationsLocalDataSource: NotificationsLocalDataSource,
    notificationsRemoteMediator: NotificationsRemoteMediator,
  ): NotificationsRepository {
    return NotificationsRepositoryImpl(
      notificationsRemoteDataSource, notificationsLocalDataSource, notificationsRemoteMediator)
  }

  @ActivityScope
  @Provides
  fun provideSetANotificationAsReadUseCase(
    notificationsRepository: NotificationsRepository
  ): MarkNotificationAsReadUseCase {
    return MarkNotificationAsReadUseCase(notificationsRepository)
  }

  @ActivityScope
  @Provides
  @Named("CXNGraphQL")
  fun providesCXNGraphQL(): Retrofit {
    // The activity scope caches this per component, so the feature's API is created from a single
    // Retrofit instance per component.
    return APIUtils.getCXNGraphQL()
  }

  @ActivityScope
  @Provides
  fun providesNotificationsDataSource(
    notificationDao: NotificationDao?,
    remoteKeysDao: RemoteKeysDao?,
  ): NotificationsLocalDataSource {
    return NotificationsLocalDataSourceImp(notificationDao, remoteKeysDao)
  }

  @ActivityScope
  @Provides
  fun providesMediaDao(appDatabase: AppDatabase?): NotificationDao? {
    // Yields null when appDatabase is null; RemoteKeysDao is not provided in this module, so the
    // component's other sources must supply it.
    return appDatabase?.notificationDao()
  }

  @ExperimentalPagingApi
  @ActivityScope
  @Provides
  fun providesNotificationsRemoteMediator(
    remoteDataSource: NotificationsRemoteDataSource,
    localDataSource: NotificationsLocalDataSource,
    appDatabase: AppDatabase?,
  ): NotificationsRemoteMediator {
    return NotificationsRemoteMediator(
      remoteDataSource, localDataSource, appDatabase)
  }
}
