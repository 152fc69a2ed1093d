/*
 * Fetches app versions through a three-step Rx chain: the API call, a check of the HTTP status,
 * then saving to preferences.
 */
package com.obdavex.mva.force_update.data.repository

import com.obdavex.mva.common.extensions.createRequest
import com.obdavex.mva.force_update.data.api.ForceUpdateAPI
import io.reactivex.Single

class ForceUpdateRepositoryImpl(private val forceUpdateAPI: ForceUpdateAPI) : ForceUpdateRepository {

    override fun getAppVersions(): Single<Boolean> {
        // A non-200 response ends the chain with an error and nothing is saved; otherwise the
        // emitted Boolean comes from the save step.
        return forceUpdateAPI
                .getAppVersions(createRequest(106, null))
                .flatMap(ResponseToAppVersionsSingle)
                .flatMap(SaveAppVersionsPreferences)
    }
}
