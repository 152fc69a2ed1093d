/*
 * Backs the local data source with two nullable DAOs and forwards each call to them through safe
 * calls. When a DAO is null, reads return null and writes and clears do nothing. The paging source
 * is the exception: its null result is passed to throwExceptionIfNull.
 */
package com.obdavex.connections.features.people.people_nearby.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao

class PeopleNearbyLocalDataSourceImp(
    private val peopleNearbyDao: PeopleNearbyDao?,
    private val remoteKeysDao: RemoteKeysDao?,
) : PeopleNearbyLocalDataSource {

    override suspend fun getCarouselPeopleNearby(): List<NearbyCard>? {
        return peopleNearbyDao?.getCarouselItems()
    }

    /**
     * Unlike the other methods, this one is not suspend and its return type is non-null, so a
     * missing DAO cannot be passed on as null.
     */
    override fun getPeopleNearbyList(): PagingSource<Int, NearbyCard> {
        return peopleNearbyDao?.getPaginatedItems().throwExceptionIfNull()
    }

    override suspend fun getRemoteKey(id: String, type: RemoteKeys.Type): RemoteKeys? {
        // The argument order flips here: the DAO takes the type first, then the id.
        return remoteKeysDao?.getRemoteKey(type, id)
    }

    override suspend fun savePeopleNearbyList(peopleNearby: List<NearbyCard>) {
        peopleNearbyDao?.addListItems(peopleNearby)
    }

    override suspend fun addRemoteKeys(keys: List<RemoteKeys>) {
        remoteKeysDao?.addAll(keys)
    }

    /**
     * This empties only the card table; remote keys stay until clearRemoteKeys is called for their
     * type.
     */
    override suspend fun clear() {
        peopleNearbyDao?.clear()
    }

    override suspend fun clearRemoteKeys(type: RemoteKeys.Type) {
        remoteKeysDao?.clearRemoteKeysByType(type)
    }
}
