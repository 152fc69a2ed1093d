/*
 * Declares the local store contract for onboarding goals and recommendations, with suspend writes
 * and clears and Flow-based reads, where the recommendation read takes a count.
 */
package com.obdavex.mva.onboarding.data.local

import com.obdavex.mva.database.entities.onboarding.EveOnboardingGoalEntity
import com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity
import kotlinx.coroutines.flow.Flow

interface EveOnboardingLocalDataSource {
  suspend fun onGoalsSet()
  suspend fun addGoals(entities: List<EveOnboardingGoalEntity>)
  suspend fun addRecommendations(entities: List<EveOnboardingRecommendationEntity>)
  fun getGoals(): Flow<List<EveOnboardingGoalEntity>>
  suspend fun clearAllGoals()
  suspend fun clearAllRecommendations()
  fun getRecommendations(count: Int): Flow<List<EveOnboardingRecommendationEntity>>
}
