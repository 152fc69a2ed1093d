/*
 * Wires the create-event data layer for Dagger. The local data source wraps EventsDao and the
 * remote one wraps ApolloNetworkService. The repository is built from those two interfaces, so
 * Dagger resolves both sources before it.
 */
package com.obdavex.connections.features.events.create_event.di

import com.obdavex.connections.features.events.create_event.data.datasource.local.CreateEventLocalDataSource
import com.obdavex.connections.features.events.create_event.data.datasource.local.CreateEventLocalDataSourceImpl
import com.obdavex.connections.features.events.create_event.data.datasource.remote.CreateEventRemoteDataSource
import com.obdavex.connections.features.events.create_event.data.datasource.remote.CreateEventRemoteDataSourceImpl
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepositoryImpl
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import dagger.Module
import dagger.Provides

/**
 * Internal, so only code in the same Kotlin module can include it in a component.
 */
@Module
internal class CreateEventModule {

    /**
     * ActivityScope gives one shared instance per scoped component, so the repository reuses these
     * same data sources.
     */
    @ActivityScope
    @Provides
    fun providesCreateEventLocalDataSource(eventsDao: EventsDao): CreateEventLocalDataSource =
        CreateEventLocalDataSourceImpl(eventsDao)

    @ActivityScope
    @Provides
    fun providesCreateEventRemoteDataSource(
        apolloNetworkService: ApolloNetworkService
    ): CreateEventRemoteDataSource = CreateEventRemoteDataSourceImpl(apolloNetworkService)

    /**
     * Depends on the interfaces bound above, not the Impl classes; named arguments keep the two
     * sources from being swapped.
     */
    @ActivityScope
    @Provides
    fun providesCreateEventRepository(
        createEventLocalDataSource: CreateEventLocalDataSource,
        createEventRemoteDataSource: CreateEventRemoteDataSource
    ): CreateEventRepository = CreateEventRepositoryImpl(
        createEventLocalDataSource = createEventLocalDataSource,
        createEventRemoteDataSource = createEventRemoteDataSource,
    )
}
