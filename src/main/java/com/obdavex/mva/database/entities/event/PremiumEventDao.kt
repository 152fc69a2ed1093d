/*
 * Room access to the PremiumEvent table: one-off reads, a live stream of the soonest events
 * flagged latest, status updates, inserts and a full wipe. The bulk insert keeps existing rows on
 * key conflict, while the single insert overwrites them.
 */
package com.obdavex.mva.database.entities.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PremiumEventDao {

    @Query("select * from PremiumEvent")
    fun getAllPremiumEvents(): List<PremiumEventEntity>

    /**
     * Room re-emits this Flow when the table changes; ascending startDate means limit keeps the
     * earliest events.
     */
    @Query("select * from PremiumEvent where isLatest =:isLatest order by startDate asc limit :limit")
    fun getLatestPremiumEvents(isLatest: Boolean=true, limit:Int): Flow<List<PremiumEventEntity>>

    /**
     * A null newStatus clears userStatus, and an unmatched eventId changes no row.
     */
    @Query("UPDATE PremiumEvent SET userStatus = :newStatus WHERE eventId = :eventId")
    suspend fun updateRsvpStatus(eventId: String, newStatus: String?)

    /**
     * Rows whose key already exists are skipped, so their stored userStatus is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addAllPremiumEvents(premiumEventsEntity: List<PremiumEventEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPremiumEvent(premiumEventEntity: PremiumEventEntity)

    @Query("delete from PremiumEvent")
    fun clear()
}
