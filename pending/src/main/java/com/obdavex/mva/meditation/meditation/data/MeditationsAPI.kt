package com.obdavex.mva.meditation.meditation.data

import com.obdavex.mva.database.entities.meditation.entities.MeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.RecentMeditationsDO

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MeditationsAPI {

  /**
   * These POSTs share the base URL itself; Retrofit resolves "./" against it, so the body alone
   * tells the calls apart.
   */
  @POST("./")
  suspend fun getChannel(
    @Body params: RequestBody
  ): Response<MeditationEntity.OVChannelDO>

  @POST("./")
  suspend fun getMedia(
    @Body params: RequestBody
  ): Response<MeditationEntity.OVMediaDO>

  /**
   * Retrofit URL-encodes the user id into the path segment.
   */
  @GET("users/{uid}/quests")
  suspend fun getQuestsForUser(
    @Path("uid") userId: String
  ): Response<MeditationEntity.QuestMeditationsDO>

  /**
   * userId -> {String} the user ID to retrieve recent meditations for (required)
   * limit -> {Int} limit the number of recent meditations returned
   */
  @GET("users/{uid}/meditations/recent")
  suspend fun getRecentMeditations(
    @Path("uid") userId: String,
    @Query("limit") limit: Int,
    @Query("sort") sort: Boolean,
    @Query("debug") debug: Boolean
  ): Response<RecentMeditationsDO>?

  /**
   * userId -> {String} the user ID to retrieve recent sounds for (required)
   * limit -> {Int} limit the number of recent sounds returned
   */
  @GET("users/{uid}/sounds/recent")
  suspend fun getRecentSounds(
    @Path("uid") userId: String,
    @Query("limit") limit: Int,
    @Query("sort") sort: Boolean,
    @Query("debug") debug: Boolean
  ): Response<RecentMeditationsDO>?

  @POST("./")
  suspend fun getSeries(
    @Body params: RequestBody
  ): Response<MeditationEntity.OVSeriesDO>

  /**
   * Same base URL as the other POSTs; the body carries the rating request.
   */
  @POST("./")
  suspend fun rateMedia(
    @Body params: RequestBody
  ): Response<MeditationEntity.RatingMediaResponse>
}
