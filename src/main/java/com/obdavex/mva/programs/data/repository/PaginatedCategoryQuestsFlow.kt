/*
 * Adapts a flow of paged CategoryQuestEntity data into paged CategoryQuest data. Collecting it
 * collects upstream through a new PaginatedCategoryQuestsCollector, which converts items before
 * forwarding them.
 */
package com.obdavex.mva.programs.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.programs.domain.model.CategoryQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaginatedCategoryQuestsFlow(
  private val upstream: Flow<PagingData<CategoryQuestEntity>>
) : Flow<PagingData<CategoryQuest>> {
  override suspend fun collect(collector: FlowCollector<PagingData<CategoryQuest>>) {
    // Each collect starts its own upstream collection, and this class holds no state of its own.
    upstream.collect(
      PaginatedCategoryQuestsCollector(collector)
    )
  }
}
