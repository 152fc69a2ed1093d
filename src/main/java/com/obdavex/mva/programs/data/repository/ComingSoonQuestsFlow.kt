/*
 * Collecting this flow collects the upstream entity flow through a new ComingSoonQuestsCollector
 * that wraps the caller's collector, so nothing runs until collect is called and upstream errors
 * reach the caller.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.ComingSoonQuestEntity
import com.obdavex.mva.programs.domain.model.ComingSoonQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted list of entities to domain models.
class ComingSoonQuestsFlow(
    private val upstream: Flow<List<ComingSoonQuestEntity>>,
) : Flow<List<ComingSoonQuest>> {
    override suspend fun collect(collector: FlowCollector<List<ComingSoonQuest>>) {
        upstream.collect(ComingSoonQuestsCollector(collector))
    }
}
