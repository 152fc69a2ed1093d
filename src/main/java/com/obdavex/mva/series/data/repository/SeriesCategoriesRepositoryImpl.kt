package com.obdavex.mva.series.data.repository

import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelDao
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI
import okhttp3.RequestBody
import unnamed.buildQueryBody

/**
 * Categories are cached in categoriesDao. A category's media page is not stored: it is returned
 * on the cached channel (or a channel with only the id when none is cached) as its latest media.
 */
class SeriesCategoriesRepositoryImpl(
    private val seriesAPI: SeriesAPI,
    private val seriesNoAccessTokenAPI: SeriesNoAccessTokenAPI,
    private val channelDao: ChannelDao?,
    private val categoriesDao: ChannelCategory.IDao?
) : SeriesCategoriesRepository {

    override fun getCategoriesFromDB(): MutableList<ChannelCategory>? = categoriesDao?.getAllCategories()?.toMutableList()

    override suspend fun getCategoriesList(): MutableList<ChannelCategory>? {
        val categories = seriesAPI.fetchChannelCategories(buildQueryBody(null, 111))
            .getBodyOrThrowException()?.data?.categories ?: return null
        categoriesDao?.clearAndAddCategories(categories)
        return categoriesDao?.getAllCategories()?.toMutableList() ?: categories.toMutableList()
    }

    override suspend fun getMediaListByCategoryId(categoryId: Int, channelId: Long, page: Int): Channel? =
        seriesAPI.fetchNewEpisodes(mediaListBody(categoryId, channelId, page))
            .getBodyOrThrowException()?.data?.mediaList?.let { channelWithMedia(channelId, it) }

    override suspend fun getMediaListByCategoryIdWithoutToken(categoryId: Int, channelId: Long, page: Int): Channel? =
        seriesNoAccessTokenAPI.getNewEpisodesChannelWithNoAccessToken(mediaListBody(categoryId, channelId, page))
            .getBodyOrThrowException()?.data?.mediaList?.let { channelWithMedia(channelId, it) }

    override suspend fun getMediaListByCategoryIdFromDB(categoryId: Int, channelId: Long): Channel? =
        channelDao?.getItemById(channelId)?.firstOrNull()

    override suspend fun fetchCategories(): List<ChannelCategory>? = getCategoriesList()

    override suspend fun fetchCategorySeries(categoryId: Int, channelId: Long, page: Int): List<Media>? =
        getMediaListByCategoryId(categoryId, channelId, page)?.latestMedia

    override fun getCategoryChannel(categoryId: Int, channelId: Long): Channel? =
        channelDao?.getChannelById(channelId)

    override fun getCachedCategories(): List<ChannelCategory> = getCategoriesFromDB().orEmpty()

    // -101 is the categories screen's "all categories" page: its media list takes no category.
    private fun mediaListBody(categoryId: Int, channelId: Long, page: Int): RequestBody =
        buildQueryBody(hashMapOf<String, Any?>("categoryId" to categoryId.takeIf { it != -101 }, "channelId" to channelId,
            "page" to page), 114)

    private suspend fun channelWithMedia(channelId: Long, media: List<Media>): Channel {
        val channel = channelDao?.getItemById(channelId)?.firstOrNull() ?: Channel().apply { id = channelId }
        channel.latestMedia = media
        return channel
    }
}
