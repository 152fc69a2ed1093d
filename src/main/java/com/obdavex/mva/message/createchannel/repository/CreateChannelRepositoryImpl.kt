/*
 * Implements the friend-list lookup by packing the paging and search arguments into a parameter
 * map for the remote data source.
 */
package com.obdavex.mva.message.createchannel.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.message.createchannel.api.MessageAPIResponse
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource

@StabilityInferred(parameters = 0)
class CreateChannelRepositoryImpl(
    private var createChannelRemoteDataSource: CreateChannelRemoteDataSource
) : CreateChannelRepository {

    override suspend fun getFriendList(pageNumber: Int, after: String, search: String): MessageAPIResponse.Primary? {
        // The map uses the keys page, after and search, and the values go in unchanged, so page
        // stays an Int inside the Any-typed map.
        val params = HashMap<String, Any>()
        params["page"] = pageNumber
        params["after"] = after
        params["search"] = search
        return createChannelRemoteDataSource.getFriendList(params)
    }
}
