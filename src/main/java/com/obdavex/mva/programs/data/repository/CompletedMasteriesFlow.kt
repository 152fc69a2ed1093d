/*
 * Adapts a flow of completed mastery entity lists into a flow of MasteryDiscoveryItem lists by
 * collecting upstream through a CompletedMasteriesCollector built around the caller's collector,
 * once for each collect call.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CompletedMasteryEntity
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted list of entities to domain models.
class CompletedMasteriesFlow(
    private val upstream: Flow<List<CompletedMasteryEntity>>,
) : Flow<List<MasteryDiscoveryItem>> {
    override suspend fun collect(collector: FlowCollector<List<MasteryDiscoveryItem>>) {
        upstream.collect(CompletedMasteriesCollector(collector))
    }
}
