/*
 * Retrofit POSTs a GraphQL body to the base URL and returns the rating reply wrapped in Response.
 */
package com.obdavex.mva.meditation.common.data.api

import com.obdavex.mva.core.models.GraphQLRequestBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Body

interface MeditationsAPI {

    @POST("./")
    suspend fun postRating(
        @Body params: GraphQLRequestBody
    ): Response<MeditationAPIModels.RatingMediaResponse>
}
