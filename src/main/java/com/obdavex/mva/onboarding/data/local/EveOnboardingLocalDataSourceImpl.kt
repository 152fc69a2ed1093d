/*
 * Implements the local store over an optional DAO. Each write and clear returns without doing
 * anything when the DAO is null. The two reads pass the possibly null DAO result to
 * throwExceptionIfNull.
 */
package com.obdavex.mva.onboarding.data.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao
import com.obdavex.mva.database.entities.onboarding.EveOnboardingGoalEntity
import com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity
import kotlinx.coroutines.flow.Flow

class EveOnboardingLocalDataSourceImpl(
  private val dao: EveOnboardingDao?
) : EveOnboardingLocalDataSource {

  /**
   * Clears goals first and then recommendations. With no DAO, neither is touched.
   */
  override suspend fun onGoalsSet() {
    if (dao == null) return
    dao.clearAllGoals()
    dao.clearAllRecommendations()
  }

  override suspend fun addGoals(entities: List<EveOnboardingGoalEntity>) {
    if (dao == null) return
    dao.addGoals(entities)
  }

  override suspend fun addRecommendations(entities: List<EveOnboardingRecommendationEntity>) {
    if (dao == null) return
    dao.addRecommendations(entities)
  }

  /**
   * Passes Int.MAX_VALUE where getRecommendations passes the caller's count. A missing DAO hands
   * null to throwExceptionIfNull.
   */
  override fun getGoals(): Flow<List<EveOnboardingGoalEntity>> = dao?.getGoals(Int.MAX_VALUE)
    .throwExceptionIfNull()

  override suspend fun clearAllGoals() {
    if (dao == null) return
    dao.clearAllGoals()
  }

  override suspend fun clearAllRecommendations() {
    if (dao == null) return
    dao.clearAllRecommendations()
  }

  override fun getRecommendations(count: Int): Flow<List<EveOnboardingRecommendationEntity>> =
    dao?.getRecommendations(count)
      .throwExceptionIfNull()
}
