package com.obdavex.connections.features.community.newsfeed.domain.model.feed

/**
 * Image wins over video, so a post with both gives "image"; neither gives "plain_text".
 */
fun PostModel.PostItemModelModel.getPostType(): String = if (postImage != null) {
    "image"
} else if (postVideo != null) {
    "video"
} else {
    "plain_text"
}
