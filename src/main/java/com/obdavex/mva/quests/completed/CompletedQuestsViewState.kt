/*
 * Holds the completed quests to show, starting as an empty list.
 */
package com.obdavex.mva.quests.completed

import com.obdavex.mva.database.entities.quest.Quest

data class CompletedQuestsViewState(
    val completedQuests: List<Quest> = listOf()
)
