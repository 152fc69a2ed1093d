/*
 * Declares the suspending remote calls for quests: the list, a single quest, its sections, a
 * summary, resources, reading and updating progress, submitting an answer and marking a quest
 * viewed. Every call except fetchQuestSummary wraps its payload in a Result with a DomainError.
 */
package com.obdavex.mva.quests.data.datasource.remote

import kotlin.Pair

interface QuestsRemoteDataSource {

    suspend fun fetchAllQuests(): Result<List<Quest>, DomainError>

    suspend fun fetchQuest(id: Int): Result<QuestByIdModel, DomainError>

    suspend fun fetchQuestSections(questId: Int): Result<QuestSectionsModel, DomainError>

    /**
     * The model comes back without a Result wrapper, so no DomainError reaches the caller through
     * the return value.
     */
    suspend fun fetchQuestSummary(sectionId: Int): GenerateSummaryModel

    suspend fun fetchQuestResources(
        id: Int?,
        sortBy: String,
        order: String
    ): Result<QuestResourceModel, DomainError>

    suspend fun fetchQuestProgress(questId: Int): Result<QuestProgressModel, DomainError>

    suspend fun updateQuestProgress(
        questId: Int,
        scoreData: Pair<String, Int>?
    ): Result<ProgressUpdatePayload, DomainError>

    suspend fun submitQuestAnswer(
        questId: Int,
        score: String,
        reflection: String
    ): Result<ProgressUpdatePayload, DomainError>

    suspend fun markQuestViewed(id: Long): Result<QuestEntity, DomainError>
}
