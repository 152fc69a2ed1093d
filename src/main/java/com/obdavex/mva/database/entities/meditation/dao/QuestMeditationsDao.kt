/*
 * Room data access for the quest meditation table: bulk and single writes, plus reads ordered by
 * pos as a Flow, a paging source or a single largest pos. Bulk writes can first wipe the table.
 * Single writes insert new rows or update existing ones in place.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface QuestMeditationsDao {

  /**
   * The delete and the insert commit together, so a failing insert also rolls back the wipe and
   * the table is not left empty.
   */
  @Transaction
  suspend fun addQuests(
    list: List<QuestMeditationsEntity>,
    replaceExisting: Boolean
  ) {
    if (replaceExisting) {
      deleteAll()
    }
    addQuests(list)
  }

  /**
   * A row whose primary key already exists is replaced whole.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addQuests(list: List<QuestMeditationsEntity>)

  /**
   * SQLite REPLACE deletes and reinserts a row, but this path updates only the listed columns, so
   * pos keeps its stored value.
   */
  suspend fun insertOrUpdateQuest(entity: QuestMeditationsEntity) {
    val rowId = insertQuest(entity)
    // An ignored insert (row already present) returns -1, so update the existing row instead
    if (rowId == -1L) {
      updateQuest(
        id = entity.id,
        name = entity.name,
        coverUrl = entity.coverUrl,
        description = entity.description,
        wordmarkUrl = entity.wordmarkUrl,
        resources = entity.resources
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertQuest(entity: QuestMeditationsEntity): Long

  @Query("select * from QuestMeditationsEntity where id=:id Limit 1")
  fun getQuest(id: Int): Flow<QuestMeditationsEntity?>

  @Query(
      "UPDATE QuestMeditationsEntity SET name=:name, coverUrl=:coverUrl, description=:description, " +
          "wordmarkUrl=:wordmarkUrl, resources=:resources WHERE id=:id"
  )
  suspend fun updateQuest(
    id: Int,
    name: String,
    coverUrl: String,
    description: String,
    wordmarkUrl: String?,
    resources: List<QuestMeditationsEntity.Resource>
  )

  @Query("SELECT * FROM QuestMeditationsEntity ORDER BY `pos` ASC LIMIT :limit")
  fun getQuests(limit: Int): Flow<List<QuestMeditationsEntity>>

  @Query("SELECT * FROM QuestMeditationsEntity ORDER BY `pos` ASC")
  fun getPaginatedQuests(): PagingSource<Int, QuestMeditationsEntity>

  /**
   * Returns null when the table has no rows.
   */
  @Query("SELECT `pos` FROM QuestMeditationsEntity ORDER BY `pos` DESC LIMIT 1")
  suspend fun getLastQuestIndex(): Int?

  @Query("DELETE FROM QuestMeditationsEntity")
  suspend fun deleteAll(): Int
}
