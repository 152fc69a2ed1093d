/*
 * Room data-access interface for the my_networks table. Bulk and single inserts overwrite any row
 * with the same id, single lookups and deletes go by id, and the Flow query re-emits the full list
 * whenever the table changes.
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
interface MyNetworksDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveNetworkList(networks: List<MyNetworkEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveNetwork(network: MyNetworkEntity)

  @Query("select * from my_networks where id = :networkId")
  fun getNetwork(networkId: String): MyNetworkEntity?

  @Update
  fun updateNetwork(news: MyNetworkEntity)

  @Transaction
  @Query("select * from my_networks")
  fun getNetworkListFlow(): Flow<List<MyNetworkEntity>>

  @Query("delete from my_networks")
  fun clearNetworks()

  @Query("delete from my_networks where id = :networkId")
  fun deleteNetwork(networkId: String)

  /**
   * Wraps the argument in % so any title containing it matches. For example, "run" finds "Morning
   * Runners", since SQLite LIKE ignores ASCII case.
   */
  @Query("select * from my_networks where title like '%' || :title || '%'")
  fun searchDiscoverNetworkListByTitle(title: String): List<MyNetworkEntity>
}
