/*
 * Declares Room access to the network_details table, with three members: a replacing insert, a
 * lookup by id that returns null when no row matches, and a Flow that emits that row again on each
 * table change.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NetworkDetailsDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveNetworkDetails(network: NetworkDetailsEntity)

  @Query("select * from network_details where id = :networkId")
  fun getNetworkDetails(networkId: String): NetworkDetailsEntity?

  @Query("select * from network_details where id = :networkId")
  fun monitorNetworkDetails(networkId: String): Flow<NetworkDetailsEntity>
}
