/*
 * Declares data access for OutcomeMeditationEntity rows: batch inserts that replace conflicting
 * rows, a Flow of rows ordered by pos and capped by a limit, and a delete of every row.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OutcomeMeditationsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addMeditations(list: List<OutcomeMeditationEntity>)

  @Query("SELECT * FROM OutcomeMeditationEntity ORDER BY pos ASC LIMIT :limit")
  fun getMeditations(limit: Int): Flow<List<OutcomeMeditationEntity>>

  @Query("DELETE FROM OutcomeMeditationEntity")
  suspend fun clear()
}
