/*
 * Toggles a quest task's completion on the server by running a GraphQL mutation keyed by the task
 * id, and returns the success flag from the response.
 */
package com.obdavex.mva.quests.questconsumption.tasks.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull

import unnamed.GraphqlApiClient
import unnamed.ToggleTaskCompletionInput
import unnamed.ToggleTaskCompletionMutation
import unnamed.throwIfFailure

internal class ToggleQuestTaskRemoteDataSourceImpl(
  private val apolloNetworkService: GraphqlApiClient
) : ToggleQuestTaskRemoteDataSource {

  override suspend fun toggleQuestTask(taskId: Int): Boolean {
    val response = apolloNetworkService.executeMutation(
      ToggleTaskCompletionMutation(
        input = ToggleTaskCompletionInput(taskId.toString())
      ),
      null
    ).throwIfFailure()

    // If any level of the nested response is missing, the chain gives null, which goes to
    // throwExceptionIfNull instead of defaulting to false.
    return response.toggleTaskCompletion?.result?.successful.throwExceptionIfNull()
  }
}
