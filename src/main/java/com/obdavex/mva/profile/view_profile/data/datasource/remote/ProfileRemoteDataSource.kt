/*
 * Contract for registering or unregistering a device token, reporting success as a Boolean.
 */
package com.obdavex.mva.profile.view_profile.data.datasource.remote

interface ProfileRemoteDataSource {
    suspend fun addDeviceToken(userToken: String): Boolean
    suspend fun removeDeviceToken(userToken: String): Boolean
}
