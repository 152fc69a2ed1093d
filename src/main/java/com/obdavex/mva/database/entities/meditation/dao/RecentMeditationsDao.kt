/*
 * Declares storage for RecentMeditationEntity rows: a replacing batch insert, a Flow of up to
 * limit rows in ascending pos order, and clear, which deletes every row and returns the count.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentMeditationsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addMeditations(list: List<RecentMeditationEntity>)

  @Query("SELECT * FROM RecentMeditationEntity ORDER BY pos ASC LIMIT :limit")
  fun getMeditations(limit: Int): Flow<List<RecentMeditationEntity>>

  @Query("DELETE FROM RecentMeditationEntity")
  suspend fun clear(): Int
}
