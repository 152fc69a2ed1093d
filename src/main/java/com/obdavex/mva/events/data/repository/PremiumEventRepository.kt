package com.obdavex.mva.events.data.repository

import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.database.entities.quest.PremiumQuestEntity
import unnamed.DataStream

interface PremiumEventRepository {
    fun observePremiumEvents(): DataStream<List<PremiumEventModel>>

    suspend fun saveEvents(events: List<PremiumEventModel>)

    suspend fun deleteEvents(events: List<PremiumQuestEntity>)

    /**
     * The result is nullable, so callers must handle an id with no stored event.
     */
    suspend fun fetchEventById(eventId: Int): PremiumEventModel?

    /** The stored events, as the Today page suggests them. */
    fun getSuggestedEvents(): DataStream<List<PremiumEventModel>> = observePremiumEvents()

    /** Fetches the first page of events into local storage. */
    suspend fun refreshSuggestedEvents()

    /** Marks the user as attending (or no longer attending) the event; source and tab are the screen's. */
    suspend fun updateAttendance(eventId: String, attend: Boolean, source: String, tab: String)
}
