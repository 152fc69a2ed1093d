/*
 * Wires the events list feature for Dagger. Each provider binds an interface to its Impl, and all
 * four are @ActivityScope, so one instance is shared within that scoped component. There are two
 * parallel chains, each running from a DAO to a local data source to a repository: one for the
 * discover category list and one for the user's own category. Both repositories also take an
 * EventsRemoteDataSource, which no method here provides.
 */
package com.obdavex.connections.features.events.eventslist.di

import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSource
import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSourceImpl
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepositoryImpl
import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSource
import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSourceImpl
import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepository
import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepositoryImpl
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import dagger.Module
import dagger.Provides

@Module
class EventsListModule {

    /**
     * Dagger resolves the EventsListLocalDataSource argument from
     * providesEventsListLocalDataSource below, so declaration order does not matter; the parameter
     * named eventsListRemoteDataSource receives that local source.
     */
    @ActivityScope
    @Provides
    fun providesEventsListRepository(
        eventsListRemoteDataSource: EventsListLocalDataSource,
        eventsRemoteDataSource: EventsRemoteDataSource
    ): EventsListRepository =
        EventsListRepositoryImpl(eventsListRemoteDataSource, eventsRemoteDataSource)

    @ActivityScope
    @Provides
    fun providesEventsListLocalDataSource(eventsListDao: EventsListDao): EventsListLocalDataSource =
        EventsListLocalDataSourceImpl(eventsListDao)

    /**
     * Feeds providesMyEventsCategoryListRepository and is built on MyEventsCategoryDao rather than
     * EventsListDao.
     */
    @ActivityScope
    @Provides
    fun providesMyEventsEventsListLocalDataSource(eventsCategoryDao: MyEventsCategoryDao): MyEventsCategoryLocalDataSource =
        MyEventsCategoryLocalDataSourceImpl(eventsCategoryDao)

    /**
     * Same shape as the discover repository, but built on the my-category local source provided
     * above.
     */
    @ActivityScope
    @Provides
    fun providesMyEventsCategoryListRepository(
        eventsListRemoteDataSource: MyEventsCategoryLocalDataSource,
        eventsRemoteDataSource: EventsRemoteDataSource
    ): MyEventsCategoryListRepository =
        MyEventsCategoryListRepositoryImpl(eventsListRemoteDataSource, eventsRemoteDataSource)
}
