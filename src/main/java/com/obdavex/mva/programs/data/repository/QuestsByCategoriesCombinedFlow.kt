/*
 * Merges several category quest flows into one flow. Once every source has emitted, it sends the
 * latest lists of all sources each time any source emits.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.programs.domain.model.CategoryQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class QuestsByCategoriesCombinedFlow(
  private val flowArray: Array<Flow<List<CategoryQuest>>>
) : Flow<List<List<CategoryQuest>>> {
  override suspend fun collect(collector: FlowCollector<List<List<CategoryQuest>>>) {
    // Mapping with the identity copies the array into a List whose index i holds the latest value
    // of flow i.
    combine(*flowArray) { args: Array<List<CategoryQuest>> -> args.map { it } }
      .collect(collector)
  }
}
