/*
 * Collects quest lists for the view model's country quest state and publishes only an empty list,
 * wrapped as an empty result.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class CountryQuestsFromApiCollector(private val model: DiscoverViewModel) :
  FlowCollector<List<LocationQuestModel>> {
  override suspend fun emit(value: List<LocationQuestModel>) {
    // Only an empty result is published here; non-empty lists are ignored.
    if (value.isEmpty()) {
      // The state write runs on the view model's main dispatcher, whatever dispatcher the flow is
      // collected on.
      withContext(model.mainDispatcher) {
        model._countryQuests.value = MVResult.Empty(value)
      }
    }
  }
}
