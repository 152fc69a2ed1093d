package com.obdavex.mva.pathways.data.datasource.remote

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.pathways.data.api.CheckoutPlanResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.CurrentPathwayQuestsQuery
import unnamed.CurrentPathwaysQuery
import unnamed.GetPathwayQuestsQuery
import unnamed.GraphqlApiClient
import unnamed.OfferingsQuery
import unnamed.PathwayQuery
import unnamed.PathwaysQuery
import unnamed.firstElementOrNull
import unnamed.singletonListOf
import unnamed.throwIfFailure
import unnamed.toRequest

class PathwaysRemoteDataSourceImpl(
    private val apollo: GraphqlApiClient,
    private val httpClient: OkHttpClient
) : PathwaysRemoteDataSource {

    override suspend fun getCurrentPathways(page: Int, language: String) =
        apollo.postOperation(CurrentPathwaysQuery(language, page)).throwIfFailure().currentPathways

    /**
     * Unlike `getCurrentPathways`, a missing pathway is passed to `throwExceptionIfNull` rather
     * than returned as null.
     */
    override suspend fun getPathway(id: String) =
        apollo.postOperation(PathwayQuery(id)).throwIfFailure().pathway.throwExceptionIfNull()

    override suspend fun getOfferings(id: String) =
        apollo.postOperation(OfferingsQuery(id.toRequest())).throwIfFailure().offerings

    // Downloads the checkout plan JSON from the given URL and parses it.
    override fun fetchQuestDetails(linkUrl: String): CheckoutPlanResponse {
        val client = httpClient
        val request = Request.Builder()
            .url(linkUrl)
            .build()
        // The synchronous OkHttp call blocks the calling thread, so this non-suspend function must
        // not run on the main thread. `use` closes the response even if reading or parsing throws,
        // which releases the connection.
        return FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
            val body = response.body?.string().throwExceptionIfNull("Empty checkout plan response")
            Gson().fromJson(body, CheckoutPlanResponse::class.java)
        }
    }

    override suspend fun getPathwayQuests(
        offset: Int,
        limit: String,
        search: String,
        language: String
    ) = apollo.postOperation(GetPathwayQuestsQuery(
            offset,
            limit.toRequest(),
            search,
            language.singletonListOf()
        )).throwIfFailure().pathwayQuests.throwExceptionIfNull()

    override suspend fun getPathways(pathwayId: Int) =
        apollo.postOperation(PathwaysQuery(pathwayId)).throwIfFailure().pathways

    /**
     * Only the first element of the returned quests is kept. A null `currentPathwayQuests` gives
     * null through the safe call instead of throwing.
     */
    override suspend fun getCurrentPathwayQuests() =
        apollo.postOperation(CurrentPathwayQuestsQuery()).throwIfFailure().currentPathwayQuests?.firstElementOrNull()
}
