/*
 * Turns each list of coming-soon quest entities it receives into ComingSoonQuest models and passes
 * the new list straight on to the wrapped collector; ComingSoonQuestsFlow creates one of these for
 * each collection.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.ComingSoonQuestEntity
import com.obdavex.mva.programs.domain.model.ComingSoonQuest
import kotlinx.coroutines.flow.FlowCollector

class ComingSoonQuestsCollector(
    private val downstream: FlowCollector<List<ComingSoonQuest>>,
) : FlowCollector<List<ComingSoonQuestEntity>> {
    /**
     * Order and size are kept, with one model per entity, and an empty list is still forwarded as
     * an empty list.
     */
    override suspend fun emit(value: List<ComingSoonQuestEntity>) {
        downstream.emit(
            value.map {
                ComingSoonQuest(
                    lessons = it.lessons,
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    coverAssetUrl = it.coverAssetUrl,
                    authors = it.authors,
                )
            },
        )
    }
}
