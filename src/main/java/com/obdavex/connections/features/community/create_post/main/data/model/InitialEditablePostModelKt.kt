/*
 * Converts a stored VideoModel into the edit video model, renaming url and thumbUrl to videoUrl
 * and thumbnailUrl.
 */
@file:JvmName("InitialEditablePostModelKt")

package com.obdavex.connections.features.community.create_post.main.data.model

import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel

fun VideoModel.mapToEditPostVideoModel() = InitialEditablePostModel.EditPostVideoModel(
    duration = this.duration,
    videoUrl = this.url,
    thumbnailUrl = this.thumbUrl,
)
