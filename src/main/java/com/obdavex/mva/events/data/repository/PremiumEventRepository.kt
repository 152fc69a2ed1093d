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
}
