/*
 * Converts a page of quest edges into completed-quest entities with list positions. A null
 * response, edge list or node yields nothing for that entry, but positions still follow the edge
 * index, so dropped nodes leave gaps.
 */
package com.obdavex.mva.profile.library.completed.data.mapper

import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import unnamed.Quests

internal fun Quests?.mapToEntities(
    page: Int
): List<CompletedQuestEntity> {
    // positions start one past the given index
    val page = page + 1

    return this?.edges?.mapIndexedNotNull { index, edge ->
        val node = edge?.node

        node?.run {
            // With a start index of 20, the first edge gets pos 21 and the third gets 23.
            val pos = index + page

            // Weekly quests record their total lessons, and other types record completed lessons.
            val lessons = if (node.type == "weekly") {
                userProgress.totalLessons
            } else {
                userProgress.completedLessons
            }

            CompletedQuestEntity(
                id = id.toInt(),
                pos = pos,
                name = name,
                type = type,
                lessons = lessons,
                language = language,
                coverAssetUrl = coverAsset.url,
                authors = authors.mapNotNull { it?.name },
                enrollmentsCount = enrollmentsCount,
                userProgress = userProgress.progress.toString(),
                owned = isOwned
            )
        }
    } ?: emptyList()
}
