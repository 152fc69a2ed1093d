/*
 * Local store contract for discover categories: observe categories with their events as a flow,
 * save a discover query result, or clear them.
 */
package com.obdavex.connections.features.events.discover.data.local

import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntityWithEvents
import events.GetDiscoverQuery
import kotlinx.coroutines.flow.Flow

interface DiscoverLocalDataSource {

    fun getDiscoverCategories(): Flow<List<EventCategoryEntityWithEvents>>

    suspend fun saveCategories(queryResult: GetDiscoverQuery.Data)

    suspend fun clearCategories()
}
