package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.google.android.gms.measurement.internal.a_2

fun QuestConsumptionViewModel.clearMarkAsCompleteState() {
  // Only touches _markAsCompleteLiveData; no bus event is sent here.
  a_2.q(0, 1, null, _markAsCompleteLiveData)
}
