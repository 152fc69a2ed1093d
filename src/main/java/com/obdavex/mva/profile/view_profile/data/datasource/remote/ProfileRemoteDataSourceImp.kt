/*
 * Builds GraphQL mutation text for adding or removing an Android device token, wraps it as a
 * request body and sends it through ProfileAPI. Each public call reads the deviceToken echoed in
 * the response body returned by getBodyOrThrowException.
 */
package com.obdavex.mva.profile.view_profile.data.datasource.remote

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.profile.view_profile.data.api.ProfileAPI
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRemoteDataSourceImp(
    private val profileAPI: ProfileAPI
) : ProfileRemoteDataSource {

    // Escapes characters that would otherwise end the GraphQL string literal early
    private fun String.escapeForQuery() =
        replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * The token is escaped before insertion, so a"b becomes a\"b and cannot close the literal
     * early.
     */
    private fun getAddDeviceQuery(token: String) =
        "mutation { addMvDevice(deviceToken:\"${token.escapeForQuery()}\" , platform: ANDROID) { id deviceToken  platform }}"

    /**
     * Encoded as UTF-8 with no media type set.
     */
    private fun getAddTokenMutation(token: String) =
        getAddDeviceQuery(token).toRequestBody()

    private fun getRemoveDeviceQuery(token: String) =
        "mutation { removeMvDevice(deviceToken:\"${token.escapeForQuery()}\" , platform: ANDROID) { id deviceToken  platform }}"

    private fun getRemoveTokenMutation(token: String) =
        getRemoveDeviceQuery(token).toRequestBody()

    /**
     * Returns false when the body, data, addMvDevice or its deviceToken is null, or the token is
     * empty; otherwise true.
     */
    override suspend fun addDeviceToken(userToken: String): Boolean =
        profileAPI.addDeviceToken(getAddTokenMutation(userToken)).getBodyOrThrowException()
            ?.data?.addMvDevice?.deviceToken.isNullOrEmpty().not()

    /**
     * Applies the same success rule as add, reading removeMvDevice instead.
     */
    override suspend fun removeDeviceToken(userToken: String): Boolean =
        profileAPI.removeDeviceToken(getRemoveTokenMutation(userToken)).getBodyOrThrowException()
            ?.data?.removeMvDevice?.deviceToken.isNullOrEmpty().not()
}
