/*
 * Room access to the networks table: upserts by id, an observable Flow of all rows, a lookup by
 * id, and a full replacement that clears the table and saves a new list.
 */
package com.obdavex.mva.database.entities.community.newsfeed.createpost

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface NetworksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNetworks(networks: List<NetworkEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNetwork(network: NetworkEntity)

    @Query("select * from networks")
    fun getNetworksFlow(): Flow<List<NetworkEntity>>

    @Query("select * from networks where id = :id")
    fun getNetwork(id: String): NetworkEntity?

    @Query("delete from networks")
    fun clearNetworks()

    /**
     * Runs the delete and the insert as one transaction, so a failed insert rolls back the delete
     * and readers do not see the emptied table in between.
     */
    @Transaction
    fun clearAndSaveNetworks(networks: List<NetworkEntity>) {
        clearNetworks()
        saveNetworks(networks)
    }
}
