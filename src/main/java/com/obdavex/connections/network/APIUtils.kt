/*
 * Supplies a Retrofit instance that targets the application's server URL, decodes bodies with
 * Gson, returns RxJava 2 types, and sends requests over the HTTP client that NetworkUtils gives
 * for the login module.
 */
package com.obdavex.connections.network

import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.mva.data.network.NetworkUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object APIUtils {

    /**
     * The getter runs on every read, so each access builds a new Retrofit and reads serverUrl and
     * loginModule again at that moment.
     */
    val CXNGraphQL: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(ConnectionsApplication.instance.serverUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(NetworkUtils.getHttpClient(true, ConnectionsApplication.instance.loginModule))
            .build()

}
