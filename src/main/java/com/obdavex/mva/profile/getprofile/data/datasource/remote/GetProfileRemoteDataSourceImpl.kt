/*
 * Builds a request body, posts it through StreamChatAPI and unwraps the token from the response,
 * turning any exception into null.
 */
package com.obdavex.mva.profile.getprofile.data.datasource.remote

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.profile.getprofile.api.StreamChatAPI
import com.obdavex.mva.common.extensions.createRequest

class GetProfileRemoteDataSourceImpl (
    private val streamChatAPI: StreamChatAPI
) : GetProfileRemoteDataSource {

    override suspend fun getStreamChatAuthToken(): String? {
        // Any Exception raised while building, sending or unwrapping lands in the catch, so
        // callers get null instead of an exception.
        return try {
            val body = createRequest(128, null)
            streamChatAPI.fetchStreamChatToken(body = body).getBodyOrThrowException()?.data?.streamChatAuthToken?.throwExceptionIfNull()
        } catch (e: Exception) {
            null
        }
    }
}
