package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import unnamed.toCompletedQuest
import unnamed.yi7

class CompletedQuestsCollector(
    private val downstream: yi7<List<CompletedQuest>>,
) : yi7<List<CompletedQuestEntity>> {
    /**
     * Delegates to toCompletedQuest, the same mapping the paginated collector uses, so both paths
     * convert alike.
     */
    override suspend fun emit(value: List<CompletedQuestEntity>) {
        downstream.emit(value.map { it.toCompletedQuest() })
    }
}
