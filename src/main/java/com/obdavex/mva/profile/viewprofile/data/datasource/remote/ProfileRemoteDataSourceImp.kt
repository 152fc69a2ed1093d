/*
 * Posts GraphQL mutations that add or remove this Android device's token through ProfileAPI and
 * reports success as a Boolean. The token is escaped before it goes into the quoted literal.
 * Success means the server echoed back a non-empty token.
 */
package com.obdavex.mva.profile.viewprofile.data.datasource.remote

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.database.entities.profile.device.AddDeviceResponse
import com.obdavex.mva.database.entities.profile.device.RemoveDeviceResponse
import com.obdavex.mva.profile.viewprofile.data.api.ProfileAPI
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRemoteDataSourceImp(
    private val profileAPI: ProfileAPI
) : ProfileRemoteDataSource {

    override suspend fun addDeviceToken(deviceToken: String): Boolean {
        // A token such as ab"c is inserted as ab\"c, so the quote stays inside the string literal.
        val addDeviceResponse = profileAPI.addDevice(
            """mutation { addMvDevice(deviceToken:"${escapeGraphQLString(deviceToken)}" , platform: ANDROID) { id deviceToken  platform }}""".toRequestBody()

        ).getBodyOrThrowException<AddDeviceResponse>()
        // Any null in the chain, such as a missing addMvDevice, or an empty returned token gives
        // false instead of an exception.
        return addDeviceResponse?.data?.addMvDevice?.deviceToken?.isNotEmpty() == true
    }
    override suspend fun removeDeviceToken(deviceToken: String): Boolean {
        val removeDeviceResponse = profileAPI.removeDevice(
            """mutation { removeMvDevice(deviceToken:"${escapeGraphQLString(deviceToken)}" , platform: ANDROID) { id deviceToken  platform }}""".toRequestBody()

        ).getBodyOrThrowException<RemoveDeviceResponse>()
        // Removal is judged by the same rule as adding.
        return removeDeviceResponse?.data?.removeMvDevice?.deviceToken?.isNotEmpty() == true
    }

    /** Escapes backslashes and quotes so the value cannot break out of the GraphQL string literal. */
    private fun escapeGraphQLString(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
