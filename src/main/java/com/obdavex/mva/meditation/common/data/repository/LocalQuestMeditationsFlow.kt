/*
 * Exposes a nullable quest entity flow as a nullable QuestMeditations flow; each collection
 * collects the source through LocalQuestMeditationsCollector, so nulls pass through.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalQuestMeditationsFlow(
  private val source: Flow<QuestMeditationsEntity?>
) : Flow<QuestMeditations?> {

  override suspend fun collect(collector: FlowCollector<QuestMeditations?>) {
    source.collect(LocalQuestMeditationsCollector(collector))
  }
}
