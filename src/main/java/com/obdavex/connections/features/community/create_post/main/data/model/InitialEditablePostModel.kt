/*
 * Fields of an existing post used to prefill editing. Every field except mentions defaults to
 * null, so a caller must always pass the mention list.
 */
package com.obdavex.connections.features.community.create_post.main.data.model

import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity

data class InitialEditablePostModel(
    val title: String? = null,
    val text: String? = null,
    val image: String? = null,
    val topic: String? = null,
    val shouldNotifyUsers: Boolean? = null,
    val alreadyNotifiedUsers: Boolean? = null,
    val link: String? = null,
    val video: EditPostVideoModel? = null,
    val mentions: List<MentionEntity>,
) {
    data class EditPostVideoModel(
        val duration: Int,
        val videoUrl: String,
        val thumbnailUrl: String,
    )
}
