/*
 * Keeps two lists of events, hosting and past, each in its own table whose eventId points at a row
 * in events. Readers observe each list as a Flow of full EventEntity rows reached through an inner
 * join. Writers replace a list with its refresh method, which clears the table and refills it in
 * one transaction, so observers never see the list half empty.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity
import com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MyEventsCategoryDao : EventsDao() {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveHostingEventsList(events: List<HostingEventsEntity>)

    @Query("delete from hosting_events")
    abstract fun clearHostingEventsList()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePastEventsList(events: List<PastEventsEntity>)

    @Query("delete from past_events")
    abstract fun clearPastEventsList()

    /**
     * Room narrows the select * to the columns EventEntity needs and drops the joined table's own
     * columns. Ids with no matching event are left out.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("select * from events inner join hosting_events on hosting_events.eventId = events.id order by creationTime")
    abstract fun getHostingEventsList(): Flow<List<EventEntity>>


    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("select * from events inner join past_events on past_events.eventId = events.id order by creationTime")
    abstract fun getPastEventsList(): Flow<List<EventEntity>>


    /**
     * The method is open so Room's generated subclass can wrap it in a transaction. If the insert
     * fails, the clear is rolled back too.
     */
    @Transaction
    open fun refreshHostingEvents(events: List<HostingEventsEntity>) {
        clearHostingEventsList()
        saveHostingEventsList(events)
    }

    @Transaction
    open fun refreshPastEvents(events: List<PastEventsEntity>) {
        clearPastEventsList()
        savePastEventsList(events)
    }
}
