/*
 * Declares the lookups for one series' details, its channel by id and the category list, with a
 * plain getter and a suspending call for each result type.
 */
package com.obdavex.mva.series.data.repository

import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Suppress("unused")
interface SeriesDetailsRepository {

    /**
     * The result is typed Any?, so callers must cast it to the shape they expect.
     */
    suspend fun fetchSeriesDetails(seriesId: Long): Any?

    fun getChannelById(channelId: Long): ChannelsEntity.Channel?

    fun getCategoriesFromDB(): List<ChannelCategory>?

    suspend fun getCategoriesList(): List<ChannelCategory>?

    suspend fun getChannelFromDB(id: Long): ChannelsEntity.Channel?

    suspend fun getChannel(id: Long): ChannelsEntity.Channel?
}
