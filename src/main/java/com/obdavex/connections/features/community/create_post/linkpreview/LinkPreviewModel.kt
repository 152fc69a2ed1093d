/*
 * Holds the four optional parts of a link preview, each null by default.
 */
package com.obdavex.connections.features.community.create_post.linkpreview

data class LinkPreviewModel(
    val linkUrl: String? = null,
    val image: String? = null,
    val linkTitle: String? = null,
    val linkText: String? = null
)
