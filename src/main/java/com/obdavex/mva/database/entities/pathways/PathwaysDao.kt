/*
 * Declares the Room queries for PathwayEntity and PathwayQuestEntity, which list pathways and each
 * pathway's quests by pos. Two transactional helpers pair a delete with an insert so that each
 * replacement happens atomically.
 */
package com.obdavex.mva.database.entities.pathways

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PathwaysDao {
  /**
   * Returned as a Flow, so the list is emitted again whenever PathwayEntity changes; it holds only
   * the first limit rows by pos.
   */
  @Query("SELECT * FROM PathwayEntity ORDER BY pos ASC LIMIT :limit")
  fun getPathways(limit: Int): Flow<List<PathwayEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertPathways(items: List<PathwayEntity>)

  @Query("DELETE FROM PathwayEntity")
  suspend fun clearPathways()

  /**
   * Returns null when the pathway has no quests, and otherwise its highest pos.
   */
  @Query("SELECT pos FROM PathwayQuestEntity WHERE pathwayId = :pathwayId ORDER BY pos DESC LIMIT 1")
  suspend fun getLastPathwayQuestIndex(pathwayId: String): Int?

  @Query("SELECT * FROM PathwayEntity WHERE id = :id")
  suspend fun getPathway(id: String): PathwayEntity?

  @Query("SELECT * FROM PathwayQuestEntity WHERE pathwayId = :pathwayId ORDER BY pos ASC")
  fun getPathwayQuests(pathwayId: String): Flow<List<PathwayQuestEntity>>

  @Query("SELECT * FROM PathwayQuestEntity WHERE pathwayId = :pathwayId ORDER BY pos ASC")
  fun getPathwayQuestsPaginated(pathwayId: String): PagingSource<Int, PathwayQuestEntity>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addPathwayQuests(items: List<PathwayQuestEntity>)

  @Query("DELETE FROM PathwayQuestEntity WHERE pathwayId = :pathwayId")
  suspend fun clearPathwayQuests(pathwayId: String)

  @Transaction
  suspend fun replaceAllPathways(items: List<PathwayEntity>) {
    clearPathways()
    insertPathways(items)
  }

  /**
   * When replaceExisting is false, the items are appended and REPLACE overwrites any row with the
   * same primary key. When it is true, the pathway's old quests are deleted first, in the same
   * transaction.
   */
  @Transaction
  suspend fun addPathwayQuests(
    pathwayId: String,
    items: List<PathwayQuestEntity>,
    replaceExisting: Boolean
  ) {
    if (replaceExisting) {
      clearPathwayQuests(pathwayId)
    }
    addPathwayQuests(items)
  }
}
