/*
 * Publishes the result of a mark-as-complete call. A non-null response sets Success(true) and
 * broadcasts the completed page.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.model.quests.MarkCompletedDataModel

fun QuestConsumptionViewModel.publishMarkPageAsCompleted(
  response: MarkCompletedDataModel?,
  questId: Int
) {
  if (response != null) {
    _markAsCompleteLiveData.value = MVResult.Success(true)
    // This uses the same code 12 as handleMarkAsCompleteError but passes true and the page.
    BusEventManager.sendEventFinishedCalls(
      12,
      questId,
      true, response.data.markContentComplete.page
    )
  } else {
    // A null response gives Empty(false) and sends no bus event.
    _markAsCompleteLiveData.value = MVResult.Empty(false)
  }
}
