/*
 * Turns the remote current app record into an AppVersionModel by mapping its optional settings to
 * plain strings.
 */
package com.obdavex.mva.forceupdate.data.repository

import com.obdavex.mva.forceupdate.data.datasource.GetAppVersionRemoteDataSource
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel

class GetAppVersionRepositoryImpl(
  private val getAppVersionRemoteDataSource: GetAppVersionRemoteDataSource
) : GetAppVersionRepository {
  override suspend fun getAppVersions(): AppVersionModel {

    val currentApp = getAppVersionRemoteDataSource.getAppVersion()
    val settings = currentApp.settings
    // Missing settings or missing fields become empty strings, so the model never holds null; for
    // example, null settings gives all four fields empty.
    return AppVersionModel(
      latestVersion = settings?.latestVersion.orEmpty(),
      lastStableVersion = settings?.lastStableVersion.orEmpty(),
      updateMessage = settings?.updateMessage.orEmpty(),
      forceUpdateType = settings?.forceUpdateType.orEmpty()
    )
  }
}
