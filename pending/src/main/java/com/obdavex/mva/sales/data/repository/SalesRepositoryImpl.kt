/*
 * Serves sales data by delegating to a sales remote source and to the stories local and remote
 * sources. Page and author fetches pass straight through, and author listings are mapped into
 * AuthorItem values. Stories are read from the local cache, refreshed from the network and written
 * back, then read again. The local source is the state shared by the two reads, so insertStories
 * has to finish before the second lookup can see the new rows.
 */
package com.obdavex.mva.sales.data.repository

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource
import com.obdavex.mva.quests.stories.data.mapper.mapStoriesToEntities
import com.obdavex.mva.sales.data.datasource.SalesRemoteDataSource
import com.obdavex.mva.sales.domain.model.AuthorItem
import com.obdavex.mva.sales.domain.model.SalesStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.ranges.IntRange

class SalesRepositoryImpl(
    private val remoteDataSource: SalesRemoteDataSource,
    private var storiesLocalDataSource: StoriesLocalDataSource,
    private var storiesRemoteDataSource: StoriesRemoteDataSource
) : SalesRepository {

    override suspend fun fetchSalesPage(entryId: Int): Any = remoteDataSource.loadMeditationById(entryId)

    override suspend fun fetchSalesAuthors() = remoteDataSource.loadQuestAuthors()

    override suspend fun getQuestAuthors(): Flow<List<AuthorItem>> {
        return remoteDataSource.loadMeditation()
            .map { it?.map { author -> AuthorItem(author?.cover, author?.name, author?.description) } ?: emptyList() }
    }

    // Emits the cached stories first, then refreshes them from the network and emits the stories for the returned country.
    override fun getSalesStories(ratings: IntRange): Flow<List<SalesStory>?> = flow {
        val auto = "auto"
        getStories(auto, 6, ratings)?.let { emit(it) }
        // The rating range is sent as text, so 3..5 becomes "3-5".
        val storiesResponse = storiesRemoteDataSource.fetchStories(6, null, null, auto, null, "${ratings.first}-${ratings.last}", false)
        val storyList = storiesResponse.getStories()?.run { mapStoriesToEntities(0, this) }.throwExceptionIfNull()
        storiesLocalDataSource.insertStories(storyList)
        // first() throws on an empty list, which ends the flow after the cached emit.
        val country = storyList.first()
        getStories(country.countryIso2, 6, ratings)?.let { emit(it) }
    }

    private suspend fun getStories(
        countryType: String?,
        count: Int,
        ratings: IntRange
    ): List<SalesStory>? {
        // A null result makes the caller skip its emit; both IntRange ends are passed on as
        // floats.
        val storiesTemp = storiesLocalDataSource.getSalesStories(countryType, count, ratings.first.toFloat(), ratings.last.toFloat()) ?: return null
        // Missing fields default to 0, "" or 0f, while countryName is passed through as it is.
        return storiesTemp.map { SalesStory(it.id ?: 0, it.authorName ?: "", it.mediaUrl ?: "", it.authorDesignation ?: "", it.title ?: "",it.countryName, it.rating ?: 0f) }
    }
}
