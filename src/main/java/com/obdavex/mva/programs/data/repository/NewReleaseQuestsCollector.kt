/*
 * Maps each upstream list of new-release quest rows into NewReleaseQuest models and emits that
 * list downstream.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.NewReleaseQuestEntity
import com.obdavex.mva.programs.domain.model.NewReleaseQuest
import kotlinx.coroutines.flow.FlowCollector

class NewReleaseQuestsCollector<T>(private val downstream: FlowCollector<List<NewReleaseQuest>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The stored index is shifted by one, so a row at index 0 becomes 1, and the id is
        // converted with toInt.
        downstream.emit((value as List<NewReleaseQuestEntity>).map { it : NewReleaseQuestEntity -> NewReleaseQuest(it.id.toInt(), it.index + 1, it.lessons, it.name, it.type, it.language, it.wordmarkUrl, it.headshotUrl, it.authors, it.authorsBannerUrls) })
    }
}
