package com.obdavex.mva.meditation.common.data.api

import com.obdavex.mva.core.models.GraphQLRequestBody
import unnamed.ApiResponse2
import unnamed.Body
import unnamed.Post2

interface MeditationsAPI {

    /**
     * The path "./" resolves against the base URL. The GraphQL body chooses the operation.
     */
    @Post2("./")
    suspend fun postRating(
        @Body params: GraphQLRequestBody
    ): ApiResponse2<MeditationAPIModels.RatingMediaResponse>
}
