/*
 * Adapts a flow of paged completed quest entities into a flow of paged CompletedQuest models; each
 * collect call collects upstream once through a new CompletedQuestsPaginatedCollector wrapping the
 * caller's collector.
 */
package com.obdavex.mva.programs.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted page of entities to domain models.
class CompletedQuestsPaginatedFlow(
    private val upstream: Flow<PagingData<CompletedQuestEntity>>,
) : Flow<PagingData<CompletedQuest>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CompletedQuest>>) {
        upstream.collect(CompletedQuestsPaginatedCollector(collector))
    }
}
