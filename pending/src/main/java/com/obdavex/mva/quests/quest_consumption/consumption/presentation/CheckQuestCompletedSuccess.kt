/*
 * On run, wraps the stored completion flag and nullable integer in a success result for the view
 * model's quest-completed live data.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult

class CheckQuestCompletedSuccess(
    private val viewModel: QuestConsumptionViewModel,
    private val completedStatus: Pair<Boolean, Int?>
) {
    fun run() {
        viewModel._questCompletedLiveData.value =
            MVResult.Success(Pair(completedStatus.first, completedStatus.second))
    }
}
