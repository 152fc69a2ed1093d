package com.obdavex.mva.progress.data.datasource

import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import unnamed.StreakType
import unnamed.StreakSinceEnum as StreakPeriod

/**
 * Suspending calls that return domain models for progress screens; userId is passed as a whole
 * StreakType, not a bare id.
 */
interface ProgressRemoteDataSource {
  suspend fun getCurrentGrowthProgress(userId: StreakType): CurrentGrowthProgressModel
  suspend fun getCurrentAchievements(): CurrentAchievementsModel
  suspend fun getPastStreaksReport(userId: StreakType, selectedPeriod: StreakPeriod): PastStreaksReport
}
