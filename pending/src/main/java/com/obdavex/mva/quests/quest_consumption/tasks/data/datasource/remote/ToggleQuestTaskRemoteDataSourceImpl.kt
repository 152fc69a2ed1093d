/*
 * Sends a toggle request for one task through the injected QuestAPI and reduces the reply to the
 * server's resulting completion flag.
 */
package com.obdavex.mva.quests.quest_consumption.tasks.data.datasource.remote

import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.quests.data.api.QuestAPI

class ToggleQuestTaskRemoteDataSourceImpl(
  private val questAPI: QuestAPI
) : ToggleQuestTaskRemoteDataSource {

  override suspend fun toggleQuestTask(taskId: Int): Boolean? {
    // Query type 18 toggles the task completion
    val requestBody = createQuestRequest(
      18,
      taskId
    )

    val response = questAPI.toggleQuestTaskCompletion(requestBody)
    // The safe calls mean null is returned whenever the body, data, toggleTaskCompletion or
    // completed is null.
    return response.getBodyOrThrowException()?.data?.toggleTaskCompletion?.completed
  }
}
