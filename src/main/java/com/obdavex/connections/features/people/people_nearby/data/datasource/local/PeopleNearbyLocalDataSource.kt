/*
 * Declares the local storage for nearby-person cards and their paging remote keys: a carousel
 * read, a paging source, bulk saves, and clears.
 */
package com.obdavex.connections.features.people.people_nearby.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

interface PeopleNearbyLocalDataSource {
    suspend fun getCarouselPeopleNearby(): List<NearbyCard>?
    fun getPeopleNearbyList(): PagingSource<Int, NearbyCard>
    /**
     * Lookup needs both an id and a type, while clearRemoteKeys removes keys by type alone.
     */
    suspend fun getRemoteKey(id: String, type: RemoteKeys.Type): RemoteKeys?
    suspend fun savePeopleNearbyList(peopleNearby: List<NearbyCard>)
    suspend fun addRemoteKeys(keys: List<RemoteKeys>)
    suspend fun clear()
    suspend fun clearRemoteKeys(type: RemoteKeys.Type)
}
