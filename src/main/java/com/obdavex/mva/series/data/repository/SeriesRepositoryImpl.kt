/*
 * Keeps a local cache of channels, series and categories in step with remote API responses and
 * serves reads from that cache. Network methods build a request body, call seriesAPI, write the
 * result through the DAOs and then read the stored rows back, so callers get what the database
 * holds after the write. Every DAO is nullable; without one, writes are skipped and reads yield
 * null, which the throwExceptionIfNull paths turn into exceptions. The fetch* and short overrides
 * delegate to the main methods. New episodes live in a placeholder channel row with id -100,
 * shared by getNewEpisodes, dao_clearNewEpisodes and getNewEpisodesChannel.
 */
package com.obdavex.mva.series.data.repository

import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelDao
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.database.entities.channel.ChannelsEntity.ChannelCategoriesContainer
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import com.obdavex.mva.database.entities.channel.SeriesDao
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI
import java.net.HttpURLConnection
import unnamed.buildQueryBody

class SeriesRepositoryImpl(
    private var seriesAPI: SeriesAPI,
    private var seriesNoAccessTokenAPI: SeriesNoAccessTokenAPI,
    private var channelDao: ChannelDao?,
    private var seriesDao: SeriesDao?,
    private var categoriesDao: ChannelCategory.IDao?
) : SeriesRepository {

    override fun getAllSeries(): List<ChannelCategory> {
        // Reads the cache without a network call; with no categoriesDao the result is an empty
        // list rather than null.
        return categoriesDao?.getAllCategories().orEmpty()
    }

    override suspend fun getChannel(id: Long): Channel? {
        val body = buildQueryBody(id, 107)
        val seriesDO = seriesAPI.fetchChannel(body).getBodyOrThrowException()

        val channel = throwExceptionIfNull<Channel>(seriesDO?.data?.channel)

        val seriesList = channel.series
        // Each series is given its parent channel's id before saving, which links the stored
        // series to that channel.
        seriesList?.forEach {
            it.channelId = channel.id
        }

        channelDao?.addSingleChannel(channel)
        seriesList?.let { seriesDao?.addSeries(it) }

        // Reading back after the insert returns the stored row rather than the network object;
        // first() throws if the DAO returns an empty list.
        val newChannel = channelDao?.getItemById(channel.id)

        return throwExceptionIfNull<Channel?>(newChannel?.first())
    }

    // The new episodes are kept in a placeholder channel stored under id -100
    override suspend fun getNewEpisodes(slug: String): Channel? {
        val body = buildQueryBody(null, 110)
        var newEpisodes: List<Media>? = null

        // A null response or any status other than 200 throws; a 200 with a null or empty
        // mediaList removes the cached placeholder, and the method then returns null.
        seriesAPI.fetchNewEpisodes(body)?.let {
            when (it.code()) {
                HttpURLConnection.HTTP_OK -> {
                    newEpisodes = it.body()?.data?.mediaList
                    if (newEpisodes.isNullOrEmpty()) {
                        dao_clearNewEpisodes()
                    }
                }
                else -> throw Exception()
            }
        } ?: throw Exception()

        return newEpisodes?.let {
            val dummyChannel = Channel()
            dummyChannel.latestMedia = it
            dummyChannel.title = slug
            dummyChannel.id = -100

            // Removing the old placeholder first means the new list replaces the earlier one.
            channelDao?.deleteItem(-100) //Delete old one
            channelDao?.addSingleChannel(dummyChannel)
            dummyChannel
        }
    }

    private fun dao_clearNewEpisodes() {
        channelDao?.deleteItem(-100)
    }

    override suspend fun getSeriesFromDB(seriesId: Long): List<Series>? {
        return throwExceptionIfNull<List<Series>>(seriesDao?.getItemById(seriesId))
    }

    override suspend fun getSeries(seriesId: Long, channelId: Long): Series? {
        val body = buildQueryBody(seriesId, 108)
        val seriesDO = seriesAPI.fetchSeries(body).getBodyOrThrowException()

        val series = throwExceptionIfNull<Series>(seriesDO?.data?.series)

        // The channel id comes from the caller, not the response, so the series is filed under the
        // channel it was requested for.
        series.channelId = channelId

        seriesDao?.addSingleSeries(series)
        val newSeries = seriesDao?.getItemById(series.id)

        return throwExceptionIfNull<Series?>(newSeries?.first())
    }

    override fun searchSeries(name: String): List<ChannelsEntity.Channel>? {
        return channelDao?.getAllItems(false, name)
    }

    override suspend fun getCategories(): List<ChannelCategory>? {
        val body = buildQueryBody(null, 111)
        val response = seriesAPI.fetchChannelCategories(body)
        // Failure is detected before the cache is touched, so a bad response leaves the stored
        // categories as they were.
        if (response == null || response.code() != HttpURLConnection.HTTP_OK) {
            throw Exception()
        }

        // The cast assumes a non-null body; a null body makes the cast throw.
        val groups = (response.body() as ChannelCategoriesContainer).data.categories
        if (groups.isEmpty()) {
            categoriesDao?.clear()
        }
        categoriesDao?.clearAndAddCategories(groups)

        return categoriesDao?.getAllCategories()
    }

    override suspend fun getChannels(tag: String): List<Channel>? {
        val body = buildQueryBody(tag, 112)
        var channels: List<Channel>? = null

        // Unlike getNewEpisodes, failures here return null instead of throwing. A null channel
        // list clears the table and returns null; an empty list clears it and continues with
        // nothing to add.
        seriesAPI.fetchChannels(body)?.let {
            when (it.code()) {
                HttpURLConnection.HTTP_OK -> {
                    channels = it.body()?.data?.channels
                    if (channels.isNullOrEmpty()) {
                        channelDao?.clear()
                    }
                }
                else -> return null
            }
        } ?: return null

        val channelList = channels ?: return null
        // Channels from this list call are flagged as not holding full data before they are
        // cached.
        channelList.forEach { it.isFullData = false }

        channelDao?.clearAndAddChannels(channelList)
        // The result is read back from the database, filtered by the tag passed as the name
        // argument.
        return searchSeries(tag)
    }

    override fun getNewEpisodesChannel(): Channel? {
        return channelDao?.getChannelById(-100)
    }

    override suspend fun getChannelFromDB(channelId: Long): List<Channel>? {
        return throwExceptionIfNull<List<Channel>>(channelDao?.getItemById(channelId))
    }

    // A page of a channel's latest media.
    override suspend fun fetchSeriesPage(channelId: Long, page: Long): List<Media>? {
        // The page is narrowed to Int, so values above Int.MAX_VALUE wrap around.
        val body = buildQueryBody(hashMapOf<String, Any?>("channelId" to channelId, "page" to page.toInt()), 114)
        return seriesAPI.fetchNewEpisodes(body).getBodyOrThrowException()?.data?.mediaList
    }

    override suspend fun fetchSeriesById(seriesId: Long): Any? =
        getSeries(seriesId, seriesDao?.getItemById(seriesId)?.firstOrNull()?.channelId ?: 0)

    override suspend fun fetchSeriesBySlug(seriesId: String): Any? = getNewEpisodes(seriesId)

    override suspend fun fetchSeriesItems(seriesId: Long): List<Media>? =
        seriesDao?.getItemById(seriesId)?.firstOrNull()?.media

    override suspend fun fetchFeaturedSeries(): List<ChannelCategory>? = getCategories()

    override suspend fun fetchSeriesByTag(tag: String): Any? = getChannels(tag)

    override suspend fun fetchSeriesChannel(channelId: Long): Channel? = getChannel(channelId)

    override fun getChannel(): Channel? = getNewEpisodesChannel()

    // Fetches the channels of the language (all for none), then returns the cached ones among the
    // given ids; no ids means all of them.
    override suspend fun getChannels(channelIds: Array<String>, lang: String?): List<Channel> {
        // The fetched list is used only as a success check: a failed fetch gives an empty list.
        // With ids ["5"], only the cached channel whose id is 5 is kept.
        getChannels(lang.orEmpty()) ?: return emptyList()
        return getChannelsFromDB(lang).orEmpty().filter { channelIds.isEmpty() || it.id.toString() in channelIds }
    }

    override fun getCategoriesFromDB(): List<ChannelCategory>? = categoriesDao?.getAllCategories()

    override fun getNewEpisodesFromDB(): Channel? = getNewEpisodesChannel()

    /**
     * A blank lang such as "" or "  " becomes null before it reaches getAllItems.
     */
    override fun getChannelsFromDB(lang: String?): List<Channel>? = channelDao?.getAllItems(false, lang?.ifBlank { null })
}
