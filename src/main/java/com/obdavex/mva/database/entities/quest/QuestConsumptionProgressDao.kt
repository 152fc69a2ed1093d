/*
 * Declares the Room queries over the QuestConsumptionProgress table. Writes insert or replace one
 * row, delete the rows that match quest, page, task and type, or clear the table. Reads return
 * every row, or the rows filtered by quest, page and type. Reads are suspend functions, while
 * writes are plain calls that block the caller.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestConsumptionProgressDao {

  @Query("select * from QuestConsumptionProgress")
  suspend fun getAllTasks(): List<QuestConsumptionProgress>

  /**
   * REPLACE means inserting a row whose id already exists overwrites that row instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addTask(questConsumptionProgress: QuestConsumptionProgress)

  @Query(
    "Delete from QuestConsumptionProgress where questId = :questId and pageId = :pageId and " +
        "taskId = :taskId and type = :type"
  )
  /**
   * All four values must match, so rows with the same task but the other progress type are kept.
   */
  fun deleteTask(questId: Int, pageId: Long, taskId: Int, type: QuestProgressType)

  @Query("delete from QuestConsumptionProgress")
  fun nukeTable()

  @Query("select * from QuestConsumptionProgress where questId = :questId and pageId = :pageId and type = :type")
  suspend fun getAllTasksByPage(
    questId: Int,
    pageId: Long,
    type: QuestProgressType
  ): List<QuestConsumptionProgress>

  /**
   * Uses the same filter as getAllTasksByPage but returns one non-null row. An empty result throws
   * instead of returning null.
   */
  @Query("select * from QuestConsumptionProgress where questId = :questId and pageId = :pageId and type = :type")
  suspend fun getPageCompleted(
    questId: Int,
    pageId: Long,
    type: QuestProgressType
  ): QuestConsumptionProgress
}
