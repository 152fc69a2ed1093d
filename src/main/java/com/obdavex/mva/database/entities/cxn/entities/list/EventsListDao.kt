/*
 * Holds the event list as event ids in categorized_events and reads it joined to events, emitting
 * full EventEntity rows through a Flow that updates when either table changes.
 */
package com.obdavex.mva.database.entities.cxn.entities.list

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EventsListDao : EventsDao() {

  /**
   * With no direction given, order by sorts ascending, so the smallest creationTime comes first.
   */
  @Transaction
  @Query(
    "select * from " +
      "events" + " inner join " +
      "categorized_events" + " on categorized_events.eventId = events.id" +
      " order by creationTime"
  )
  @RewriteQueriesToDropUnusedColumns
  abstract fun getEventsList(): Flow<List<EventEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun saveEventsList(events: List<EventsListEntity>)

  @Query("delete from categorized_events")
  abstract fun clearEventsList()

  /**
   * One transaction covers both steps, so a failing save restores the old list.
   */
  @Transaction
  open fun clearAndUpdateEventsList(events: List<EventsListEntity>) {
    clearEventsList()
    saveEventsList(events)
  }
}
