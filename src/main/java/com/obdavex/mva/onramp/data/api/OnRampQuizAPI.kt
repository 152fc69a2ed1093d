/*
 * Two Retrofit calls posting to the same base URL; the request body picks the operation, and each
 * reply parses into its own model.
 */
package com.obdavex.mva.onramp.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OnRampQuizAPI {

  @POST("./")
  suspend fun getCategories(
    @Body params: RequestBody
  ): Response<OnRampQuizAPIModel.CategoryModel>

  @POST("./")
  suspend fun submitOutcomes(
    @Body params: RequestBody
  ): Response<SubmitOutcomesAPIModel.SubmitOutcomesModel>
}
