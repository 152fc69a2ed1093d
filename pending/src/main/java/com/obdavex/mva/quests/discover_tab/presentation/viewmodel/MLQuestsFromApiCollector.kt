package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.today.domain.model.MLQuestModel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects ML learning-path quests from the API flow.
 * This handler only reacts to an empty result so the UI can display [MVResult.Empty].
 */
private class MLQuestsFromApiCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<List<MLQuestModel>> {
    override suspend fun emit(value: List<MLQuestModel>) {
        withContext(viewModel.mainDispatcher) {
            // Non-empty lists are ignored, so this collector never publishes Success; only the
            // empty case writes to _mlQuests, on the main dispatcher.
            if (value.isEmpty()) {
                viewModel._mlQuests.value = MVResult.Empty(value)
            }
        }
    }
}
