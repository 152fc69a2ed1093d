/*
 * Exposes quest entity lists as LocalQuest lists by routing every upstream emission through
 * LocalQuestsCollector, configured with resourcesLimit.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity as QuestsEntity
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations as LocalQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalQuestsFlow(
  private val flow: Flow<List<QuestsEntity>>, private val resourcesLimit: Int
) : Flow<List<LocalQuest>> {

  /**
   * Each collect call builds a fresh wrapper, so separate collectors share nothing.
   */
  override suspend fun collect(collector: FlowCollector<List<LocalQuest>>) {
    flow.collect(LocalQuestsCollector(collector, resourcesLimit))
  }
}
