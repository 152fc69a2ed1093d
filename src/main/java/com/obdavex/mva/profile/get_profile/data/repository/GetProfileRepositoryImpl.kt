/*
 * Adapts the remote data source to the repository contract by wrapping each single call in a flow
 * that emits once.
 */
package com.obdavex.mva.profile.get_profile.data.repository

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProfileRepositoryImpl(
    private val profileRemoteDataSource: GetProfileRemoteDataSource
) : GetProfileRepository {
    override suspend fun getProfileInfo(): Flow<MVResult<MVUserProfile>> {
        return flow {
            // The remote call runs only when the flow is collected, and runs again on each new
            // collection.
            emit(profileRemoteDataSource.getProfileInfo())
        }
    }

    override suspend fun getStreamChatAuthToken(): Flow<String> {
        return flow {
            // A null token from the source ends the flow with NullPointerException instead of
            // emitting.
            emit(profileRemoteDataSource.getStreamChatAuthToken()!!)
        }
    }
}
