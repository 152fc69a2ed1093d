/*
 * Declares a Retrofit POST call returning app version settings, and the nested data classes that
 * the response body is read into.
 */
package com.obdavex.mva.forceupdate.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForceUpdateAPI {
    /**
     * "./" resolves against the Retrofit base URL, so the call posts to that base path itself.
     */
    @POST("./")
    suspend fun getAppVersions(@Body params: RequestBody): Response<ForceUpdateDO.AppVersionsDO>

    sealed class ForceUpdateDO {
        data class AppVersionsDO(
            val data: Data,
        ) : ForceUpdateDO() {
            data class Data(
                val app: App,
            ) {
                data class App(
                    val settings: Settings?,
                ) {
                    /**
                     * Every field may be null; the repository turns nulls into empty strings.
                     */
                    data class Settings(
                        val latestVersion: String?,
                        val lastStableVersion: String?,
                        val updateMessage: String?,
                        val forceUpdateType: String?,
                    )
                }
            }
        }
    }
}
