/*
 * Keeps the calendar list as a set of event ids in calendar_events that point at rows in the
 * events table, and reads it back as those full event rows in creation order. Writers replace the
 * whole set at once through clearAndUpdateCalendarEvents.
 */
package com.obdavex.mva.database.entities.cxn.entities.calendar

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
abstract class CalendarDao : EventsDao() {

  /**
   * Runs the delete and then the insert in one transaction, so Flow readers never see the table
   * empty partway through.
   */
  @Transaction
  open fun clearAndUpdateCalendarEvents(events: List<CalendarEventEntity>) {
    clearCalendarEvents()
    saveCalendarEvents(events)
  }

  @Transaction
  @RewriteQueriesToDropUnusedColumns
  @Query(
      value = "select * from events inner join calendar_events " +
          "on events.id = calendar_events.eventId " +
          "order by creationTime"
  )
  abstract fun getCalendarEvents(): Flow<List<EventEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun saveCalendarEvents(events: List<CalendarEventEntity>)

  @Query(value = "delete from calendar_events")
  abstract fun clearCalendarEvents()

}
