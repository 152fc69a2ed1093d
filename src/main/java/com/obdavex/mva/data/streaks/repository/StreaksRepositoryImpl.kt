package com.obdavex.mva.data.streaks.repository

import com.obdavex.mva.data.streaks.datasource.StreaksRemoteDataSource
import com.obdavex.mva.data.streaks.model.StreaksModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class StreaksRepositoryImpl(
    private val streaksRemoteDataSource: StreaksRemoteDataSource
): StreaksRepository {

    /** Counts refresh() calls; each new count makes collecting flows fetch again. */
    private val refreshes = MutableStateFlow(0)

    override suspend fun getStreaks(): Flow<StreaksModel?> {
        // Each collection runs a fresh remote fetch and emits its value, possibly null, then
        // fetches and emits again after every refresh().
        return refreshes.flatMapLatest {
            flow {
                emit(streaksRemoteDataSource.getStreaks())
            }
        }
    }

    override suspend fun refresh() {
        refreshes.update { it + 1 }
    }
}
