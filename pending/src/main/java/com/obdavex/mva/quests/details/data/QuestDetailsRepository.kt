/*
 * Contract for quest details data. It mixes suspend functions returning a Flow of Result with
 * plain functions returning ObservedFlow or CombinedFlow wrappers. It also covers saving a quest
 * and submitting feedback, which takes a pair of nullable Quest and SectionInfo.
 */
package com.obdavex.mva.quests.details.data

import com.obdavex.mva.database.entities.quest.Quest

import kotlin.Pair

import unnamed.CombinedFlow
import unnamed.ObservedFlow

interface QuestDetailsRepository {
    suspend fun fetchQuestSection(questId: Int): Flow<Result<List<QuestSectionGroup>, DomainError>>
    fun observeQuestSections(questId: Int, refresh: Boolean): ObservedFlow<Result<List<QuestSectionGroup>, DomainError>>
    fun observeQuestResources(
        id: Int?,
        sortBy: String,
        order: String
    ): CombinedFlow<Result<QuestResourceModel, DomainError>>
    fun observeQuest(id: Int): ObservedFlow<Result<Quest, DomainError>>
    suspend fun refreshQuest(id: Int): Flow<Result<QuestByIdModel, DomainError>>
    fun saveQuest(quest: Quest)
    suspend fun submitQuestFeedback(
        questId: Int?,
        score: String,
        reflection: String,
        eventParams: Pair<Quest?, SectionInfo?>
    ): Flow<Result<ProgressUpdatePayload, DomainError>>
}
