/*
 * Converts each emitted list of enrolled quest entities with toEnrolledQuest and passes the result
 * to the wrapped downstream collector.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toEnrolledQuest

/** See [EnrolledQuestsFlow]. */
internal class EnrolledQuestsFlowCollector(
  private val collector: FlowCollector<List<EnrolledQuest>>,
) : FlowCollector<List<EnrolledQuestEntity>> {
  /**
   * Order and size are kept, and an empty list is passed on as empty.
   */
  override suspend fun emit(value: List<EnrolledQuestEntity>) =
    collector.emit(value.map { it.toEnrolledQuest() })
}
