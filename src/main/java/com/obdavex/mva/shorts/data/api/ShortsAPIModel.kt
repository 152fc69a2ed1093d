/*
 * Mirrors the shorts response as nested data classes. The data field holds recommendedShorts,
 * whose edges each wrap one node. Each node carries its author, cover, optional quest, media
 * renditions, tags and reaction counts.
 */
package com.obdavex.mva.shorts.data.api

data class ShortsAPIModel(
    val data: Data
) {
    data class Data(
        val recommendedShorts: RecommendedShorts,
    )

    data class RecommendedShorts(
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val author: Author,
        val coverAsset: Asset,
        val ctaQuest: CtaQuest?,
        val id: String,
        val title: String,
        val mediaAsset: MediaAsset,
        val tags: List<Tag>,
        val reactionSummary: ReactionSummary,
    )

    /**
     * Shows whether the viewer reacted and the total reaction count for one short.
     */
    data class ReactionSummary(
        val viewerReacted: Boolean,
        val totalCount: Int,
    )

    /**
     * Only avatarAsset is nullable here.
     */
    data class Author(
        val avatarAsset: Asset?,
        val headline: String,
        val id: String,
        val name: String,
    )

    data class Asset(
        val url: String,
    )

    /**
     * Used only by a node whose ctaQuest is not null.
     */
    data class CtaQuest(
        val authors: List<Author>,
        val coverAsset: Asset,
        val id: String,
        val name: String,
        val duration: Double,
    )

    data class Tag(
        val name: String,
    )

    /**
     * One media asset can list several renditions, each with its own URL and duration.
     */
    data class MediaAsset(
        val id: String,
        val name: String,
        val renditions: List<Rendition>,
    )

    data class Rendition(
        val duration: Double,
        val id: String,
        val url: String,
    )
}
