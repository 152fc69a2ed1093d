package com.obdavex.mva.progress.data.datasource

import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import unnamed.StreakType as ProgressQueryInput
import unnamed.StreakSinceEnum as StreakPeriod

/**
 * Suspending calls that return domain models for progress screens; userId is passed as a whole
 * ProgressQueryInput, not a bare id.
 */
interface ProgressRemoteDataSource {
  suspend fun getCurrentGrowthProgress(userId: ProgressQueryInput): CurrentGrowthProgressModel
  suspend fun getCurrentAchievements(): CurrentAchievementsModel
  suspend fun getPastStreaksReport(userId: ProgressQueryInput, selectedPeriod: StreakPeriod): PastStreaksReport
}
