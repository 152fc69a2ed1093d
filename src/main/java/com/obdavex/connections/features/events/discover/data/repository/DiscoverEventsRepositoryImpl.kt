/*
 * Bridges the remote source and the local store for discover categories. Reads come only from the
 * local source's flow, mapped to a domain model. Refreshing fetches the discover query remotely
 * and saves it locally. Fresh data therefore reaches callers only through the local store, never
 * straight from the network.
 */
package com.obdavex.connections.features.events.discover.data.repository

import com.obdavex.connections.features.events.discover.data.local.DiscoverLocalDataSource
import com.obdavex.connections.features.events.discover.domain.mapper.EventCategoryEntityToDiscoverCategoryModel
import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.network.handleResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DiscoverEventsRepositoryImpl(
    private val discoverLocalDataSource: DiscoverLocalDataSource,
    private val eventsRemoteDataSourceImpl: EventsRemoteDataSource
) :
    DiscoverEventsRepository {

    override fun observeEventCategories(): Flow<DiscoverEventsModel> {
        return discoverLocalDataSource.getDiscoverCategories().map { categories ->

            val eventCategoryEntityToDiscoverCategoryModel =
                EventCategoryEntityToDiscoverCategoryModel()

            // Each emitted list, including an empty one, yields exactly one model.
            DiscoverEventsModel(
                categories = eventCategoryEntityToDiscoverCategoryModel.mapCategories(
                    categories
                )
            )
        }
    }

    override suspend fun refreshCategories() {

        val query = eventsRemoteDataSourceImpl.getDiscover()

        // handleResult unwraps the remote response into the query data that saveCategories
        // expects, and decides what happens when the response fails.
        val discoverResult = query.handleResult()

        // The saved rows feed the same local flow that observeEventCategories maps.
        discoverLocalDataSource.saveCategories(discoverResult)
    }
}
