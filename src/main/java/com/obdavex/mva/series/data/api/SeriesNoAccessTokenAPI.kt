/*
 * Declares Retrofit calls that fetch channel data without an access token. Both POST a
 * caller-built body to the base URL itself and return Response, so HTTP error statuses reach the
 * caller instead of being thrown.
 */
package com.obdavex.mva.series.data.api

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import okhttp3.RequestBody
import retrofit2.Response as ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface SeriesNoAccessTokenAPI {
  @POST("./")
  suspend fun getChannelsWithNoAccessToken(@Body params: RequestBody): ApiResult<ChannelsEntity.ChannelsContainer>

  @POST("./")
  suspend fun getNewEpisodesChannelWithNoAccessToken(@Body params: RequestBody): ApiResult<ChannelsEntity.NewEpisodesContainer>
}
