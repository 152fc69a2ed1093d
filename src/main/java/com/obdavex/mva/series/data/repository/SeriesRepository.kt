package com.obdavex.mva.series.data.repository

import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Suppress("unused")
interface SeriesRepository {

    /**
     * The page here is a Long, while SeriesCategoriesRepository takes an Int page.
     */
    suspend fun fetchSeriesPage(channelId: Long, page: Long): List<*>?

    suspend fun fetchSeriesById(seriesId: Long): Any?

    suspend fun fetchSeriesBySlug(seriesId: String): Any?

    suspend fun fetchSeriesItems(seriesId: Long): List<*>?

    suspend fun fetchFeaturedSeries(): List<*>?

    suspend fun fetchSeriesByTag(tag: String): Any?

    suspend fun fetchSeriesChannel(channelId: Long): ChannelsEntity.Channel?

    fun getChannel(): ChannelsEntity.Channel?

    suspend fun getChannels(channelIds: Array<String>, lang: String?): List<ChannelsEntity.Channel>

    fun getAllSeries(): List<*>

    /**
     * This is not suspend, unlike the fetch calls, so it runs on the caller's thread.
     */
    fun searchSeries(query: String): List<*>?
}
