/*
 * Declares the suspend contract for fetching the current app record remotely.
 */
package com.obdavex.mva.forceupdate.data.datasource

import unnamed.CurrentApp

interface GetAppVersionRemoteDataSource {

  suspend fun getAppVersion(): CurrentApp
}
