/*
 * Contract for fetching one page of friends, filtered by search text, where the result may be
 * null.
 */
package com.obdavex.mva.message.createchannel.repository

import com.obdavex.mva.message.createchannel.api.MessageAPIResponse

interface CreateChannelRepository {
    suspend fun getFriendList(pageNumber: Int, after: String, search: String): MessageAPIResponse.Primary?
}
