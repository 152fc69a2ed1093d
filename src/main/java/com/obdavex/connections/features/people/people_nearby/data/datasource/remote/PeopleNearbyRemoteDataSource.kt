/*
 * Declares the network calls for nearby people: a carousel fetch, a count, paged list reads that
 * return cards with page info, and three updates that each return a status string.
 */
package com.obdavex.connections.features.people.people_nearby.data.datasource.remote

import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard

interface PeopleNearbyRemoteDataSource {
    suspend fun getCarouselPeopleNearby(): List<NearbyCard>
    suspend fun getPeopleNearbyCount(): Int
    /**
     * page is a nullable String token, not a page number.
     */
    suspend fun getPeopleNearbyList(limit: Int, page: String?): Pair<List<NearbyCard>, PageInfo>
    suspend fun updateLocationAvailability(isAvailable: Boolean): String
    suspend fun updateNearbyRadius(radius: Int): String
    suspend fun updateUserLocation(latitude: Double, longitude: Double): String
}
