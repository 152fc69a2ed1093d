/*
 * Contract for loading FTU outcomes and for submitting quiz answers that returns outcome models.
 */
package com.obdavex.mva.today.data.datasource.remote

import com.obdavex.mva.today.domain.model.FTUOutcomesModel

interface FTUOutcomesRemoteDataSource {
  suspend fun fetchFTURecommendations(): List<FTUOutcomesModel>
  suspend fun submitQuiz(answers: ArrayList<String>): List<FTUOutcomesModel>
}
