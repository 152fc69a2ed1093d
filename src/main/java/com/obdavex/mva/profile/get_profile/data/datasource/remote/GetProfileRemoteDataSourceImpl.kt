/*
 * Turns a callback-based profile loader and a Retrofit token call into suspend functions.
 * getProfileInfo suspends until the loader fires onError or onResult and maps each to an MVResult.
 * getStreamChatAuthToken posts a request and reduces any exception to null.
 */
package com.obdavex.mva.profile.get_profile.data.datasource.remote

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.common.extensions.createRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI
import com.obdavex.module_profile.api.LoadProfileAPI
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetProfileRemoteDataSourceImpl(
    private val streamChatAPI: StreamChatAPI
) : GetProfileRemoteDataSource {

    override suspend fun getProfileInfo(): MVResult<MVUserProfile> {
        // A continuation can be resumed only once, so a second callback from the loader would
        // throw IllegalStateException.
        return suspendCoroutine { continuation ->
            // The loader reports its outcome through these callbacks
            object : LoadProfileAPI() {
                override fun onError() {
                    continuation.resume(
                        MVResult.Error.GenericError()
                    )
                }

                override fun onResult(profile: MVUserProfile) {
                    continuation.resume(
                        MVResult.Success(profile)
                    )
                }
            }
        }
    }

    override suspend fun getStreamChatAuthToken(): String? {
        return try {
            val body =
                createRequest(128, null)
            val response = streamChatAPI.getStreamChatAuthToken(body)
            response
                .getBodyOrThrowException()?.data?.streamChatAuthToken
                ?.throwExceptionIfNull()
        } catch (e: Exception) {
            // Any exception from building, sending or unwrapping the request ends here as null, so
            // callers cannot tell failure kinds apart.
            null
        }
    }
}
