/*
 * Combines a remote and a local outcome source: both the refresh call and the quiz submission save
 * the server's list locally before returning. The refresh call then hands back the local flow,
 * while the submission returns the server list directly.
 */
package com.obdavex.mva.today.data.repository

import com.obdavex.mva.today.data.datasource.local.FTUOutcomesLocalDataSource
import com.obdavex.mva.today.data.datasource.remote.FTUOutcomesRemoteDataSource
import com.obdavex.mva.today.domain.model.FTUOutcomesModel
import app.core.common.utils.AppUtils
import kotlinx.coroutines.flow.Flow

class FTUOutcomesRepositoryImpl(
  private val ftuOutcomesLocalDataSource: FTUOutcomesLocalDataSource,
  private val ftuOutcomesRemoteDataSource: FTUOutcomesRemoteDataSource
) : FTUOutcomesRepository {

  override suspend fun getLocalFTUOutcomes(): Flow<List<FTUOutcomesModel>> =
    ftuOutcomesLocalDataSource.fetchOutcomes()

  override suspend fun fetchFTURecommendationsFromAPI(): Flow<List<FTUOutcomesModel>> {
    val ftuOutcomes = ftuOutcomesRemoteDataSource.fetchFTURecommendations()
    // Saving before fetchOutcomes makes the returned flow reflect the downloaded list.
    ftuOutcomesLocalDataSource.saveAllOutcomes(ftuOutcomes)
    return ftuOutcomesLocalDataSource.fetchOutcomes()
  }

  override suspend fun submitQuizResponseToServer(answers: ArrayList<String>) :  List<FTUOutcomesModel> {
    val response = ftuOutcomesRemoteDataSource.submitQuiz(answers)
    // Logged only after submitQuiz returns, so a throwing call logs nothing and saves nothing.
    AppUtils.logEvent("ftuAnswers")
    ftuOutcomesLocalDataSource.saveAllOutcomes(response)
        return response
  }
}
