/*
 * Forwards each emitted list of category quest entities downstream after converting every element
 * with toCategoryQuest. Order and size stay the same, and each input list produces one output
 * list.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.programs.domain.model.CategoryQuest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toCategoryQuest

class QuestsByCategoriesCollector(
  private val downstream: FlowCollector<List<CategoryQuest>>
) : FlowCollector<List<CategoryQuestEntity>> {
  override suspend fun emit(value: List<CategoryQuestEntity>) {
    downstream.emit(value.map(CategoryQuestEntity::toCategoryQuest))
  }
}
