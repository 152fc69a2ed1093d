/*
 * Turns each item of a StreaksViewModel into a CoachQuest entity for the given section, with the
 * authors' names joined into one display string. Ranks run upward from currentRank + 1 by list
 * position. Items that are null or have no quest add nothing, but they still use up their index,
 * so ranks can have gaps.
 */
package com.obdavex.mva.quests.coach.data.mapper

import coachmodels.CoachQuestItem
import coachmodels.StreaksViewModel
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.database.entities.quest.CoachSection

fun StreaksViewModel.toCoachQuests(currentRank: Int, section: CoachSection): ArrayList<CoachQuest> {
    // This is the rank of the first item. For example, with currentRank 4 the item at index 0 gets
    // rank 5 and the item at index 2 gets rank 7.
    val itemIndex1 = currentRank + 1

    return ArrayList<CoachQuest>().apply {
        val quests: List<CoachQuestItem?> = items

        for ((index, listItem) in quests.withIndex()) {
            val quest = listItem?.quest?.let { quest ->

                val coachNames = quest.authors
                // "A", "A & B" or "A, B & C"
                val todayCount = when (coachNames.size) {
                    0 -> ""
                    1 -> coachNames[0]!!.name
                    else -> {
                        // All names but the last are joined with ", " and then " & " and the last
                        // name are added. For A, B, C this gives "A, B" + " & " + "C"; a null
                        // author inside that first part becomes an empty string.
                        val concat = coachNames.subList(0, coachNames.size - 1)
                            .joinToString { coach -> coach?.name.orEmpty() } + " & "
                        val lastCoach = coachNames.lastOrNull()?.name ?: ""
                        concat + lastCoach
                    }
                }
                CoachQuest(
                    quest.id,
                    quest.title,
                    quest.coverAsset.url,
                    quest.daysCount,
                    todayCount,
                    itemIndex1 + index,
                    quest.type,
                    quest.status?.label?.text,
                    quest.status?.count?.value,
                    quest.status?.label?.value?.toString(),
                    quest.slug,
                    quest.progress,
                    quest.isFeatured,
                    quest.status?.isCompleted ?: false,
                    quest.status?.completedAt?.toString(),
                    quest.flags?.isEnabled ?: false,
                    section
                )
            }
            // A null result from the let above, caused by a null item or a missing quest, is
            // skipped, so the list can be shorter than items.
            quest?.let { add(it) }
        }
    }
}
