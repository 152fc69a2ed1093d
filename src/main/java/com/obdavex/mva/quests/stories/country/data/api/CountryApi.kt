/*
 * Retrofit service that posts a request body to the base URL itself and returns the wrapped
 * countries response from a suspend call.
 */
package com.obdavex.mva.quests.stories.country.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CountryApi {
  @POST("./")
  suspend fun getAllCountries(
    @Body params: RequestBody,
  ): Response<CountryApiResponse.CountriesDataResponse>

}
