/*
 * Room DAO for meditation categories and the resources inside them. Reads return Flows ordered by
 * pos and capped by a limit. Writes either replace whole rows or, through insertOrUpdateCategory,
 * change only the title of an existing category.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MeditationCategoryDao {

  /**
   * Passing null for featured makes the first condition true, so every category of the channel
   * matches. Passing true or false filters on that flag.
   */
  @Query(
    "SELECT * FROM MeditationCategoryEntity " +
      "WHERE channelId = :channelId AND (:featured IS NULL OR featured = :featured) " +
      "ORDER BY pos ASC LIMIT :limit"
  )
  fun getCategories(
    limit: Int,
    channelId: Long,
    featured: Boolean?
  ): Flow<List<MeditationCategoryEntity>>

  @Query("SELECT * FROM MeditationCategoryEntity WHERE id = :id")
  fun getCategory(id: Long): Flow<MeditationCategoryEntity?>

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertCategory(entity: MeditationCategoryEntity): Long

  @Query("UPDATE MeditationCategoryEntity SET title = :title WHERE id = :id")
  suspend fun updateCategory(id: Long, title: String)

  /**
   * The insert runs first. On conflict, every stored column except title keeps its old value.
   */
  suspend fun insertOrUpdateCategory(entity: MeditationCategoryEntity) {
    val insertResult = insertCategory(entity)
    // Insert is ignored on conflict (-1), so only the title gets refreshed
    if (insertResult == -1L) {
      updateCategory(entity.id, entity.title)
    }
  }

  /**
   * REPLACE overwrites every column of a conflicting row, unlike insertOrUpdateCategory.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addCategories(resources: List<MeditationCategoryEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addResources(resources: List<MeditationCategoryResourceEntity>)

  @Query(
    "SELECT * FROM MeditationCategoryResourceEntity WHERE categoryId = :categoryId ORDER BY pos ASC LIMIT :limit"
  )
  fun getResources(
    categoryId: Long,
    limit: Int
  ): Flow<List<MeditationCategoryResourceEntity>>
}
