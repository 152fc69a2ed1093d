package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.PremiumMasteryEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowUtils

// Observes the stored masteries matching the given names and forwards the mapped result to the collector.
suspend fun DiscoverRepositoryImpl.collectPremiumMasteries(collector: FlowCollector<Any?>, premiumMasteries: List<PremiumMasteryEntity>) {
    // Duplicate names are passed through unchanged; an empty input queries with an empty name
    // list.
    val names = premiumMasteries.map { it.name }
    // The mapping flow gets the same list whose names were queried, so the stored rows and the
    // input stay aligned.
    FlowUtils.collectLatest(collector, PremiumMasteriesMapFlow(dao.observeByNames(names), premiumMasteries))
}
