/*
 * Contract for stored premium events: an observable read, a single add and a bulk add.
 */
package com.obdavex.mva.events.data.datasource.local

import com.obdavex.mva.events.domain.model.PremiumEventModel
import kotlinx.coroutines.flow.Flow

interface PremiumEventsLocalDataSource {
    fun getPremiumEvents(): Flow<List<PremiumEventModel>>
    fun addPremiumEvent(item: PremiumEventModel)
    fun addAllPremiumEvents(data: List<PremiumEventModel>)
}
