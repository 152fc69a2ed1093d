/*
 * Maps each emitted list of category entities one-to-one into QuestCategory objects, copying the
 * same six fields and keeping list order. It forwards the result downstream, and an empty list is
 * forwarded as an empty list.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.QuestCategoryEntity
import com.obdavex.mva.programs.domain.model.QuestCategory
import kotlinx.coroutines.flow.FlowCollector

class QuestCategoriesCollector(
  private val downstream: FlowCollector<List<QuestCategory>>,
) : FlowCollector<List<QuestCategoryEntity>> {
  override suspend fun emit(value: List<QuestCategoryEntity>) {
    downstream.emit(
      value.map { item ->
        QuestCategory(
          id = item.id,
          order = item.order,
          name = item.name,
          type = item.type,
          coverUrl = item.coverUrl,
          language = item.language,
        )
      }
    )
  }
}
