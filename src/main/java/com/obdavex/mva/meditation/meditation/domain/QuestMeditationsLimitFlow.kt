/*
 * Wraps a paged quest flow so that each collection runs through QuestMeditationsLimitCollector,
 * capping every quest's resources while upstream stays unchanged.
 */
package com.obdavex.mva.meditation.meditation.domain

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuestMeditationsLimitFlow(
        private val upstream: Flow<PagingData<QuestMeditationsEntity>>,
        private val resourceLimit:Int
): Flow<PagingData<QuestMeditationsEntity>> {
    override suspend fun collect(collector: FlowCollector<PagingData<QuestMeditationsEntity>>) {
        // Each collect starts a fresh upstream collection with a new wrapper, so the limit applies
        // to every collector.
        upstream.collect(QuestMeditationsLimitCollector(collector, resourceLimit))
    }
}
