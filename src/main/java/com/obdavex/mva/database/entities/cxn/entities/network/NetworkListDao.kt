/*
 * Room DAO for the invited_networks table: a Flow of all rows, a bulk delete, a
 * replace-on-conflict insert, and a transactional method that combines the two.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface NetworkListDao {

  @Query("select * from invited_networks")
  fun getInvitedNetworksFlow(): Flow<List<InvitedNetworkEntity>>

  @Query("delete from invited_networks")
  fun clearInvitedNetworksList()

  /**
   * A row whose primary key already exists is overwritten.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveInvitedNetworks(invitedNetworks: List<InvitedNetworkEntity>)

  /**
   * The delete and insert commit together, so a failed insert also undoes the delete. An empty
   * list leaves the table empty.
   */
  @Transaction
  fun clearAndUpdateInvitedNetworksList(invitedNetworks: List<InvitedNetworkEntity>) {
    clearInvitedNetworksList()
    saveInvitedNetworks(invitedNetworks)
  }
}
