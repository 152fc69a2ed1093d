/*
 * Collecting this flow collects the upstream entity flow through a CompletedQuestsCollector that
 * wraps the caller's collector, so each emission is converted only when it arrives and upstream
 * exceptions reach the caller.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted list of entities to domain models.
class CompletedQuestsFlow(
    private val upstream: Flow<List<CompletedQuestEntity>>,
) : Flow<List<CompletedQuest>> {
    override suspend fun collect(collector: FlowCollector<List<CompletedQuest>>) {
        upstream.collect(CompletedQuestsCollector(collector))
    }
}
