/*
 * Room data-access interface for the CategoryQuestEntity table. It bulk-inserts rows, wipes the
 * whole table, and reads one category's quests in one language. The read returns them in their
 * stored order, capped at a limit.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CategoryQuestDao {

  /**
   * Rows whose primary key already exists are overwritten, so re-inserting a fresh batch updates
   * quests in place.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addCategoryQuests(categoryQuests: List<CategoryQuestEntity>)

  @Query("delete from CategoryQuestEntity")
  fun clear()

  /**
   * Coming-soon rows are filtered out. `index` is quoted because it is an SQL keyword. SQLite
   * treats a negative limit as no upper bound.
   */
  @Query(
      "select * from CategoryQuestEntity where categoryId = :categoryId and categoryLanguage = :categoryLanguageCode and isComingSoonQuest = 0 order by `index` ASC Limit :limit ")
  fun getQuestsByCategoryId(
    categoryId: String,
    categoryLanguageCode: String,
    limit: Int
  ): List<CategoryQuestEntity>
}
