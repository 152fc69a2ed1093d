package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import unnamed.xi7
import unnamed.yi7

// Maps every emitted list of entities to domain models.
class CompletedQuestsFlow(
    private val upstream: xi7<List<CompletedQuestEntity>>,
) : xi7<List<CompletedQuest>> {
    /**
     * Each collection wraps the given collector anew, so every collect reruns upstream and maps
     * its lists.
     */
    override suspend fun collect(collector: yi7<List<CompletedQuest>>) {
        upstream.collect(CompletedQuestsCollector(collector))
    }
}
