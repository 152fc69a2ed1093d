/*
 * Implements the quest repository. The list fetch and the viewed mark go straight to the remote
 * source. Coach sections are served through a Paging 3 pipeline. Its Pager reads pages from the
 * local source's paging source for the given section, and CoachQuestsRemoteMediator, which is
 * given both sources, is attached as the remote mediator.
 */
package com.obdavex.mva.quests.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.programs.data.CoachQuestsRemoteMediator
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource

import kotlinx.coroutines.flow.Flow

class QuestsRepositoryImpl(
    private val questsRemoteDataSource: QuestsRemoteDataSource,
    private val questsLocalDataSource: QuestsLocalDataSource
) : QuestsRepository {

    override suspend fun fetchQuests(): Result<List<Quest>, DomainError> {
        return questsRemoteDataSource.fetchAllQuests()
    }

    override fun pagedQuestSections(
        pageSize: Int,
        coachSection: CoachSection
    ): Flow<PagingData<CoachSectionGroup>> {
        // With pageSize 20, prefetching starts 10 items before the end and the first load asks for
        // 40. Placeholders are off, so only loaded items appear. The factory is called again for a
        // new PagingSource on every invalidation.
        @OptIn(ExperimentalPagingApi::class)
        val pagerFlow = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 2,
                enablePlaceholders = false,
                initialLoadSize = pageSize * 2
            ),
            remoteMediator = CoachQuestsRemoteMediator(
                questsLocalDataSource,
                questsRemoteDataSource,
                coachSection
            ),
            pagingSourceFactory = {
                questsLocalDataSource.getCoachSectionPagingSource(
                    coachSection
                )
            }
        ).flow

        return pagerFlow
    }

    override suspend fun markQuestViewed(id: Long) {
        questsRemoteDataSource.markQuestViewed(id)
    }
}
