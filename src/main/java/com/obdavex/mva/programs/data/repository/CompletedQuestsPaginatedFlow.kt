package com.obdavex.mva.programs.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import unnamed.xi7
import unnamed.yi7

// Maps every emitted page of entities to domain models.
class CompletedQuestsPaginatedFlow(
    private val upstream: xi7<PagingData<CompletedQuestEntity>>,
) : xi7<PagingData<CompletedQuest>> {
    /**
     * Wraps each new collector, so every collect maps the upstream pages afresh; nothing is cached
     * here.
     */
    override suspend fun collect(collector: yi7<PagingData<CompletedQuest>>) {
        upstream.collect(CompletedQuestsPaginatedCollector(collector))
    }
}
