/*
 * Contract for loading the user profile as an MVResult and fetching a nullable chat auth token.
 */
package com.obdavex.mva.profile.get_profile.data.datasource.remote

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult

interface GetProfileRemoteDataSource {
    suspend fun getProfileInfo(): MVResult<MVUserProfile>
    suspend fun getStreamChatAuthToken(): String?
}
