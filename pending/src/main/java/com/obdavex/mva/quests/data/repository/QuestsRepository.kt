/*
 * Repository contract for quests: a one-shot list fetch, a paged Flow of coach section groups for
 * one CoachSection, and marking a quest viewed with no return value.
 */
package com.obdavex.mva.quests.data.repository

import androidx.paging.PagingData

import com.obdavex.mva.database.entities.quest.CoachSection

import kotlinx.coroutines.flow.Flow

interface QuestsRepository {
    suspend fun fetchQuests(): Result<List<Quest>, DomainError>
    fun pagedQuestSections(
        pageSize: Int,
        coachSection: CoachSection,
    ): Flow<PagingData<CoachSectionGroup>>

    suspend fun markQuestViewed(id: Long)
}
