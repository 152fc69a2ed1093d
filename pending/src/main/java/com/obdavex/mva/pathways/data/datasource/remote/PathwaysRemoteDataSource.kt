package com.obdavex.mva.pathways.data.datasource.remote

import java.io.IOException

/**
 * fetchQuestDetails is the only non-suspend member and declares IOException, which Kotlin does not
 * force callers to catch.
 */
interface PathwaysRemoteDataSource {

    suspend fun fetchPathwaysPage(page: Int, perPage: String): PathwaysResponse

    suspend fun fetchPathwayPage(lastResId: Int): PathwayResponse

    suspend fun fetchAllPathways(): AllPathwaysResponse

    suspend fun fetchPathway(id: String): Detail

    suspend fun fetchPathwayQuests(pathwayId: String): PathwayQuestsResponse?

    @Throws(IOException::class)
    fun fetchQuestDetails(id: String): Any?

    suspend fun searchPathways(
        page: Int,
        perPage: String,
        keyword: String,
        getTotalItems: String,
    ): PathwaysSearchResponse
}
