/*
 * Maps each completed quest entity list through the toCompletedQuest extension and forwards the
 * resulting CompletedQuest list downstream, keeping order and size.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toCompletedQuest

class CompletedQuestsCollector(
    private val downstream: FlowCollector<List<CompletedQuest>>,
) : FlowCollector<List<CompletedQuestEntity>> {
    /**
     * Empty lists pass through unchanged.
     */
    override suspend fun emit(value: List<CompletedQuestEntity>) {
        downstream.emit(value.map { it.toCompletedQuest() })
    }
}
