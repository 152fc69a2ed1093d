/*
 * Converts fetched recent-meditation data into database entities for items that have content,
 * keeping each item's 1-based list position.
 */
package com.obdavex.mva.meditation.tabs.all.data.mapper

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity
import unnamed.RecentMeditationsData

fun RecentMeditationsData.toEntities(): List<RecentMeditationEntity> {
    // Positions count from the full list before nulls are dropped, so [a, null, b] gives 1 and 3.
    return items?.mapIndexed { index, node ->
        val table = node
        table?.content?.let {
            RecentMeditationEntity(
                id = it.id.toLong(),
                title = it.title,
                coverURL = it.coverAsset.url,
                typeName = it.subtype,
                totalDuration = it.totalDuration,
                indexInSection = index + 1,
                contentType = it.typename,
                author = Author(it.author.id.toInt(), it.author.name)
            )
        }
    }?.filterNotNull() ?: listOf()
}
