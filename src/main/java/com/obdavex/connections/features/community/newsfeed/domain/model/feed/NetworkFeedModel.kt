/*
 * Holds one network entry for the feed; its image may be absent.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

data class NetworkFeedModel(
    val id: String,
    val type: NetworkFeedTypeModel,
    val title: String,
    val image: String?
)
