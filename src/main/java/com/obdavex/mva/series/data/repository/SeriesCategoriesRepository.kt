/*
 * Declares the series category lookups: category lists and, for a category id plus channel id, the
 * matching channel, some of them paged by page number.
 */
package com.obdavex.mva.series.data.repository

import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Suppress("unused")
interface SeriesCategoriesRepository {

    /**
     * The list is star-projected, so callers must check element types before use.
     */
    suspend fun fetchCategories(): List<*>?

    suspend fun fetchCategorySeries(categoryId: Int, channelId: Long, page: Int): List<*>?

    fun getCategoryChannel(categoryId: Int, channelId: Long): ChannelsEntity.Channel?

    fun getCachedCategories(): List<*>

    /**
     * This is the only list here that is typed as mutable, and getCategoriesList is its suspending
     * counterpart with the same type.
     */
    fun getCategoriesFromDB(): MutableList<ChannelCategory>?

    suspend fun getCategoriesList(): MutableList<ChannelCategory>?

    suspend fun getMediaListByCategoryId(categoryId: Int, channelId: Long, page: Int): ChannelsEntity.Channel?

    suspend fun getMediaListByCategoryIdWithoutToken(categoryId: Int, channelId: Long, page: Int): ChannelsEntity.Channel?

    suspend fun getMediaListByCategoryIdFromDB(categoryId: Int, channelId: Long): ChannelsEntity.Channel?
}
