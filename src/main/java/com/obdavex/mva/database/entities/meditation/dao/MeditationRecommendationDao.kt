/*
 * Declares Room access to recommended meditations: an observable list ordered by its index column,
 * bulk insert that replaces conflicting rows, and a full clear.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface MeditationRecommendationDao {

  /**
   * index is backquoted because INDEX is an SQL keyword.
   */
  @Query("SELECT * FROM RecommendedMeditationEntity ORDER BY `index` ASC")
  fun getMeditations(): Flow<List<RecommendedMeditationEntity>>

  /**
   * This is not a suspend function, so it blocks the calling thread, and Room rejects main-thread
   * calls by default.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addMeditations(items: List<RecommendedMeditationEntity>)

  /**
   * Deletes every row; open getMeditations flows then emit an empty list.
   */
  @Query("DELETE FROM RecommendedMeditationEntity")
  fun clear()
}
