/*
 * Contract for remote premium events: a paged fetch, plus accept and reject calls that each return
 * one event.
 */
package com.obdavex.mva.events.data.datasource.remote

import com.obdavex.mva.events.domain.model.PremiumEventModel

interface PremiumEventsRemoteDataSource {
    suspend fun getPremiumEventsFromAPI(page: Int): List<PremiumEventModel>
    suspend fun acceptEvent(): PremiumEventModel
    suspend fun rejectEvent(): PremiumEventModel
}
