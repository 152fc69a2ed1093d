/*
 * Resets _markAsCompleteLiveData by passing it to the loading helper with fixed arguments.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers

fun QuestConsumptionViewModel.clearMarkAsCompleteState() {
  MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _markAsCompleteLiveData)
}
