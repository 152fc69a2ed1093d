package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream list of [EnrolledQuestEntity] to a list of [EnrolledQuest]. */
internal class EnrolledQuestsFlow(
  private val upstream: Flow<List<EnrolledQuestEntity>>,
) : Flow<List<EnrolledQuest>> {
  /**
   * Each call collects upstream anew with its own wrapping collector, so the mapping runs
   * separately for every collector and nothing is shared.
   */
  override suspend fun collect(collector: FlowCollector<List<EnrolledQuest>>) =
    upstream.collect(EnrolledQuestsFlowCollector(collector))
}
