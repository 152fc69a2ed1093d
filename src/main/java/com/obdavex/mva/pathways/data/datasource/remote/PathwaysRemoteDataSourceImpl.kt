/*
 * Fetches pathway and quest data by running GraphQL queries through the injected client, passing
 * each result through throwIfFailure and returning one field. The checkout plan is the exception:
 * a blocking HTTP GET through OkHttp, timed by the Firebase Performance wrapper and parsed with
 * Gson. The two injected clients are the only state, and no call order is required.
 */
package com.obdavex.mva.pathways.data.datasource.remote

import com.apollographql.apollo3.api.Optional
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
import unnamed.throwIfFailure

class PathwaysRemoteDataSourceImpl(
    private val apollo: GraphqlApiClient,
    private val httpClient: OkHttpClient
) : PathwaysRemoteDataSource {

    /**
     * The query takes perPage before page, and a null currentPathways is returned as is.
     */
    override suspend fun fetchPathwaysPage(page: Int, perPage: String) =
        apollo.executeQuery(CurrentPathwaysQuery(perPage, page)).throwIfFailure().currentPathways

    /**
     * Unlike `fetchPathwaysPage`, a missing pathway is passed to `throwExceptionIfNull` rather
     * than returned as null.
     */
    override suspend fun fetchPathway(id: String) =
        apollo.executeQuery(PathwayQuery(id)).throwIfFailure().pathway.throwExceptionIfNull()

    /**
     * Optional.present sends a null pathwayId as an explicit null, not as an omitted argument.
     */
    override suspend fun fetchPathwayQuests(pathwayId: String?) =
        apollo.executeQuery(OfferingsQuery(Optional.present(pathwayId))).throwIfFailure().offerings

    // Downloads the checkout plan JSON from the given URL and parses it.
    override fun fetchQuestDetails(id: String): CheckoutPlanResponse {
        val client = httpClient
        // The id is used directly as the URL, so OkHttp throws if it is not a valid HTTP or HTTPS
        // URL.
        val request = Request.Builder()
            .url(id)
            .build()
        // use closes the response even when reading or parsing throws.
        return FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
            val body = response.body?.string().throwExceptionIfNull("Empty checkout plan response")
            Gson().fromJson(body, CheckoutPlanResponse::class.java)
        }
    }

    /**
     * getTotalItems is sent as a one-element list.
     */
    override suspend fun searchPathways(
        page: Int,
        perPage: String?,
        keyword: String,
        getTotalItems: String
    ) = apollo.executeQuery(GetPathwayQuestsQuery(
            page,
            Optional.present(perPage),
            keyword,
            listOf(getTotalItems)
        )).throwIfFailure().quests.throwExceptionIfNull()

    override suspend fun fetchPathwayPage(lastResId: Int) =
        apollo.executeQuery(PathwaysQuery(lastResId)).throwIfFailure().pathways

    /**
     * Only the first of the current pathways is kept. A null `currentPathways` gives
     * null through the safe call instead of throwing.
     */
    override suspend fun fetchAllPathways() =
        apollo.executeQuery(CurrentPathwayQuestsQuery()).throwIfFailure().currentPathways?.firstOrNull()
}
