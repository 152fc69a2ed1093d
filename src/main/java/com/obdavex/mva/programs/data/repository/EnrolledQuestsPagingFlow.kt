package com.obdavex.mva.programs.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Paging counterpart of [EnrolledQuestsFlow]: each upstream `PagingData` of entities is mapped
// to `PagingData` of domain quests.
internal class EnrolledQuestsPagingFlow(
  private val upstream: Flow<PagingData<EnrolledQuestEntity>>,
) : Flow<PagingData<EnrolledQuest>> {
  /**
   * Like EnrolledQuestsFlow, each collect starts a fresh upstream collection. Only the item type
   * changes; the paging and load states come through as the upstream sends them.
   */
  override suspend fun collect(collector: FlowCollector<PagingData<EnrolledQuest>>) =
    upstream.collect(EnrolledQuestsPagingFlowCollector(collector))
}
