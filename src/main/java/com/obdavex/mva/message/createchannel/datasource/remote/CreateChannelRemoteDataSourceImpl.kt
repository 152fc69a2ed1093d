/*
 * Fetches the friend list by wrapping the parameter map into a request built with code 127,
 * posting it through MessageAPI and unwrapping the nested primary payload. Any failure becomes
 * null.
 */
package com.obdavex.mva.message.createchannel.datasource.remote

import com.obdavex.mva.common.extensions.createRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.message.createchannel.api.MessageAPI
import com.obdavex.mva.message.createchannel.api.MessageAPIResponse

import java.util.HashMap

class CreateChannelRemoteDataSourceImpl(private val messageAPI: MessageAPI) :
    CreateChannelRemoteDataSource {

    override suspend fun getFriendList(map: HashMap<String, Any>): MessageAPIResponse.Primary? {
        // Any exception thrown while building the body, making the call or unwrapping it ends in a
        // null result.
        return try {
            val body = createRequest(127, map)
            // If the body, data or primary is null, the safe calls stop early and return null
            // before throwExceptionIfNull runs.
            messageAPI.getFriendList(body).getBodyOrThrowException()?.data?.primary?.throwExceptionIfNull()
        } catch (exception: Exception) {
            null
        }
    }
}
