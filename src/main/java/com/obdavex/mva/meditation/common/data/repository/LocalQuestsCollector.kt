/*
 * Converts each list of quest entities into QuestMeditations with toQuestMeditations, giving every
 * element the same resourcesLimit, and emits the converted list once for each upstream list.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toQuestMeditations

class LocalQuestsCollector(
  private val collector: FlowCollector<List<QuestMeditations>>,
  private val resourcesLimit: Int
) : FlowCollector<List<QuestMeditationsEntity>> {

  override suspend fun emit(
    value: List<QuestMeditationsEntity>
  ) {
    val questMeditations = value.map { questMeditationsEntity ->
      questMeditationsEntity.toQuestMeditations(resourcesLimit)
    }
    // Suspends until the downstream collector has handled the whole list.
    collector.emit(questMeditations)
  }
}
