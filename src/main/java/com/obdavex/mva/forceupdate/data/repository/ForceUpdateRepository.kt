/*
 * Contract for loading app version settings as an AppVersionModel.
 */
package com.obdavex.mva.forceupdate.data.repository

import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel

interface ForceUpdateRepository {

    suspend fun getAppVersions(): AppVersionModel
}
