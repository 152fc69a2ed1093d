/*
 * Declares a contract for loading, paging, searching, adding and deleting the topics of a network.
 * Every suspend call returns nothing, so callers must collect the flow from observeTopicList to
 * see any result.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicListModel
import kotlinx.coroutines.flow.Flow

interface NetworkTopicsRepository {
    /**
     * The model is nullable, so collectors must handle a null emission.
     */
    fun observeTopicList(): Flow<NetworkTopicListModel?>

    suspend fun getInitialTopics(networkId: String)

    suspend fun dismissLoadMore()

    suspend fun dismissLoadMoreSearchResult()

    suspend fun getLocalTopics(networkId: String)

    suspend fun getMoreTopics(networkId: String)

    suspend fun searchTopics(networkId: String, keyword: String)

    suspend fun deleteTopic(networkId: String, topicId: String)

    suspend fun addTopic(
        networkId: String,
        topicTitle: String
    )

    suspend fun getMoreTopicSearchResult(networkId: String, keyword: String)
}
