/*
 * Exposes accepted events as an observable stream and replaces the accepted list by clearing it,
 * then saving the new rows, in one transaction.
 */
package com.obdavex.mva.database.entities.cxn.entities.my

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
abstract class MyEventsDao : EventsDao() {
  /**
   * REPLACE makes duplicate eventIds collapse to one row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE) abstract fun saveAcceptedEvents(events: List<AcceptedEventEntity>)

  @Query("delete from accepted_events") abstract fun clearAcceptedEvents()

  @Transaction
  @Query("select * from events inner join accepted_events on accepted_events.eventId = events.id order by creationTime")
  @RewriteQueriesToDropUnusedColumns
  abstract fun getAcceptedEvents(): Flow<List<EventEntity>>

  /**
   * One transaction keeps getAcceptedEvents observers from seeing the empty table between delete
   * and insert.
   */
  @Transaction
  open fun clearAndUpdateAcceptedEvents(events: List<AcceptedEventEntity>) {
    clearAcceptedEvents()
    saveAcceptedEvents(events)
  }
}
