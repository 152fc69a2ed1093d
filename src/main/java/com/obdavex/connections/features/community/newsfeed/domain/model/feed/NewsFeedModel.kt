/*
 * Bundles the post listing with a list of network entries.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

data class NewsFeedModel(
    val postModel: PostModel,
    val networks: List<NetworkFeedModel>,
)
