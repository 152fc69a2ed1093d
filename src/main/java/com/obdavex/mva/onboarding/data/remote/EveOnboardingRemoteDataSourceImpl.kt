/*
 * Answers each remote data source method with one GraphQL query run through the client's
 * fetchOperation. Each response goes through throwIfFailure, and the selected field
 * (eveOnboarding, recommendations or goals) is then passed to throwExceptionIfNull.
 */
package com.obdavex.mva.onboarding.data.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull

import unnamed.AbsentValue
import unnamed.ContentType
import unnamed.EveEnvironmentEnum
import unnamed.EveOnboardingQuery
import unnamed.EveOnboardingRecommendationsQuery
import unnamed.GraphqlApiClient
import unnamed.OnboardingGoalQuery
import unnamed.RecommendationsFilter
import unnamed.orValue
import unnamed.throwIfFailure

class EveOnboardingRemoteDataSourceImpl(
  private val apollo: GraphqlApiClient
) : EveOnboardingRemoteDataSource {

  /**
   * The optional session id is wrapped with orValue, and the environment is always
   * EveEnvironmentEnum.DEFAULT.
   */
  override suspend fun chat(prompt: String, sessionId: String?): EveRemote =
    throwExceptionIfNull(
      apollo.fetchOperation(
        EveOnboardingQuery(prompt, orValue(sessionId), EveEnvironmentEnum.DEFAULT)
      )
        .throwIfFailure().eveOnboarding
    )

  /**
   * The content types are fixed to PAGE, QUEST and RESOURCE in that order, and the nullable filter
   * goes through orValue.
   */
  override suspend fun getRecommendations(
    page: Int,
    filter: RecommendationsFilter?
  ): EveRecommendationPage {
    return throwExceptionIfNull(
      apollo.fetchOperation(
        EveOnboardingRecommendationsQuery(
          first = page,
          after = AbsentValue,
          orderTypes = listOf(ContentType.PAGE, ContentType.QUEST, ContentType.RESOURCE),
          filters = orValue(filter)
        )
      ).throwIfFailure().recommendations
    )
  }

  /**
   * As in getRecommendations, page is sent as first and after is always AbsentValue, so no cursor
   * is passed.
   */
  override  suspend fun getGoals(page: Int): EveGoalsPage =
    throwExceptionIfNull(
      apollo.fetchOperation(
        OnboardingGoalQuery(
          first = page,
          after = AbsentValue
        )
      )
        .throwIfFailure().goals
    )
}
