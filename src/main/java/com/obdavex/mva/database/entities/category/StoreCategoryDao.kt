/*
 * Room queries for StoreCategory: a bulk upsert, and one language's categories sorted by order,
 * returned either as an observable Flow or as a blocking list.
 */
package com.obdavex.mva.database.entities.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StoreCategoryDao {
  /**
   * A row whose roomId already exists is overwritten instead of failing the insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addCategories(categories: List<StoreCategory>)

  /**
   * Backticks are needed because order is a SQL keyword.
   */
  @Query(
      "select * from StoreCategory where StoreCategory.languageCode = :languageCode ORDER BY StoreCategory.`order`"
  )
  fun getAllItemsFlow(
    languageCode: String
  ): Flow<List<StoreCategory>>

  @Query(
      "select * from StoreCategory where StoreCategory.languageCode = :languageCode ORDER BY StoreCategory.`order`"
  )
  fun getAllItems(languageCode: String): List<StoreCategory>
}
