/*
 * Forwards each nullable quest entity downstream as a QuestMeditations built by calling
 * toQuestMeditations with null; a null entity is emitted as null instead of being dropped.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toQuestMeditations

class LocalQuestMeditationsCollector(
  private val collector: FlowCollector<QuestMeditations?>
) : FlowCollector<QuestMeditationsEntity?> {

  override suspend fun emit(value: QuestMeditationsEntity?) {
    collector.emit(
      value?.toQuestMeditations(null)
    )
  }
}
