/*
 * Enumerates the content kinds a feed post can carry.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

enum class FeedTypeModel {
    IMAGE,
    TEXT,
    IMAGE_TEXT,
    VIDEO,
    LINK
}
