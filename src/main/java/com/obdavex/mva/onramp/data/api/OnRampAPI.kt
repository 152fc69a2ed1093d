/*
 * Retrofit endpoint that posts a caller-built request body to the base URL and parses the reply
 * into quest recommendations.
 */
package com.obdavex.mva.onramp.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OnRampAPI {
  @POST("./")
  suspend fun getOnRampRecommendations(
    @Body params: RequestBody
  ): Response<OnRampOutcomesAPIModel.OnRampOutcomes>
}
