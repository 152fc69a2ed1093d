/*
 * Abstracts the remote friend-list fetch: a parameter map goes in, and the primary payload or null
 * comes out.
 */
package com.obdavex.mva.message.createchannel.datasource.remote

import com.obdavex.mva.message.createchannel.api.MessageAPIResponse

import java.util.HashMap

interface CreateChannelRemoteDataSource {
    suspend fun getFriendList(map: HashMap<String, Any>): MessageAPIResponse.Primary?
}
