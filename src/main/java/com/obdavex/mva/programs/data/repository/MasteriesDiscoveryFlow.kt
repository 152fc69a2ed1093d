/*
 * Adapts an upstream flow into a flow of MasteryDiscoveryItem lists by routing its values through
 * MasteriesDiscoveryCollector.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MasteriesDiscoveryFlow<T>(private val upstream: Flow<T>) : Flow<List<MasteryDiscoveryItem>> {

    override suspend fun collect(
        collector: FlowCollector<List<MasteryDiscoveryItem>>
    ) {
        // Upstream work starts only when this flow is collected.
        upstream.collect(MasteriesDiscoveryCollector(collector))
    }
}
