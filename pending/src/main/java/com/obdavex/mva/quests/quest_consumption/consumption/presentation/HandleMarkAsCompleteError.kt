package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.google.android.gms.measurement.internal.a_2
import com.obdavex.core.busEvents.BusEventManager
import java.io.IOException

fun QuestConsumptionViewModel.handleMarkAsCompleteError(throwable: Throwable) {
  // IOException and other failures go through different a_2 calls.
  if (throwable is IOException) {
    a_2.y(null, 1, null, _markAsCompleteLiveData)
  } else {
    a_2.v(null, 1, null, _markAsCompleteLiveData)
  }
  // Reports the call as finished unsuccessfully, with no page.
  BusEventManager.sendEventFinishedCalls(
    12,
    questId,
    false,
    null
  )
}
