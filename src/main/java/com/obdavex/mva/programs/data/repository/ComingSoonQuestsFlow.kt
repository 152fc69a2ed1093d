package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.ComingSoonQuestEntity
import com.obdavex.mva.programs.domain.model.ComingSoonQuest
import unnamed.xi7
import unnamed.yi7

// Maps every emitted list of entities to domain models.
class ComingSoonQuestsFlow(
    private val upstream: xi7<List<ComingSoonQuestEntity>>,
) : xi7<List<ComingSoonQuest>> {
    /**
     * Each collection wraps the given collector anew, so every collect reruns upstream and maps
     * its lists.
     */
    override suspend fun collect(collector: yi7<List<ComingSoonQuest>>) {
        upstream.collect(ComingSoonQuestsCollector(collector))
    }
}
