/*
 * Implements the enrollment contract over a GraphQL client. Ids are sent as strings, each response
 * passes through throwIfFailure, and returned ids are parsed back to Int.
 */
package com.obdavex.mva.quests.details.data.remote

import com.obdavex.mva.database.entities.quest.Quest

import unnamed.EnrollUserInput
import unnamed.EnrollUserMutation
import unnamed.GraphqlApiClient
import unnamed.PerpetualQuestReleaseQuery
import unnamed.throwIfFailure

class EnrollUserRemoteDataSourceImpl(private val apolloNetworkService: GraphqlApiClient) : EnrollUserRemoteDataSource {

  override suspend fun enrollUserToQuest(releaseId: Int): Quest? {
    val response = apolloNetworkService.executeMutation(
      EnrollUserMutation(EnrollUserInput(releaseId.toString())),
      null
    )
    val data = response.throwIfFailure()
    return with(data.enrollUser) {
      // A successful enrollment that carries no quest id still yields a Quest with id 0. An
      // unsuccessful one yields null.
      if (successful) Quest(
        id = result?.quest?.id?.toInt() ?: 0
      )
      else null
    }
  }

  override suspend fun fetchPerpetualQuestReleaseId(id: Int): Int? {
    val response = apolloNetworkService.executeQuery(
      PerpetualQuestReleaseQuery(listOf(id.toString()))
    )
    val data = response.throwIfFailure()
    // Only the first release is used, and a null at any step gives null.
    return data.perpetualQuest?.releases?.firstOrNull()?.releaseId?.toInt()
  }
}
