package com.obdavex.mva.shorts.data.mapper

import com.obdavex.mva.database.entities.shorts.ShortsEntity
import com.obdavex.mva.shorts.data.api.ShortsAPIModel

/**
 * The page's shorts as stored rows, numbered from [firstIndex]. A short plays its HLS rendition
 * (else its first one); one without renditions is left out.
 */
fun ShortsAPIModel.toShortsEntities(firstIndex: Int): List<ShortsEntity> =
    data.recommendedShorts.edges.mapNotNull { edge ->
        val node = edge.node
        val rendition = node.mediaAsset.renditions.firstOrNull { it.id.equals("hls", ignoreCase = true) }
            ?: node.mediaAsset.renditions.firstOrNull()
            ?: return@mapNotNull null
        ShortsEntity(
            id = node.id,
            index = 0,
            author = node.author.toEntity(),
            coverAssetUrl = node.coverAsset.url,
            mediaAsset = ShortsEntity.MediaAsset(
                id = node.mediaAsset.id,
                name = node.mediaAsset.name,
                url = rendition.url,
                duration = rendition.duration,
            ),
            quest = node.ctaQuest?.let { quest ->
                ShortsEntity.Quest(
                    id = quest.id,
                    name = quest.name,
                    coverAssetUrl = quest.coverAsset.url,
                    author = (quest.authors.firstOrNull() ?: node.author).toEntity(),
                    duration = quest.duration,
                )
            },
            title = node.title,
            viewerReacted = node.reactionSummary.viewerReacted,
            reactionTotalCount = node.reactionSummary.totalCount,
        )
    }.mapIndexed { position, entity -> entity.copy(index = firstIndex + position) }

private fun ShortsAPIModel.Author.toEntity() = ShortsEntity.Author(
    id = id,
    name = name,
    avatarUrl = avatarAsset?.url,
    headline = headline,
)
