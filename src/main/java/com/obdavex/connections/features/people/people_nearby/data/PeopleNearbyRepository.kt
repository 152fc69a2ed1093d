/*
 * Declares the data source for nearby people. It offers a paged NearbyCard list with its PageInfo
 * wrapped in MVResult, a count, and a carousel list. It also offers availability, radius and
 * coordinate updates that each emit a String.
 */
package com.obdavex.connections.features.people.people_nearby.data

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import kotlinx.coroutines.flow.Flow

interface PeopleNearbyRepository {
    suspend fun getPeopleNearbyList(resetList: Boolean): Flow<MVResult<Pair<List<NearbyCard>, PageInfo>>>

    suspend fun getPeopleNearbyCount(): Flow<Int>

    suspend fun getCarouselPeopleNearby(): Flow<List<NearbyCard>>

    suspend fun updateLocationAvailability(isAvailable: Boolean): Flow<String>

    suspend fun updateNearbyRadius(radius: Int): Flow<String>

    suspend fun updateUserLocation(latitude: Double, longitude: Double): Flow<String>
}
