/*
 * Declares a Retrofit call that posts a caller-built body and returns the raw response holding
 * language data.
 */
package com.obdavex.mva.profile.language_settings.data.api

import com.obdavex.mva.profile.language_settings.data.api.LanguageResponse.LanguageData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LanguageAPI {

    /**
     * The path "./" resolves against the base URL.
     */
    @POST("./")
    suspend fun getAllLanguage(
        @Body params: RequestBody
    ): Response<LanguageData>
}
