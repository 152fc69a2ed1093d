/*
 * Wraps each remote data source call in a cold flow that emits its single Boolean result.
 */
package com.obdavex.mva.profile.view_profile.data.repository

import com.obdavex.mva.profile.view_profile.data.datasource.remote.ProfileRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepositoryImpl(
    private val profileRemoteDataSource: ProfileRemoteDataSource
) : ProfileRepository {
    /**
     * The network call runs only when collected, once per collector; a data source exception
     * reaches the collector instead of being emitted.
     */
    override suspend fun addDeviceToken(userToken: String): Flow<Boolean> = flow {
        emit(profileRemoteDataSource.addDeviceToken(userToken))
    }

    override suspend fun removeDeviceToken(userToken: String): Flow<Boolean> = flow {
        emit(profileRemoteDataSource.removeDeviceToken(userToken))
    }
}
