/*
 * Publishes each cached on-ramp outcome list to _onRampOutcomes on the main dispatcher; the API
 * collector, by contrast, writes only empty results.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

private class OnRampOutcomesFromDbCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<List<OnRampOutcomeModel>> {
    override suspend fun emit(value: List<OnRampOutcomeModel>) {
        withContext(viewModel.mainDispatcher) {
            // Empty wraps the received list itself; nonempty lists become Success.
            val result =
                if (value.isEmpty()) MVResult.Empty(value) else MVResult.Success(value)
            viewModel._onRampOutcomes.value = result
        }
    }
}
