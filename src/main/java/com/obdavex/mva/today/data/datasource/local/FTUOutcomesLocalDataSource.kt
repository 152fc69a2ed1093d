/*
 * Contract for streaming stored outcomes and for replacing all stored outcomes in one call.
 */
package com.obdavex.mva.today.data.datasource.local

import com.obdavex.mva.today.domain.model.FTUOutcomesModel
import kotlinx.coroutines.flow.Flow

interface FTUOutcomesLocalDataSource {
    suspend fun fetchOutcomes(): Flow<List<FTUOutcomesModel?>>

    suspend fun saveAllOutcomes(outcomes: List<FTUOutcomesModel>): LongArray?
}
