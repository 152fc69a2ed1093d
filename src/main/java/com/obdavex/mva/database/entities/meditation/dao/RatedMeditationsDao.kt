/*
 * Declares Room queries over RatedMeditationEntity rows keyed by page, type and language. Reads
 * come back as a Flow ordered by pos and capped by a limit. Inserts replace conflicting rows, and
 * deletes clear a whole page and type pair.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity.Page
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity.Type
import kotlinx.coroutines.flow.Flow

/**
 * Interface for database access for [RatedMeditationEntity] related operations.
 */
@Dao
public interface RatedMeditationsDao {
  /**
   * A row is returned only if it matches page, type and lang together; limit caps the count after
   * ordering by pos.
   */
  @Query(value = "SELECT * FROM RatedMeditationEntity WHERE page = :page AND type = :type AND lang = :lang ORDER BY pos ASC LIMIT :limit")
  public fun getMeditations(
    limit: Int,
    page: Page,
    type: Type,
    lang: String,
  ): Flow<List<RatedMeditationEntity>>

  /**
   * A conflicting row is replaced by the incoming one rather than causing an error.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun addMeditations(list: List<RatedMeditationEntity>)

  /**
   * lang is not filtered, so this removes the page and type rows for every language and returns
   * how many were deleted.
   */
  @Query(value = "DELETE FROM RatedMeditationEntity WHERE page = :page AND type = :type")
  public suspend fun delete(page: Page, type: Type): Int
}
