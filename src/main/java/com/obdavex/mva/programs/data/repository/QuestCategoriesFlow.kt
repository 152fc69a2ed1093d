/*
 * A cold flow over the category entity flow: each collect subscribes upstream through a new
 * QuestCategoriesCollector. Downstream receives one mapped list per upstream emission.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.QuestCategoryEntity
import com.obdavex.mva.programs.domain.model.QuestCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuestCategoriesFlow(private val upstream: Flow<List<QuestCategoryEntity>>) :
  Flow<List<QuestCategory>> {
  override suspend fun collect(collector: FlowCollector<List<QuestCategory>>) {
    upstream.collect(QuestCategoriesCollector(collector))
  }
}
