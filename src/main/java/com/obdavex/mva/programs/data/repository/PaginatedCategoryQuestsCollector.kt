/*
 * Turns each upstream PagingData of CategoryQuestEntity into a PagingData of CategoryQuest by
 * running every item through toCategoryQuest. The result is then passed to the wrapped collector.
 */
package com.obdavex.mva.programs.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.programs.domain.model.CategoryQuest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toCategoryQuest

class PaginatedCategoryQuestsCollector(
  private val collector: FlowCollector<PagingData<CategoryQuest>>
) : FlowCollector<PagingData<CategoryQuestEntity>> {
  override suspend fun emit(value: PagingData<CategoryQuestEntity>) {
    // emit suspends until the downstream collector has handled the mapped page data, so
    // backpressure passes straight through.
    collector.emit(
      value.map { entity -> entity.toCategoryQuest() }
    )
  }
}
