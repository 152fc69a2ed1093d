/*
 * Loads FTU outcome recommendations and submits quiz answers through the API, turning each
 * successful response into a list of outcome models. Both methods keep only outcomes whose webinar
 * has a quest and return an empty list when the body or any nested level is null. A failed
 * response throws HttpException; a null response throws a plain Exception.
 */
package com.obdavex.mva.today.data.datasource.remote

import com.obdavex.mva.common.network.getRequestBody
import com.obdavex.mva.common.network.isSuccessfulResponse
import com.obdavex.mva.today.data.api.FTUOutcomesAPI
import com.obdavex.mva.today.domain.model.FTUOutcomesModel
import core.helper.ftu.mapper.toFTUOutcomesModel
import retrofit2.HttpException

class FTUOutcomesRemoteDataSourceImpl(
  private val ftuOutcomesAPI: FTUOutcomesAPI
) : FTUOutcomesRemoteDataSource {

  override suspend fun fetchFTURecommendations(): List<FTUOutcomesModel> {
    // The request body gets only the numeric argument and no payload, unlike submitQuiz, which
    // sends its answers.
    val response = ftuOutcomesAPI.getFTURecommendations(getRequestBody(117, null))
    if (response.isSuccessfulResponse()) {
      val ftuRecommendations = response?.body()
      // Only outcomes whose webinar has a quest are kept
      return ftuRecommendations?.data?.ftuRecommendations?.outcomes?.mapNotNull { outcomesDataObjectDO ->
        return@mapNotNull if (outcomesDataObjectDO.webinar?.quest != null) outcomesDataObjectDO.toFTUOutcomesModel() else null
      } ?: ArrayList()
    }
    // A non-null response here was not successful, so its HTTP error is thrown; a null response
    // cannot be wrapped and falls through to the plain Exception.
    if (response != null) throw HttpException(response)
    throw Exception()
  }

  override suspend fun submitQuiz(answers: ArrayList<String>): List<FTUOutcomesModel> {
    // Answers are joined as they are, with no quoting, so "a" and "b" become [a,b] and an empty
    // list becomes []; each answer must already be valid JSON for the array to be valid.
    val json = answers.joinToString(separator = ",", prefix = "[", postfix = "]")
    val response = ftuOutcomesAPI.submitQuizAnswers(getRequestBody(101, json))
    if (response.isSuccessfulResponse()) {
      // The outcomes sit one level deeper here than in fetchFTURecommendations, under
      // submitQuizResponse.
      val ftuRecommendations = response?.body()
      // Only outcomes whose webinar has a quest are kept
      return ftuRecommendations?.data?.submitQuizResponse?.ftuRecommendations?.outcomes?.mapNotNull { outcomesDataObjectDO ->
        return@mapNotNull if (outcomesDataObjectDO.webinar?.quest != null) outcomesDataObjectDO.toFTUOutcomesModel() else null
      } ?: ArrayList()
    }
    if (response != null) throw HttpException(response)
    throw Exception()
  }
}
