/*
 * Fetches the current app record with one GraphQL query and returns it, raising an exception
 * instead of returning nothing.
 */
package com.obdavex.mva.forceupdate.data.datasource

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import unnamed.CurrentApp
import unnamed.GetCurrentAppInfoQuery
import unnamed.GraphqlApiClient
import unnamed.throwIfFailure

class GetAppVersionRemoteDataSourceImpl(
  private val apolloNetworkService: GraphqlApiClient
) : GetAppVersionRemoteDataSource {

  override suspend fun getAppVersion(): CurrentApp {

    val queryGetAppVersion = GetCurrentAppInfoQuery()
    val response = apolloNetworkService.executeQuery(queryGetAppVersion)


    // The return type is non-null, so a failed response or an absent current app surfaces as an
    // exception to the caller.
    return response.throwIfFailure().currentApp.throwExceptionIfNull()
  }
}
