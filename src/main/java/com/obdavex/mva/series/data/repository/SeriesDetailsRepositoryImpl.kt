package com.obdavex.mva.series.data.repository

import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelDao
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import com.obdavex.mva.series.data.api.SeriesAPI
import unnamed.buildQueryBody

/**
 * A channel fetched here replaces its cached copy; categories are cached in categoriesDao. Series
 * details are not cached (there is no series DAO here).
 */
class SeriesDetailsRepositoryImpl(
    private val seriesAPI: SeriesAPI,
    private val channelDao: ChannelDao?,
    private val categoriesDao: ChannelCategory.IDao?
) : SeriesDetailsRepository {

    override suspend fun fetchSeriesDetails(seriesId: Long): Series? =
        seriesAPI.fetchSeries(buildQueryBody(seriesId, 108)).getBodyOrThrowException()?.data?.series

    override fun getChannelById(channelId: Long): Channel? = channelDao?.getChannelById(channelId)

    override fun getCategoriesFromDB(): List<ChannelCategory>? = categoriesDao?.getAllCategories()

    override suspend fun getCategoriesList(): List<ChannelCategory>? {
        val categories = seriesAPI.fetchChannelCategories(buildQueryBody(null, 111))
            .getBodyOrThrowException()?.data?.categories ?: return null
        categoriesDao?.clearAndAddCategories(categories)
        return categoriesDao?.getAllCategories() ?: categories
    }

    override suspend fun getChannelFromDB(id: Long): Channel? = channelDao?.getItemById(id)?.firstOrNull()

    override suspend fun getChannel(id: Long): Channel? {
        val channel = seriesAPI.fetchChannelDetails(buildQueryBody(id, 113))
            .getBodyOrThrowException()?.data?.channel ?: return null
        channelDao?.deleteItem(channel.id)
        channelDao?.addSingleChannel(channel)
        return channel
    }
}
