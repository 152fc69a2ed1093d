package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CompletedMasteryEntity
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import unnamed.xi7
import unnamed.yi7

// Maps every emitted list of entities to domain models.
class CompletedMasteriesFlow(
    private val upstream: xi7<List<CompletedMasteryEntity>>,
) : xi7<List<MasteryDiscoveryItem>> {
    /**
     * Each collection wraps the given collector anew, so every collect reruns upstream and maps
     * its lists.
     */
    override suspend fun collect(collector: yi7<List<MasteryDiscoveryItem>>) {
        upstream.collect(CompletedMasteriesCollector(collector))
    }
}
