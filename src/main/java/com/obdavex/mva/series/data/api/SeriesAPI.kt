package com.obdavex.mva.series.data.api

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import okhttp3.RequestBody
import unnamed.ApiResponse
import unnamed.uce
import unnamed.xm1

/**
 * Endpoints for series, channel and media data. Every call posts its request body to the base URL.
 */
interface SeriesAPI {

    /**
     * Every endpoint shares the same relative path, so the body the caller builds decides what the
     * server returns. The declared type only drives parsing.
     */
    @uce("./")
    suspend fun fetchSeries(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.SeriesDO>

    @uce("./")
    suspend fun fetchChannel(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.ChannelDO>

    @uce("./")
    suspend fun fetchMedia(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.MediaDO>

    @uce("./")
    suspend fun fetchChannels(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.ChannelsContainer>

    /**
     * This has the same path and response type as fetchChannel, so the two differ only by request
     * body.
     */
    @uce("./")
    suspend fun fetchChannelDetails(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.ChannelDO>

    @uce("./")
    suspend fun fetchRecentEpisodes(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.NewEpisodesContainer>

    @uce("./")
    suspend fun fetchNewEpisodes(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.NewEpisodesContainer>

    @uce("./")
    suspend fun fetchChannelCategoriesPage(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.ChannelCategoriesContainer>

    @uce("./")
    suspend fun fetchChannelCategories(@xm1 params: RequestBody): ApiResponse<ChannelsEntity.ChannelCategoriesContainer>

}
