package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.MLQuestEntity
import com.obdavex.mva.programs.domain.model.MLQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream list of [MLQuestEntity] to a list of [MLQuest]. */
internal class MLQuestsFlow(
  private val upstream: Flow<List<MLQuestEntity>>,
) : Flow<List<MLQuest>> {
  /**
   * Each collect call collects upstream again with a new MLQuestsFlowCollector, so the list
   * mapping is repeated for every collector.
   */
  override suspend fun collect(collector: FlowCollector<List<MLQuest>>) =
    upstream.collect(MLQuestsFlowCollector(collector))
}
