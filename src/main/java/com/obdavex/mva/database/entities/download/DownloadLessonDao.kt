/*
 * Declares Room access to downloaded quests keyed by questId: an upsert that returns the row id,
 * Flow reads that emit again when the table changes, bulk and single deletes, and in-place updates
 * of lessons and lastVisitedAt.
 */
package com.obdavex.mva.database.entities.download

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow


@Dao
interface DownloadLessonDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveDownloadedQuest(quest: DownloadedQuest) : Long

  @Query("SELECT * FROM downloadedquest WHERE questId =:id")
  fun getDownloadedQuestById(id: Int) : Flow<DownloadedQuest?>

  @Query("SELECT * FROM downloadedquest")
  fun getDownloadedQuests() : Flow<List<DownloadedQuest>>

  @Query("DELETE from downloadedquest")
  fun nukeTable()

  /**
   * Returns the number of rows changed, so 0 means no downloaded quest has that id.
   */
  @Query("UPDATE downloadedquest SET lessons=:lessons  WHERE questId =:id")
  fun updateDownloadedLesson(id: Int, lessons: List<Lesson> ) : Int

  @Query("UPDATE downloadedquest SET lastVisitedAt=:timeStamp  WHERE questId =:questId")
  suspend fun updateLastVisited(questId: Int, timeStamp: Long): Unit

  @Query("DELETE FROM downloadedquest WHERE questId = :id")
  fun deleteDownloadedQuest(id: Int)
}
