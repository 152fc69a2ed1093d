/*
 * Awaits a quest lookup and publishes it as a Success only when it is non-null.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.coroutines.Deferred

suspend fun QuestConsumptionViewModel.publishQuestDetails(deferredQuest: Deferred<Quest?>) {
  // A null result leaves _questLiveData unchanged. A second await returns the same completed value
  // without re-running the work.
  if (deferredQuest.await() == null) return
  _questLiveData.value = MVResult.Success(deferredQuest.await())
}
