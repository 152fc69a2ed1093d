/*
 * Repository contract exposing device-token add and remove outcomes as Boolean flows.
 */
package com.obdavex.mva.profile.view_profile.data.repository

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun addDeviceToken(userToken: String): Flow<Boolean>
    suspend fun removeDeviceToken(userToken: String): Flow<Boolean>
}
