/*
 * Marks the view model's quest-completed live data as an error when run is called.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult

class CheckQuestCompletedError(private val viewModel: QuestConsumptionViewModel) {
    fun run(){
        viewModel._questCompletedLiveData.value = MVResult.Error()
    }
}
