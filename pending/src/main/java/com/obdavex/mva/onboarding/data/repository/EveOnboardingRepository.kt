package com.obdavex.mva.onboarding.data.repository

import androidx.paging.PagingData

import com.obdavex.mva.onboarding.data.remote.EveGoalsPage
import com.obdavex.mva.onboarding.data.remote.EveRecommendationPage
import com.obdavex.mva.onboarding.data.remote.EveRemote

import kotlinx.coroutines.flow.Flow

interface EveOnboardingRepository {
  suspend fun fetchRecommendations(): EveRecommendationPage
  /**
   * The paged form yields single edges; the overload below emits whole pages.
   */
  fun getRecommendations(page: Int): Flow<PagingData<EveRecommendationPage.Edge>>
  fun getRecommendations(): Flow<EveRecommendationPage>
  suspend fun fetchGoals(): EveGoalsPage
  fun getGoals(): Flow<EveGoalsPage>
  suspend fun chat(prompt: String, sessionId: String?): EveRemote
  suspend fun getVideoUrls(): Array<String>
}
