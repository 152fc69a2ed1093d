/*
 * Builds one shared MeditationsAPI instance, and getFirebaseService returns it. The init block
 * sets the base URL on the builder, adds an object made from gson to its d list, and attaches an
 * HTTP client whose interceptor adds auth headers while a user is logged in.
 */
package com.obdavex.mva.meditation.controller.network

import Zr.c
import com.google.gson.i
import com.google.gson.j
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.meditation.controller.MeditationHelper
import com.obdavex.mva.meditation.meditation.data.api.MeditationsAPI
import lA.Q_2

object NetworkModule {
    private val gson: i
    private val firebaseService: MeditationsAPI

    /**
     * Kotlin runs this block once, on the object's first use, so every caller shares this client.
     */
    init {
        gson = j().also { it.k = true }.a()
        val retrofitBuilder = Q_2()
        retrofitBuilder.a("https://us-central1-sample-project.example/api/v2/")
        retrofitBuilder.d.add(c(gson, 1))
        val httpClientBuilder = NetworkUtils.getHttpClientBuilder()
        try {
            // Adds the auth headers only while a user is logged in
            httpClientBuilder.addInterceptor { chain ->
                val requestBuilder = NetworkUtils.getRequestBuilder(chain)
                // The login state is read on each request, not at init. If any link in the chain
                // is null, no headers are added.
                MeditationHelper.getLoginModule()?.userInfo?.user?.let {
                    requestBuilder.addHeader("x-mv-auth0", "mobile")
                    // The stored token falls back to an empty string when none is saved.
                    requestBuilder.addHeader(
                        "Authorization", "idToken=Bearer " +
                                PreferenceManager.getString(
                                    "EXTRA_FIREBASE_TOKEN",
                                    ""
                                ) + ", accessToken=Bearer " + MeditationHelper.getLoginModule()
                            ?.userInfo?.accessToken
                    )
                    requestBuilder.addHeader("x-app-version", MeditationHelper.getAppVersionName())
                }
                // The request always proceeds, with or without the added headers.
                return@addInterceptor chain.proceed(requestBuilder.build())
            }
        } catch (e: Exception) {
            // If adding the interceptor throws, the error is printed and the client is still
            // built, without the interceptor.
            e.printStackTrace()
        }
        // The client must be set before b() is called, or the service would be created without it.
        retrofitBuilder.c(httpClientBuilder.build())
        firebaseService = retrofitBuilder.b().b(MeditationsAPI::class.java)
    }

    fun getFirebaseService(): MeditationsAPI {
        return firebaseService
    }
}
