/*
 * Room DAO for the outcomes table: clears it, inserts rows with REPLACE keyed by id, and streams
 * all rows as a Flow.
 */
package com.obdavex.mva.database.entities.outcome

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface FTUOutcomesDao {

  @Query("delete from outcomes")
  fun clearOutcomes()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addOutcome(outcome: FTUOutcomesEntity): Long

  /**
   * The returned array holds one row id per input entity, in list order.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addAllOutcomes(outcomes: List<FTUOutcomesEntity>): LongArray

  @Query("select * from outcomes")
  fun fetchOutcomes(): Flow<List<FTUOutcomesEntity>>
}
