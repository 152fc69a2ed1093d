/*
 * Defines two suspend Retrofit POST calls and the nested sealed classes their JSON bodies are read
 * into. Both calls send a prebuilt RequestBody and return a Response wrapper. The recommendations
 * result nests as data, then ftuRecommendations, then outcomes. Quiz submission returns that same
 * inner shape.
 */
package com.obdavex.mva.today.data.api

import com.obdavex.mva.database.entities.webinar.WebinarDataModel as MasterClassAPIDO
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FTUOutcomesAPI {

    /**
     * "./" resolves against the Retrofit base URL, so both calls post to the same address and
     * differ only by request body.
     */
    @POST("./")
    suspend fun getFTURecommendations(@Body params: RequestBody): Response<FTURecommendationsAPIModel.FTURecommendationsModel>

    @POST("./")
    suspend fun submitQuizAnswers(@Body params: RequestBody): Response<SubmitQuizAPIModel.SubmitQuizDataModel>

    sealed class FTURecommendationsAPIModel {

        data class FTURecommendationsModel internal constructor(
            val data: FTURecommendationsDO? = null
        ) : FTURecommendationsAPIModel()

        data class FTURecommendationsDO internal constructor(
            val ftuRecommendations: FTURecommendation? = null
        ) : FTURecommendationsAPIModel()

        data class FTURecommendation internal constructor(
            val outcomes: ArrayList<OutcomesDO>? = null
        ) : FTURecommendationsAPIModel()

        // Each outcome can carry a webinar, typed through the MasterClassAPIDO alias of
        // WebinarDataModel.
        data class OutcomesDO internal constructor(
            val id: Int = 0,
            val name: String? = null,
            val webinar: MasterClassAPIDO.WebinarAPI? = null
        ) : FTURecommendationsAPIModel()
    }

    sealed class SubmitQuizAPIModel {

        data class SubmitQuizDataModel internal constructor(
            val data: SubmitQuizDataDO? = null
        ) : SubmitQuizAPIModel()

        /**
         * Reuses FTURecommendationsDO, so a quiz submission is read through the same
         * ftuRecommendations and outcomes path as a recommendations call.
         */
        data class SubmitQuizDataDO internal constructor(
            val submitQuizResponse: FTURecommendationsAPIModel.FTURecommendationsDO? = null
        ) : SubmitQuizAPIModel()
    }
}
