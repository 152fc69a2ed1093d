/*
 * Wraps a downstream collector and passes on each PagingData with every quest cut to its first
 * resourceLimit resources.
 */
package com.obdavex.mva.meditation.meditation.domain

import androidx.paging.PagingData
import androidx.paging.map
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import kotlinx.coroutines.flow.FlowCollector

class QuestMeditationsLimitCollector(
        private val collector: FlowCollector<PagingData<QuestMeditationsEntity>>,
        private val resourceLimit:Int
): FlowCollector<PagingData<QuestMeditationsEntity>> {

    // Trims each quest's resources to at most resourceLimit before passing the page on
    override suspend fun emit(value: PagingData<QuestMeditationsEntity>) {
        // With 5 resources and a limit of 3, the first 3 remain; lists shorter than the limit are
        // kept whole, and a negative limit makes take throw.
        val newValue = value.map {
            it.copy(
                    resources = it.resources.take(resourceLimit)
            )
        }
        collector.emit(newValue)
    }

}
