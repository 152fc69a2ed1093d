package com.obdavex.mva.data.streaks.repository

import com.obdavex.mva.data.streaks.datasource.StreaksRemoteDataSource
import com.obdavex.mva.data.streaks.model.StreaksModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StreaksRepositoryImpl(
    private val streaksRemoteDataSource: StreaksRemoteDataSource
): StreaksRepository {

    override suspend fun getStreaks(): Flow<StreaksModel?> {
        // This is a cold flow. Each collection runs a fresh remote fetch and emits exactly one
        // value, possibly null.
        return flow {
            emit(streaksRemoteDataSource.getStreaks())
        }
    }
}
