/*
 * Fetches premium events from PremiumEventsAPI and turns the responses into PremiumEventModel
 * values. Each method builds a query body with buildQueryBody, unwraps the response through
 * getBodyOrThrowException into a typed response, then walks nullable fields down to the event
 * data. Any null on that chain reaches throwExceptionIfNull.
 */
package com.obdavex.mva.events.data.datasource.remote

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.events.data.api.AcceptEventAPIResponse
import com.obdavex.mva.events.data.api.PremiumEventsAPI
import com.obdavex.mva.events.data.api.PremiumEventsAPIResponse
import com.obdavex.mva.events.data.api.RejectEventAPIResponse
import com.obdavex.mva.events.domain.model.PremiumEventModel
import unnamed.buildQueryBody
import unnamed.toPremiumEventModel

class PremiumEventsRemoteDataSourceImpl(
    private val premiumEventsAPI: PremiumEventsAPI
) : PremiumEventsRemoteDataSource {

    override suspend fun getPremiumEventsFromAPI(page: Int): List<PremiumEventModel> {
        // The page goes into the query with 119; each edge's node becomes one model, so a response
        // with no edges gives an empty list.
        return premiumEventsAPI.fetchPremiumEvents(buildQueryBody(page, 119))?.getBodyOrThrowException<PremiumEventsAPIResponse.PremiumEventsAPIDataResponse>()?.data
            ?.allEventsBySpecialCategory?.edges?.map { data ->
                data.node.toPremiumEventModel()
            }
            .throwExceptionIfNull()
    }

    override suspend fun acceptEvent(): PremiumEventModel {
        // Passes null in place of a page, as rejectEvent does.
        return premiumEventsAPI.acceptEvent(buildQueryBody(null, 201))?.getBodyOrThrowException<AcceptEventAPIResponse.AcceptEventAPIData>()?.data
            ?.acceptEvent?.toPremiumEventModel()
            .throwExceptionIfNull()
    }

    override suspend fun rejectEvent(): PremiumEventModel {
        return premiumEventsAPI.rejectEvent(buildQueryBody(null, 202))?.getBodyOrThrowException<RejectEventAPIResponse.RejectEventAPIData>()?.data
            ?.rejectEvent?.toPremiumEventModel()
            .throwExceptionIfNull()
    }

}
