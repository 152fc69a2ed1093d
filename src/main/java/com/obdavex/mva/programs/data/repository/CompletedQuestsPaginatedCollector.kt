/*
 * Paged counterpart of CompletedQuestsCollector: each PagingData of entities gets a Paging map
 * transform that uses toCompletedQuest and is then handed to the downstream collector.
 */
package com.obdavex.mva.programs.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toCompletedQuest

class CompletedQuestsPaginatedCollector(
    private val downstream: FlowCollector<PagingData<CompletedQuest>>,
) : FlowCollector<PagingData<CompletedQuestEntity>> {
    override suspend fun emit(value: PagingData<CompletedQuestEntity>) {
        // The transform is applied to items as their pages load, not all at once at this point.
        downstream.emit(value.map { it.toCompletedQuest() })
    }
}
