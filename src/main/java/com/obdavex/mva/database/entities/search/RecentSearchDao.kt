package com.obdavex.mva.database.entities.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchDao {
  /**
   * Newest first. The limit caps the count, and in SQLite a negative limit means no cap.
   */
  @Query("SELECT * FROM RecentSearch ORDER BY createdAt DESC LIMIT :limit")
  fun getAllItems(limit: Int): Flow<List<RecentSearchEntity>>

  @Query("SELECT * FROM RecentSearch WHERE type IN (:types) ORDER BY createdAt DESC LIMIT :limit")
  fun getItemsByTypes(
    types: List<RecentSearchEntity.Type>,
    limit: Int
  ): Flow<List<RecentSearchEntity>>

  /**
   * A null or empty list means all types, because an empty IN list would match nothing.
   */
  fun getItems(
    types: List<RecentSearchEntity.Type>?,
    limit: Int
  ): Flow<List<RecentSearchEntity>> =
    if (types.isNullOrEmpty()) {
      getAllItems(limit)
    } else {
      getItemsByTypes(types, limit)
    }

  // Insert an item (replace on conflict)
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addItem(item: RecentSearchEntity)

  // Delete an item by ID and type
  @Query("DELETE FROM RecentSearch WHERE id = :id AND type = :type")
  fun deleteItem(id: String, type: RecentSearchEntity.Type)

  // Delete all items of types
  @Query("DELETE FROM RecentSearch WHERE type IN (:types)")
  fun deleteItemsByTypes(types: List<RecentSearchEntity.Type>)

  // Delete all items
  @Query("DELETE FROM RecentSearch")
  fun deleteAllItems()

  /**
   * Null or empty deletes every row, not none. This mirrors getItems.
   */
  fun deleteItemsByTypesOrAll(types: List<RecentSearchEntity.Type>?) =
    if (types.isNullOrEmpty()) deleteAllItems() else deleteItemsByTypes(types)

  // Trim the RecentSearch table so that only the maxSize most recent items remain
  @Query("DELETE FROM RecentSearch WHERE (id, type) NOT IN (SELECT id, type FROM RecentSearch ORDER BY createdAt DESC LIMIT :maxSize)")
  fun trimItems(maxSize: Int): Int
}
