/*
 * Retrofit service for the meditation backend. Every GraphQL call posts to the same endpoint, and
 * the methods differ only in the request body they send and the envelope type the reply is decoded
 * into. Each suspend method returns Response, so the caller checks the status and reads the body
 * itself. Only the favorite-migration call is a plain REST GET.
 */
package com.obdavex.mva.meditation.meditation.data.api

import com.obdavex.mva.core.models.GraphQLRequestBody
import com.obdavex.mva.database.entities.meditation.entities.recommendation.MeditationRecommendationAPI

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MeditationsAPI {

  /**
   * "./" resolves against the base URL. The query in GraphQLRequestBody picks the operation, and
   * its root field must match the declared envelope.
   */
  @POST("./")
  suspend fun fetchChannel(
      @Body params: GraphQLRequestBody
  ): Response<MeditationAPIModels.OVChannelDO>

  @POST("./")
  suspend fun fetchResource(@Body params: GraphQLRequestBody):
            Response<MeditationAPIModels.OVResourceDO>

  @POST("./")
  suspend fun fetchQuestResource(
      @Body params: GraphQLRequestBody
  ): Response<MeditationAPIModels.OVQuestResourceDO>

  @POST("./")
  suspend fun fetchResources(@Body params: GraphQLRequestBody):
            Response<MeditationAPIModels.OVResourcesDO>

  @POST("./")
  suspend fun fetchRatedMeditations(@Body params: GraphQLRequestBody):
            Response<MeditationAPIModels.RatedMeditationsDO>

  @POST("./")
  suspend fun fetchQuestsMeditations(@Body params: GraphQLRequestBody):
            Response<QuestsMeditationAPIModel.QuestsMeditationsDO>

  @POST("./")
  suspend fun fetchRecommendations(@Body params: GraphQLRequestBody):
            Response<MeditationRecommendationAPI>

  /**
   * The rating mutation goes through the same endpoint and is decoded as data.rateMedia.
   */
  @POST("./")
  suspend fun rateMedia(@Body params: GraphQLRequestBody):
            Response<MeditationAPIModels.RatingMediaResponse>

  @POST("./")
  suspend fun fetchSeries(
      @Body params: GraphQLRequestBody
  ): Response<MeditationAPIModels.OVSeriesDO>

  /**
   * uid is filled into the path and debug is sent as a query parameter. Retrofit throws when a
   * path value is null, so userId must be set.
   */
  @GET("users/{uid}/favorite-migration")
  suspend fun getFavoriteMigration(
      @Path("uid") userId: String?,
      @Query("debug") debug: Boolean
  ): Response<MeditationAPIModels.MigrationResponseDO>
}
