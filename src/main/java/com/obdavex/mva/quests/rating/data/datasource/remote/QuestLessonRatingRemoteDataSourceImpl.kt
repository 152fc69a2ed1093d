/*
 * Submits a lesson page rating through a GraphQL mutation and reports whether the server marked it
 * successful.
 */
package com.obdavex.mva.quests.rating.data.datasource.remote

import unnamed.GraphqlApiClient
import unnamed.RatePageInput
import unnamed.RatePageMutation
import unnamed.throwIfFailure
import unnamed.toOptional

class QuestLessonRatingRemoteDataSourceImpl(
  private val apolloNetworkService: GraphqlApiClient
) : QuestLessonRatingRemoteDataSource {
  override suspend fun updateLessonRating(
    feedback: String?,
    pageId: Int?,
    rating: Double?
  ): Boolean {
    // A null pageId is sent as an empty string and a null rating as 0.0.
    val response = apolloNetworkService.executeMutation(
      RatePageMutation(
        input = RatePageInput(
            // Escaped "\n" sequences in the feedback are sent as spaces
            feedback = feedback?.replace("\\n", " ").toOptional(),
            pageId?.toString() ?: "",
            rating ?: 0.0
        )
      ),
      null
    ).throwIfFailure()

    // A missing ratePage or successful field yields false rather than an exception.
    return response.ratePage?.successful ?: false
  }
}
