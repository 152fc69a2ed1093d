/*
 * Lists the three kinds a network feed entry can take.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

enum class NetworkFeedTypeModel {
    SEE_ALL,
    NETWORK,
    DISCOVER;
}
