/*
 * Room access to LiveEventDetails: insert one row, read every row, or wipe the table.
 */
package com.obdavex.mva.database.entities.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LiveEventsDetailDao {

  /**
   * A row with an existing id replaces the stored one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addLiveEventDetail(liveEventDetail: LiveEventDetailEntity)

  @Query("select * from LiveEventDetails")
  fun getAllLiveEventDetails(): MutableList<LiveEventDetailEntity>

  /**
   * Removes every row in the table, not one entry.
   */
  @Query("delete from LiveEventDetails")
  fun clear()
}
