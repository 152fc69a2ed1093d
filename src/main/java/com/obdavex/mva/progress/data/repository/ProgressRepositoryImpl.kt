/*
 * Exposes the progress remote data source as cold flows that each emit exactly one value per
 * collection, so every collect repeats the remote call. Failures never escape the flow: two
 * methods turn them into a null emission, while growth progress reports them as an MVResult error.
 */
package com.obdavex.mva.progress.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSource
import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ProgressRepository
import unnamed.StreakSinceEnum as StreakPeriod
import unnamed.StreakType

class ProgressRepositoryImpl(
    private val progressRemoteDataSource: ProgressRemoteDataSource
) : ProgressRepository {
    override fun getCurrentAchievements(): Flow<CurrentAchievementsModel?> =
        flow {
            // Any throwable from the remote call collapses to null, so collectors cannot tell a
            // failure from a missing result.
            val result = runCatching { progressRemoteDataSource.getCurrentAchievements() }.getOrNull()
            emit(result)
        }

    override fun getCurrentGrowthProgress(streakType: StreakType): Flow<MVResult<CurrentGrowthProgressModel>> =
        flow {
            try {
                val result = progressRemoteDataSource.getCurrentGrowthProgress(streakType)
                emit(MVResult.Success(result))
            } catch (e: Exception) {
                emit(MVResult.Error.GenericError(e.message))
            }
        }

    override fun getPastStreaksReport(
        streakType: StreakType,
        since: StreakPeriod
    ): Flow<PastStreaksReport?> =
        flow {
            // Same null-on-failure rule as current achievements, with both filters passed through
            // unchanged.
            val result =
                runCatching { progressRemoteDataSource.getPastStreaksReport(streakType, since) }.getOrNull()
            emit(result)
        }
}
