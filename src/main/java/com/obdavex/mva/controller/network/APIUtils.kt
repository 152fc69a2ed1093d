/*
 * Builds Retrofit instances for several backends, each with a Gson converter and an OkHttp client
 * obtained from NetworkUtils using the login module. The members that use Retrofit.Builder build a
 * new instance on every call or property read, while getGraphQL and graphQLV2 delegate entirely to
 * NetworkUtils.
 */
package com.obdavex.mva.controller.network

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.data.network.NetworkUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@StabilityInferred(parameters = 0)
object APIUtils {

    private fun getClient(passHeader: Boolean = true): OkHttpClient {
        return NetworkUtils.getHttpClient(passHeader, loginModule)
    }

    /**
     * Client for the elula backend: the refresh-token interceptor is added first, then
     * authorization interceptors with enforceIdToken set, and the builder is built again each time
     * the property is read.
     */
    private val jwtClient: OkHttpClient
        get() {
            return with(NetworkUtils) {
                NetworkUtils.addRefreshTokenInterceptor(
                    NetworkUtils.getHttpClientBuilder(), loginModule) { loginModule }
                .addAuthorizationInterceptors(loginModule, enforceIdToken = true) }.build()
        }

    /**
     * Only this builder adds the RxJava2 call adapter, so its service interfaces can return Rx
     * types; its base URL does not follow the staging switch.
     */
    fun getCXNGraphQL(): Retrofit = Retrofit
            .Builder()
            .baseUrl("https://connect-api.example/graphql/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getClient(true))
            .build()

    /**
     * Staging is checked on every read, so a toggle affects instances built afterwards but not
     * ones a caller already holds.
     */
    val connectionAppData: Retrofit
        get() = Retrofit
            .Builder()
            .baseUrl(
                if (LoginModuleInitializer.getModule().isStagingEnabled())
                    "https://connect-api-staging.example/graphql/"
                else
                    "https://connect-api.example/graphql/"
            )
            .addConverterFactory(GsonConverterFactory.create())
            .client(getClient())
            .build()

    fun getGraphQL(passHeader: Boolean = true): Retrofit {
        return NetworkUtils.getGraphQL(loginModule, passHeader)
    }

    val elulaData: Retrofit
        get() {
            return Retrofit
                .Builder()
                .baseUrl(
                    if (LoginModuleInitializer.getModule().isStagingEnabled())
                        "https://elula-api-staging.example"
                    else "https://elula-api.example"
                )
                .addConverterFactory(GsonConverterFactory.create())
                .client(jwtClient)
                .build()
    }

    val osirisData: Retrofit
        get() {
            return Retrofit
                .Builder()
                .baseUrl(
                    if (LoginModuleInitializer.getModule().isStagingEnabled())
                        "https://osiris-staging.example"
                    else "https://osiris.example"
                )
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(true))
                .build()
        }

    /**
     * Read through LoginModuleInitializer on each access rather than stored, so every builder here
     * uses whatever module it returns at call time.
     */
    val loginModule: LoginModule
        get() = LoginModuleInitializer.getModule()

    fun getStoriesData(context: Context): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl("https://stories.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                NetworkUtils.getCoreClientWithCaching(true, context, loginModule)
            )
            .build()
    }

    val graphQLV2: Retrofit
        get() =  NetworkUtils.getGraphQLV2(loginModule)
}
