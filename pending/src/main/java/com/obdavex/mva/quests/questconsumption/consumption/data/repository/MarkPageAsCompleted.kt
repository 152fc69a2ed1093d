package com.obdavex.mva.quests.questconsumption.consumption.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a coroutine taking [questId] and [pageIdentifier]
 * (the id of the page to be marked as complete)
 */
internal fun CoroutineScope.markPageAsCompleted(
  repository: QuestConsumptionRepositoryImpl,
  questId: Int,
  pageIdentifier: Int?
): Job = launch {
  // A null identifier is sent as page 0; the returned Job is not awaited here.
  repository.updatePageCompleted(questId, pageIdentifier ?: 0) // Falls back to 0 when no page identifier is given
}
