/*
 * Maps each cached ML quest list the flow emits onto the view model's _mlQuests, replacing
 * whatever it held.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.today.domain.model.MLQuestModel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes cached ML quests on the main dispatcher as Empty or Success.
 */
private class MLQuestsFromDbCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<List<MLQuestModel>> {
    override suspend fun emit(value: List<MLQuestModel>) {
        withContext(viewModel.mainDispatcher) {
            // Example: [] gives Empty([]); one or more quests give Success of that same list.
            val result = if (value.isEmpty()) MVResult.Empty(value) else MVResult.Success(value)
            viewModel._mlQuests.value = result
        }
    }
}
