/*
 * Contract for fetching the profile base URL with token and for refreshing the profile.
 */
package com.obdavex.mva.profile.get_profile.data

interface GetProfileRepository {

  suspend fun getTribesoBaseUrlWithToken(): String

  fun refreshProfile()
}
