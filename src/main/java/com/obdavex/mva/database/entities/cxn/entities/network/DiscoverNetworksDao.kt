/*
 * Reads and writes discover_networks through Room, with inserts, an update, deletes, lookups, a
 * title search and an observable list. None of the methods is suspend, so all but the Flow query
 * block their calling thread.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscoverNetworksDao {

  /**
   * REPLACE drops any row with the same id and inserts the new one, so saving an existing network
   * overwrites it.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveDiscoverNetworkList(networks: List<DiscoverNetworkEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveDiscoverNetwork(network: DiscoverNetworkEntity)

  /**
   * Matches by primary key, so an id missing from the table changes nothing.
   */
  @Update
  fun updateDiscoverNetwork(news: DiscoverNetworkEntity)

  @Query("delete from discover_networks where id = :networkId")
  fun deleteDiscoverNetwork(networkId: String)

  @Query("delete from discover_networks")
  fun clearDiscoverNetworks()

  /**
   * Returns null when no row has that id.
   */
  @Query("select * from discover_networks where id = :networkId")
  fun getDiscoverNetwork(networkId: String): DiscoverNetworkEntity?

  @Query("select * from discover_networks where title like '%' || :title || '%'")
  fun searchDiscoverNetworkListByTitle(title: String): List<DiscoverNetworkEntity>

  /**
   * The Flow emits a fresh list whenever discover_networks changes.
   */
  @Transaction
  @Query("select * from discover_networks")
  fun getDiscoverNetworkListFlow(): Flow<List<DiscoverNetworkEntity>>
}
