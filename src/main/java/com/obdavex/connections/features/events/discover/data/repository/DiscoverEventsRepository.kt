/*
 * Repository contract: observe discover categories as a domain model, and refresh them with a
 * suspend call.
 */
package com.obdavex.connections.features.events.discover.data.repository

import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel
import kotlinx.coroutines.flow.Flow

interface DiscoverEventsRepository {

    fun observeEventCategories(): Flow<DiscoverEventsModel>

    suspend fun refreshCategories()
}
