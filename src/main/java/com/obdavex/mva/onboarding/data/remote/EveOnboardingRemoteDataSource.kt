/*
 * Contract for the onboarding chat, recommendations and goals that the remote implementation
 * answers with GraphQL queries.
 */
package com.obdavex.mva.onboarding.data.remote

import unnamed.RecommendationsFilter

interface EveOnboardingRemoteDataSource {
  suspend fun chat(prompt: String, sessionId: String?): EveRemote

  suspend fun getRecommendations(page: Int, filter: RecommendationsFilter?): EveRecommendationPage

  suspend fun getGoals(page: Int): EveGoalsPage
}
