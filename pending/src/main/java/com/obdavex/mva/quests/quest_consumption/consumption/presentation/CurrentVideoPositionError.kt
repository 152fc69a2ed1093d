/*
 * Marks the view model's current-video-position live data as an error when run is called.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult

class CurrentVideoPositionError(private val viewModel: QuestConsumptionViewModel) {
    fun run() {
        viewModel._currentVideoPosition.value = MVResult.Error()
    }
}
