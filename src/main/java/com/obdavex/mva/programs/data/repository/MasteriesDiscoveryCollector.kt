/*
 * Converts each list of stored mastery-discovery rows from upstream into MasteryDiscoveryItem
 * models, field for field, and emits the converted list downstream in the same order.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.MasteryDiscoveryEntity
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import kotlinx.coroutines.flow.FlowCollector

class MasteriesDiscoveryCollector<T>(private val downstream: FlowCollector<List<MasteryDiscoveryItem>>) : FlowCollector<T> {

    override suspend fun emit(
        value: T
    ) {
        // Upstream must emit lists of MasteryDiscoveryEntity; an empty list passes through as
        // empty.
        downstream.emit((value as List<MasteryDiscoveryEntity>).map { it : MasteryDiscoveryEntity ->
            MasteryDiscoveryItem(it.id, it.name, it.coverImageUrl, it.averageRating, it.lessonsCount, it.enrollmentsCount, it.authors, it.outcomes, it.language, it.owned, it.perpetual, it.completed, it.enrolledAt, it.questType, it.releaseId)
        })
    }
}
