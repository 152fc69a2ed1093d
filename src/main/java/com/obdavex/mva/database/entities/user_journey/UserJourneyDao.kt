/*
 * Room DAO that empties the JourneyCard table and returns how many rows were deleted.
 */
package com.obdavex.mva.database.entities.user_journey

import androidx.room.Dao
import androidx.room.Query

@Dao
interface UserJourneyDao {

  @Query("DELETE FROM JourneyCard")
  fun clear(): Int
}
