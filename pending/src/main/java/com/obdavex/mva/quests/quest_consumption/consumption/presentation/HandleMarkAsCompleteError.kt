/*
 * Handles a failed mark-as-complete call. It sets _markAsCompleteLiveData to a network-error or
 * generic-error state, depending on the exception type. It then broadcasts a finished-call bus
 * event in either case.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import java.io.IOException

fun QuestConsumptionViewModel.handleMarkAsCompleteError(throwable: Throwable) {
  // IOException and other failures go through different MVResultLiveDataHelpers calls.
  if (throwable is IOException) {
    MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, _markAsCompleteLiveData)
  } else {
    MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _markAsCompleteLiveData)
  }
  // This runs after both branches and uses the view model's questId property. It sends the same
  // code 12 as publishMarkPageAsCompleted, passing false and null where the success path passes
  // true and the page.
  BusEventManager.sendEventFinishedCalls(
    12,
    questId,
    false,
    null
  )
}
