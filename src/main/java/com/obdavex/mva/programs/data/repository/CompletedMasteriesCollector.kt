/*
 * Converts each list of completed mastery entities into MasteryDiscoveryItem models and emits the
 * result to the wrapped collector; CompletedMasteriesFlow builds one of these for every
 * collection.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CompletedMasteryEntity
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import kotlinx.coroutines.flow.FlowCollector

class CompletedMasteriesCollector(
    private val downstream: FlowCollector<List<MasteryDiscoveryItem>>,
) : FlowCollector<List<CompletedMasteryEntity>> {
    /**
     * The call suspends until the downstream collector has handled the mapped list, so a slow
     * consumer also slows the upstream flow.
     */
    override suspend fun emit(value: List<CompletedMasteryEntity>) {
        downstream.emit(
            value.map {
                // Every field is copied one-to-one under the same name, and a field added to
                // either type is not carried over unless it is listed here.
                MasteryDiscoveryItem(
                    id = it.id,
                    name = it.name,
                    coverImageUrl = it.coverImageUrl,
                    averageRating = it.averageRating,
                    lessonsCount = it.lessonsCount,
                    enrollmentsCount = it.enrollmentsCount,
                    authors = it.authors,
                    outcomes = it.outcomes,
                    language = it.language,
                    owned = it.owned,
                    perpetual = it.perpetual,
                    completed = it.completed,
                    enrolledAt = it.enrolledAt,
                    questType = it.questType,
                    releaseId = it.releaseId,
                )
            },
        )
    }
}
