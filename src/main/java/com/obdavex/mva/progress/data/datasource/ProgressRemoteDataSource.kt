/*
 * Declares the three suspending reads that the progress screens rely on. Each returns a domain
 * model and is keyed by a streak type, by a streak type plus a period, or by nothing.
 */
package com.obdavex.mva.progress.data.datasource

import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import unnamed.StreakType
import unnamed.StreakSinceEnum as StreakPeriod

/**
 * Suspending calls that return domain models for progress screens.
 */
interface ProgressRemoteDataSource {
  suspend fun getCurrentGrowthProgress(streakType: StreakType): CurrentGrowthProgressModel
  suspend fun getCurrentAchievements(): CurrentAchievementsModel
  suspend fun getPastStreaksReport(streakType: StreakType, selectedPeriod: StreakPeriod): PastStreaksReport
}
