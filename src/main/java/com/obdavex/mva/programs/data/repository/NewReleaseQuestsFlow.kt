/*
 * Adapts an upstream flow into a flow of NewReleaseQuest lists by routing its values through
 * NewReleaseQuestsCollector.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.programs.domain.model.NewReleaseQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewReleaseQuestsFlow<T>(private val upstream: Flow<T>) : Flow<List<NewReleaseQuest>> {

    override suspend fun collect(
        collector: FlowCollector<List<NewReleaseQuest>>
    ) {
        // A fresh collector wraps each caller's collector.
        upstream.collect(NewReleaseQuestsCollector(collector))
    }
}
