/*
 * Adapts an upstream flow into a flow of EnrolledQuest lists.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OngoingMasteriesFlow<T>(private val upstream: Flow<T>) : Flow<List<EnrolledQuest>> {

    override suspend fun collect(collector: FlowCollector<List<EnrolledQuest>>) {
        // Each collect wraps the caller's collector in a new OngoingMasteriesCollector.
        upstream.collect(OngoingMasteriesCollector(collector))
    }
}
