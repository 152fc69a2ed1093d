package com.obdavex.mva.onboarding.data.repository

import com.obdavex.mva.onboarding.domain.model.EveOnboardingChatResponse
import com.obdavex.mva.onboarding.domain.model.EveOnboardingGoal
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation.Tab

import kotlinx.coroutines.flow.Flow

/**
 * The members EveOnboardingRepositoryImpl implements: the get members read local storage, the
 * refresh members fetch into it.
 */
interface EveOnboardingRepository {
  suspend fun chat(question: String, sessionId: String?): EveOnboardingChatResponse
  fun getGoals(): Flow<List<EveOnboardingGoal>>
  /**
   * The tabs to show and the recommendations of each tab.
   */
  fun getRecommendations(): Flow<Pair<List<Tab>, Map<Tab, List<EveOnboardingRecommendation>>>>
  fun getRecommendations(topN: Int): Flow<List<EveOnboardingRecommendation>>
  suspend fun onGoalsSet()
  suspend fun refreshRecommendations()
  suspend fun refreshGoals()
}
