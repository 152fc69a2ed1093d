/*
 * Contract for fetching app version data as a Single of Boolean.
 */
package com.obdavex.mva.force_update.data.repository

import io.reactivex.Single

interface ForceUpdateRepository {

    fun getAppVersions(): Single<Boolean>
}
