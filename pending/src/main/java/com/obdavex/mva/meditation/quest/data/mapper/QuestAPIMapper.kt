/*
 * Converts a QuestsConnection page into QuestMeditationsEntity rows, each quest carrying its
 * resources as nested Resource objects with author, cover, duration and subtype.
 */
package com.obdavex.mva.meditation.quest.data.mapper

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import unnamed.QuestMeditation
import unnamed.QuestsConnection

/**
 * Positions are 1-based and offset by startPosition: with startPosition 20, the first edge gets
 * 21. The index counts skipped null edges too, so they leave gaps in the positions.
 */
internal fun QuestsConnection.mapToEntities(
    startPosition: Int,
): List<QuestMeditationsEntity> = edges?.mapIndexedNotNull { index, questNode ->
    questNode?.node?.questMeditationFragment?.toEntity(
        index + startPosition + 1
    )
}.orEmpty()

fun QuestMeditation.toEntity(position: Int): QuestMeditationsEntity {
    return QuestMeditationsEntity(
        id = this.id.toInt(),
        position = position,
        name = this.name,
        coverUrl = this.coverAsset.url,
        description = this.description,
        wordmarkUrl = this.wordmarkAsset?.url,
        resources = this.questResources.map {
            // Subtype comes from onResource when present, otherwise from onResourcePreview, and is
            // null if neither is set.
            val onResource = it.onResource
            QuestMeditationsEntity.Resource(
                id = it.id.toLong(),
                title = it.title,
                author = Author(it.author.id.toInt(), it.author.name),
                coverUrl = it.coverAsset.url,
                totalDuration = it.totalDuration,
                subtype = if (onResource != null) onResource.subtype
                    else it.onResourcePreview?.subtype,
                typename = it.typename
            )
        },
    )
}
