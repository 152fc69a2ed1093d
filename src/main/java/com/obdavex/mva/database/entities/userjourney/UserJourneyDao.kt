/*
 * Room DAO whose one query deletes every JourneyCard row and returns how many were removed.
 */
package com.obdavex.mva.database.entities.userjourney

import androidx.room.Dao
import androidx.room.Query

@Dao
interface UserJourneyDao {

  @Query("DELETE FROM JourneyCard")
  fun clear(): Int
}
