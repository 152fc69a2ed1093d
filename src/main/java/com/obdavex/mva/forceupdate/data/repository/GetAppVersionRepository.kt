/*
 * Declares the suspend contract that yields app version settings as a domain model.
 */
package com.obdavex.mva.forceupdate.data.repository

import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel

interface GetAppVersionRepository {
  suspend fun getAppVersions(): AppVersionModel
}
