/*
 * Declares the main series data contract: paged and single-series loads by id, slug or tag,
 * featured lists, search, new-episode channels, and channel and category lookups. Several results
 * come both as a suspending call and as a plain getter whose name ends in FromDB. getChannel and
 * getChannels are overloaded, so a call resolves by its parameter list and by whether it runs
 * inside a coroutine.
 */
package com.obdavex.mva.series.data.repository

import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Suppress("unused")
interface SeriesRepository {

    /**
     * The page number here is a Long, while the category repository pages with an Int.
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

    /**
     * The return type is non-null, so an empty list is the only way to report no series, whereas
     * searchSeries may also return null.
     */
    fun getAllSeries(): List<*>

    fun searchSeries(query: String): List<*>?

    suspend fun getChannel(id: Long): ChannelsEntity.Channel?

    suspend fun getNewEpisodes(slug: String = ""): ChannelsEntity.Channel?

    suspend fun getSeriesFromDB(seriesId: Long): List<ChannelsEntity.Series>?

    suspend fun getSeries(seriesId: Long, channelId: Long): ChannelsEntity.Series?

    suspend fun getCategories(): List<ChannelCategory>?

    suspend fun getChannels(tag: String): List<ChannelsEntity.Channel>?

    fun getNewEpisodesChannel(): ChannelsEntity.Channel?

    suspend fun getChannelFromDB(channelId: Long): List<ChannelsEntity.Channel>?

    fun getCategoriesFromDB(): List<ChannelCategory>?

    fun getNewEpisodesFromDB(): ChannelsEntity.Channel?

    fun getChannelsFromDB(lang: String?): List<ChannelsEntity.Channel>?
}
