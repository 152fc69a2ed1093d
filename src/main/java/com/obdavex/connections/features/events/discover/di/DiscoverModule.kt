/*
 * Wires the discover feature's data and presentation layers for Dagger. The events DAO becomes a
 * local data source, and the Apollo network service becomes a remote data source. Both feed the
 * discover repository, which joins the shared events repository, Firebase Remote Config and the
 * profile meta-tags use case in the view model factory. Every provider carries ActivityScope, so
 * the component holding that scope reuses one instance of each. Dagger works out the build order
 * from the parameter types, so no method here is called directly.
 */
package com.obdavex.connections.features.events.discover.di

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.events.discover.data.local.DiscoverLocalDataSource
import com.obdavex.connections.features.events.discover.data.local.DiscoverLocalDataSourceImpl
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepositoryImpl
import com.obdavex.connections.features.events.discover.presentation.viewmodel.DiscoverViewModelFactory
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSourceImpl
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module @StabilityInferred(parameters = 0)
class DiscoverModule {
  /**
   * The dispatcher is not a parameter, so every factory built here hands Dispatchers.IO to its
   * view models. The four injected values are passed by position and must stay in the
   * constructor's order.
   */
  @ActivityScope @Provides
  fun providesDiscoverViewModelFactory(
    repository: DiscoverEventsRepository,
    eventsRepository: EventsRepository,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    updateProfileMetaTagsUseCase: UpdateProfileMetaTagsUseCase
  ): DiscoverViewModelFactory = DiscoverViewModelFactory(
    repository,
    eventsRepository,
    firebaseRemoteConfig,
    updateProfileMetaTagsUseCase,
    Dispatchers.IO
  )

  @ActivityScope @Provides
  fun providesDiscoverRepository(
    discoverLocalDataSource: DiscoverLocalDataSource,
    eventsRemoteDataSource: EventsRemoteDataSource
  ): DiscoverEventsRepository = DiscoverEventsRepositoryImpl(
    discoverLocalDataSource = discoverLocalDataSource,
    eventsRemoteDataSourceImpl = eventsRemoteDataSource
  )

  @ActivityScope @Provides
  fun providesEventsRemoteDataSource(
    apolloNetworkService: ApolloNetworkService
  ): EventsRemoteDataSource = EventsRemoteDataSourceImpl(
    apollo = apolloNetworkService
  )

  @ActivityScope @Provides
  fun providesDiscoverLocalDataSource(
    discoverEventsDao: DiscoverEventsDao
  ): DiscoverLocalDataSource = DiscoverLocalDataSourceImpl(
    discoverEventsDao = discoverEventsDao
  )
}
