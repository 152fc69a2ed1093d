/*
 * Turns each collected quest list into an empty or success result and publishes it to the view
 * model's global quest state on its main dispatcher.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalQuestsFromDbCollector(private val model: DiscoverViewModel) :
  FlowCollector<List<LocationQuestModel>> {
  override suspend fun emit(value: List<LocationQuestModel>) {
    // For example, two quests become a success result, while an empty list becomes an empty result
    // carrying that same list.
    val result = when (value.isEmpty()) {
      true -> MVResult.Empty(value)
      false -> MVResult.Success(value)
    }
    withContext(model.mainDispatcher) {
      model._globalQuests.value = result
    }
  }
}
