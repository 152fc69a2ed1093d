/*
 * Declares suspend Retrofit calls that each return an ApiResponse wrapping one of the
 * ChannelsEntity types. Because all of them share one relative path, the request body alone has to
 * tell the server which operation is meant.
 */
package com.obdavex.mva.series.data.api

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiResponse

/**
 * Endpoints for series, channel and media data. Every call posts its request body to the base URL.
 */
interface SeriesAPI {

    @POST("./")
    suspend fun fetchSeries(@Body params: RequestBody): ApiResponse<ChannelsEntity.SeriesDO>

    @POST("./")
    suspend fun fetchChannel(@Body params: RequestBody): ApiResponse<ChannelsEntity.ChannelDO>

    @POST("./")
    suspend fun fetchMedia(@Body params: RequestBody): ApiResponse<ChannelsEntity.MediaDO>

    @POST("./")
    suspend fun fetchChannels(@Body params: RequestBody): ApiResponse<ChannelsEntity.ChannelsContainer>

    /**
     * Same path and response type as fetchChannel, so only the body separates the two requests.
     */
    @POST("./")
    suspend fun fetchChannelDetails(@Body params: RequestBody): ApiResponse<ChannelsEntity.ChannelDO>

    @POST("./")
    suspend fun fetchRecentEpisodes(@Body params: RequestBody): ApiResponse<ChannelsEntity.NewEpisodesContainer>

    /**
     * Shares its path and container type with fetchRecentEpisodes; only the body separates them.
     */
    @POST("./")
    suspend fun fetchNewEpisodes(@Body params: RequestBody): ApiResponse<ChannelsEntity.NewEpisodesContainer>

    @POST("./")
    suspend fun fetchChannelCategoriesPage(@Body params: RequestBody): ApiResponse<ChannelsEntity.ChannelCategoriesContainer>

    @POST("./")
    suspend fun fetchChannelCategories(@Body params: RequestBody): ApiResponse<ChannelsEntity.ChannelCategoriesContainer>

}
