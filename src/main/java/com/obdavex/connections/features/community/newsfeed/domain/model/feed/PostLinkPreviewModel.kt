/*
 * Carries link preview fields, each nullable, so callers must handle any missing one.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

data class PostLinkPreviewModel(
    val url: String?,
    val canonicalUrl: String?,
    val image: String?,
    val title: String?,
    val description: String?,
)
