/*
 * Wires the my-events feature for Dagger. A Dao-backed local data source and the remote events
 * source feed a repository. That repository, the main events repository and remote config go into
 * the view-model factory. Every binding is ActivityScope, so each activity component builds one
 * instance and reuses it.
 */
package com.obdavex.connections.features.events.my.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.events.my.data.datasource.MyEventsLocalDataSource
import com.obdavex.connections.features.events.my.data.datasource.MyEventsLocalDataSourceImpl
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepositoryImpl
import com.obdavex.connections.features.events.my.presentation.viewmodel.MyEventsViewModelFactory
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

/**
 * MyEventsDao, EventsRemoteDataSource, EventsRepository and FirebaseRemoteConfig must be bound
 * elsewhere in the graph.
 */
@Module
class MyEventsModule {
  @Provides
  @ActivityScope
  fun providesMyEventsLocalDataSource(
      myEventsEventsDao: MyEventsDao
  ): MyEventsLocalDataSource =
    MyEventsLocalDataSourceImpl(myEventsEventsDao)

  /**
   * The repository takes both sources, so it combines local data with remote events.
   */
  @Provides
  @ActivityScope
  fun providesMyEventsRepository(
      myEventsLocalDataSource: MyEventsLocalDataSource,
      eventsRemoteDataSource: EventsRemoteDataSource
  ): MyEventsRepository =
    MyEventsRepositoryImpl(myEventsLocalDataSource, eventsRemoteDataSource)

  /**
   * Dispatchers.IO is passed to the factory as a fixed argument, so change it here, for example to
   * a test dispatcher.
   */
  @Provides
  @ActivityScope
  fun providesMyEventsViewModelFactory(
      repository: MyEventsRepository,
      eventsRepository: EventsRepository,
      firebaseRemoteConfig: FirebaseRemoteConfig
  ): MyEventsViewModelFactory =
    MyEventsViewModelFactory(repository, eventsRepository, firebaseRemoteConfig, Dispatchers.IO)
}
