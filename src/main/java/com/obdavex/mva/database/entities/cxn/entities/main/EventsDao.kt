/*
 * Room access to the events table and to the page_data table, built on BaseDao<EventEntity>.
 * Events are read once or as a Flow, which re-emits when the table changes, and are removed by id
 * or by questId. A page row is found by its type: it is saved whole, then its cursor and
 * loading-more state are changed in place. The class is abstract, so subclasses such as
 * MyEventsCategoryDao inherit every query.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EventsDao : BaseDao<EventEntity>() {
    @Query("select * from events where id = :eventId")
    abstract fun getEvent(eventId: String): EventEntity?

    @Query("select * from events where id = :eventId")
    abstract fun getEventFlow(eventId: String): Flow<EventEntity?>

    /**
     * If questNames is empty, no row matches and the Flow emits an empty list.
     */
    @Query("select * from events where questName in (:questNames)")
    abstract fun getEventsByQuestNames(questNames: List<String>): Flow<List<EventEntity>>

    @Query("select * from events where questName in (:questNames)")
    abstract suspend fun getEventsByQuestNamesSync(questNames: List<String>): List<EventEntity>

    @Query("select * from events where id in (:eventIds)")
    abstract fun getEventsByIds(eventIds: List<String>): Flow<List<EventEntity>>

    @Query("select * from events")
    abstract suspend fun getAllEvents(): List<EventEntity>

    /**
     * Only currentUserStatus is written, and a null status stores NULL. If no event has this id,
     * nothing changes.
     */
    @Query("UPDATE events SET currentUserStatus = :status WHERE id = :eventId")
    abstract fun updateEventRsvpStatus(eventId: String, status: String?)

    @Query("delete from events where id = :eventId")
    abstract fun deleteEvent(eventId: String)

    @Query("delete from events where questId = :questId")
    abstract fun deleteEventsByQuestId(questId: String)

    @Query("select * from page_data where type = :type")
    abstract fun getPage(type: String): PageEntity?

    @Query("select * from page_data where type = :type")
    abstract fun getPageFlow(type: String): Flow<PageEntity?>

    /**
     * REPLACE deletes any row whose key clashes and inserts this one, so saving the same page
     * twice keeps only the latest copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePage(pagination: PageEntity)

    /**
     * Room finds the row by the primary key held in PageCursorUpdate and writes only the columns
     * that class declares. All other PageEntity columns keep their values.
     */
    @Update(entity = PageEntity::class)
    abstract fun updatePageCursor(pageUpdate: PageCursorUpdate)

    @Update(entity = PageEntity::class)
    abstract fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)

    /**
     * This is a partial update like the page updates: only the columns of
     * EventEntityExpandDescription are written to the event with the matching key.
     */
    @Update(entity = EventEntity::class)
    abstract fun expandEventDetails(expand: EventEntityExpandDescription)
}
