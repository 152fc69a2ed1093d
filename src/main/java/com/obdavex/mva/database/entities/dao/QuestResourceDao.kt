/*
 * Declares the quest resource table's data access: a batch upsert that returns row ids, a lookup
 * of all resources for one quest, and a wipe of every row.
 */
package com.obdavex.mva.database.entities.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obdavex.mva.database.entities.quest.QuestResourceEntity

@Dao
interface QuestResourceDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addQuestResources(listOfQuestResources: List<QuestResourceEntity>): LongArray

  @Query("select * from QuestResource where questId = :questId")
  suspend fun getQuestResources(questId: Int): List<QuestResourceEntity>

  @Query("delete from QuestResource")
  suspend fun clear()
}
