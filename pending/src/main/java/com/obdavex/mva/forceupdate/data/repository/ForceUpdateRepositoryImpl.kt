/*
 * Fetches app version settings through ForceUpdateAPI and maps them into an AppVersionModel.
 */
package com.obdavex.mva.forceupdate.data.repository

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.forceupdate.data.api.ForceUpdateAPI
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel
import network.createRequestBody

class ForceUpdateRepositoryImpl(
    private val api: ForceUpdateAPI,
) : ForceUpdateRepository {

    override suspend fun getAppVersions(): AppVersionModel {
        // The body built from null and 106 is the only input sent with the call.
        val requestBodyAppVersions = createRequestBody(null, 106)
        return api.getAppVersions(params = requestBodyAppVersions).getBodyOrThrowException()
            .throwExceptionIfNull().data.app.settings.let {
                // A null settings object or null field becomes an empty string, so the model never
                // holds null; missing settings yield four empty strings.
                AppVersionModel(
                    latestVersion = it?.latestVersion ?: "",
                    lastStableVersion = it?.lastStableVersion ?: "",
                    updateMessage = it?.updateMessage ?: "",
                    forceUpdateType = it?.forceUpdateType ?: ""
                )
            }
    }
}
