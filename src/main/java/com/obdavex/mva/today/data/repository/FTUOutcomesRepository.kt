/*
 * Contract for reading, refreshing and quiz-driven updating of outcomes; even the Flow-returning
 * methods are suspend, so they need a coroutine.
 */
package com.obdavex.mva.today.data.repository

import com.obdavex.mva.today.domain.model.FTUOutcomesModel
import kotlinx.coroutines.flow.Flow

interface FTUOutcomesRepository {

  suspend fun getLocalFTUOutcomes(): Flow<List<FTUOutcomesModel>>

  suspend fun fetchFTURecommendationsFromAPI(): Flow<List<FTUOutcomesModel>>

  suspend fun submitQuizResponseToServer(answers: ArrayList<String>): List<FTUOutcomesModel>
}
