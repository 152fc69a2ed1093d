package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts only to an empty API result by publishing [MVResult.Empty] on the main dispatcher.
 */
private class OnRampOutcomesFromApiCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<List<OnRampOutcomeModel>> {
    override suspend fun emit(value: List<OnRampOutcomeModel>) {
        // Emptiness is checked before switching dispatcher, so non-empty emissions cause no
        // context switch; Empty carries a fresh emptyList() instead of value.
        if (value.isEmpty()) {
            withContext(viewModel.mainDispatcher) {
                viewModel._onRampOutcomes.value = MVResult.Empty(emptyList())
            }
        }
    }
}
