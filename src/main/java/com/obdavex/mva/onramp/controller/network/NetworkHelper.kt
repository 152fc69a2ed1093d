/*
 * Builds the Retrofit client for on-ramp requests and turns a query number into a request body.
 * The OkHttp client comes from NetworkUtils, with token-refresh and authorization interceptors
 * tied to the given login module.
 */
package com.obdavex.mva.onramp.controller.network

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.onramp.data.api.OnRampGraphQuery
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object NetworkHelper {

    private fun getHttpClient(loginModule: LoginModule): OkHttpClient = with(NetworkUtils) {
        addRefreshTokenInterceptor(getHttpClientBuilder(), loginModule) {
            }
            .addAuthorizationInterceptors(loginModule)
            .build()
    }

    /**
     * The Int receiver and data go to OnRampGraphQuery.getGraphQuery to pick and fill the query,
     * and toRequestBody wraps the result as the OkHttp body.
     */
    fun Int.createRequest(data: Any?): RequestBody = OnRampGraphQuery
        .getGraphQuery(this, data)
        .toRequestBody()

    /**
     * Each call builds a new Retrofit and OkHttp client, and Gson converts the bodies.
     */
    fun getOnRampService(loginModule: LoginModule): Retrofit {
        val BASE_URL: String = "https://api.example/graph/"
        return Retrofit
            .Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(getHttpClient(loginModule))
            .build()
    }
}
