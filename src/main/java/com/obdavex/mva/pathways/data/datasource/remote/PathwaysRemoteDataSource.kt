/*
 * Declares the network calls for pathways and their quests, returning query result types such as
 * CurrentPathwaysQuery and PathwayFields directly. Every call except fetchQuestDetails suspends;
 * that one runs without suspending and declares IOException.
 */
package com.obdavex.mva.pathways.data.datasource.remote

import com.obdavex.mva.pathways.data.api.CheckoutPlanResponse
import java.io.IOException
import unnamed.CurrentPathwayQuestsQuery
import unnamed.CurrentPathwaysQuery
import unnamed.GetPathwayQuestsQuery
import unnamed.OfferingsQuery
import unnamed.PathwayFields
import unnamed.PathwaysQuery

interface PathwaysRemoteDataSource {

    /**
     * perPage is taken as a String, and both the returned list and each of its entries may be
     * null.
     */
    suspend fun fetchPathwaysPage(page: Int, perPage: String): List<CurrentPathwaysQuery.CurrentPathway?>?

    suspend fun fetchPathwayPage(lastResId: Int): PathwaysQuery.Pathways?

    suspend fun fetchAllPathways(): CurrentPathwayQuestsQuery.CurrentPathway?

    suspend fun fetchPathway(id: String): PathwayFields

    suspend fun fetchPathwayQuests(pathwayId: String?): List<OfferingsQuery.Offering>

    @Throws(IOException::class)
    fun fetchQuestDetails(id: String): CheckoutPlanResponse

    suspend fun searchPathways(
        page: Int,
        perPage: String?,
        keyword: String,
        getTotalItems: String,
    ): GetPathwayQuestsQuery.Quests
}
