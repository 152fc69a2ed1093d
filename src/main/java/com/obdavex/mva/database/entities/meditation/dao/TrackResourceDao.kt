/*
 * Stores and removes TrackResourceEntity rows. addItem replaces any conflicting row and returns
 * the inserted row id, getAllItems reads every row, and deleteItem matches by uniqueId; all three
 * calls block the caller.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity

@Dao
interface TrackResourceDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addItem(item: TrackResourceEntity): Long

  @Query("select * from TrackResourceEntity") fun getAllItems(): List<TrackResourceEntity>

  @Query("delete from TrackResourceEntity where uniqueId = :uniqueId") fun deleteItem(uniqueId: String)
}
