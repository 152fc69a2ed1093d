/*
 * Reads, bulk-writes and clears remote-key rows, with one transactional helper that can empty a
 * type before inserting.
 */
package com.obdavex.mva.database.entities.remotekeys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RemoteKeysDao {
  /**
   * Returns null when no row matches.
   */
  @Query("SELECT * FROM RemoteKeys WHERE type = :type AND dataId = :dataId")
  suspend fun getRemoteKey(
    type: RemoteKeys.Type,
    dataId: String
  ): RemoteKeys?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addAll(remoteKeys: List<RemoteKeys>)

  @Query("DELETE FROM RemoteKeys Where type = :type")
  suspend fun clearRemoteKeysByType(type: RemoteKeys.Type)

  /**
   * The clear runs before the insert in one transaction, so a refresh swaps out that type's old
   * keys atomically.
   */
  @Transaction
  suspend fun addAll(
    type: RemoteKeys.Type,
    remoteKeys: List<RemoteKeys>,
    replaceExisting: Boolean
  ) {
    if (replaceExisting) { clearRemoteKeysByType(type) }
    addAll(remoteKeys)
  }
}
