/*
 * Declares a Retrofit call that posts a caller-built request body and emits, once, the raw HTTP
 * response whose body maps onto the nested version-settings classes below.
 */
package com.obdavex.mva.force_update.data.api

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForceUpdateAPI {

    sealed class ForceUpdateDO {
        data class AppVersionsDO(var data: Data): ForceUpdateDO() {
            data class Data(var app: App) {
                data class App(var settings: Settings?) {
                    data class Settings(
                        var latestVersion: String?,
                        var lastStableVersion: String?,
                        var updateMessage: String?,
                        var forceUpdateType: String?
                    )
                }
            }
        }
    }

    /**
     * The relative path ./ targets the configured base URL itself.
     */
    @POST("./")
    fun getAppVersions(@Body params: RequestBody): Single<Response<ForceUpdateDO.AppVersionsDO>>
}
