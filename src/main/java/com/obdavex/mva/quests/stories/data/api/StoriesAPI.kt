/*
 * A Retrofit interface for the paged stories endpoint: a suspend GET whose nullable arguments
 * become query parameters, and Retrofit leaves out any that are null.
 */
package com.obdavex.mva.quests.stories.data.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response as HttpResult

interface StoriesAPI {

    @GET("api/v1/stories")
    suspend fun getStories(
        @Query("per_page") perPage: Int?,
        @Query("with_body") withBody: String?,
        @Query("platform_pid") platformPid: Int?,
        @Query("country_iso3") countryIso3: String?,
        @Query("country") countryIso2: String?,
        @Query("rating") rating: String?,
        @Query("page") page: Int?
    ): HttpResult<StoriesApiResponse>
}
