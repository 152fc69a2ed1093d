/*
 * On run, publishes the stored position as a success result to the view model's
 * current-video-position live data.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult

class CurrentVideoPositionSuccess(
    private val viewModel: QuestConsumptionViewModel,
    private val currentPosition: Int
) {
    fun run(){
        viewModel._currentVideoPosition.value = MVResult.Success(currentPosition)
    }
}
