/*
 * Stores event categories and their many-to-many links to events, and serves each category
 * together with its events as a Flow. Categories are replaced all at once in one transaction,
 * while links are added one at a time and cleared separately.
 */
package com.obdavex.mva.database.entities.cxn.entities.discover

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscoverEventsDao : EventsDao() {

  /**
   * Clears and re-inserts the categories atomically; the link table is left as it is.
   */
  @Transaction
  open fun clearAndUpdateCalendarEvents(events: List<EventCategoryEntity>) {
    clearCategories()
    addCategories(events)
  }

  @Transaction
  @Query("select * from categories")
  abstract fun getCategories(): Flow<List<EventCategoryEntityWithEvents>>

  @Query("select * from categories where id = :categoryId")
  abstract fun getCategory(categoryId: String): EventCategoryEntity?

  @Query(value = "delete from categories")
  abstract fun clearCategories()

  /**
   * SQLite table names ignore case, so this reaches the CategoryEventsCrossRef table.
   */
  @Query(value = "delete from categoryeventscrossref")
  abstract fun clearCrossRef()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun addCategories(categories: List<EventCategoryEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun addCategoryEventsCrossRef(categoryEvents: CategoryEventsCrossRef)
}
