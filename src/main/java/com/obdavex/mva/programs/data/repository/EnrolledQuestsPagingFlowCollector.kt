/*
 * Wraps a downstream collector of paged domain quests and remaps each PagingData of enrolled quest
 * entities with toEnrolledQuest before passing it on.
 */
package com.obdavex.mva.programs.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toEnrolledQuest

/** See [EnrolledQuestsPagingFlow]. */
internal class EnrolledQuestsPagingFlowCollector(
  private val collector: FlowCollector<PagingData<EnrolledQuest>>,
) : FlowCollector<PagingData<EnrolledQuestEntity>> {
  /**
   * PagingData.map attaches the conversion to pages as they load rather than converting a whole
   * list here.
   */
  override suspend fun emit(value: PagingData<EnrolledQuestEntity>) =
    collector.emit(value.map { it.toEnrolledQuest() })
}
