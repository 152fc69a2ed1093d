/*
 * Declares profile loading and chat-token lookup, each returned as a Flow that callers must
 * collect.
 */
package com.obdavex.mva.profile.get_profile.data.repository

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.Flow

interface GetProfileRepository {
    suspend fun getProfileInfo(): Flow<MVResult<MVUserProfile>>

    suspend fun getStreamChatAuthToken(): Flow<String>
}
