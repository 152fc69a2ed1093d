/*
 * Implements the search repository over a remote data source for live results and a local one for
 * recent searches. Remote results pass through the mapper extensions to become domain headers and
 * items, either all at once or page by page through a Pager over SearchPagingSource. Recent
 * searches are stored as RecentSearchEntity records and scoped by the recent-search types a tab
 * maps to. They are read back as ResultItems, and saving stamps the creation time from the system
 * clock.
 */
package com.obdavex.mva.search.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.search.RecentSearchEntity
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.data.datasource.SearchPagingSource
import com.obdavex.mva.search.data.datasource.local.SearchLocalDataSource
import com.obdavex.mva.search.data.datasource.remote.SearchRemoteDataSource
import com.obdavex.mva.search.data.mapper.toResultItems
import com.obdavex.mva.search.data.mapper.toSearchResultHeader
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.toRecentSearchType
import unnamed.RecentSearchTypeMapper.toRecentSearchTypes

/**
 * Both data sources are supplied from outside, and the repository keeps no state of its own.
 */
class SearchRepositoryImpl(
    private val local: SearchLocalDataSource,
    private val remote: SearchRemoteDataSource
): SearchRepository {

    override suspend fun getResults(
        input: SearchInput,
        resultTypes: List<ResultType>
    ): Map<String, SearchResults> {

        val result = remote.getResults(input, resultTypes)

        // Each type's items are numbered from 1 because toResultItems gets 0. Keys are then
        // replaced by their name, so if two keys share a name, only the later entry survives.
        return result.mapValues { (_, value) ->
            val resultItems = value.results.toResultItems(0)
            val searchResultHeader = value.header.toSearchResultHeader()
            SearchResults(
                header = searchResultHeader,
                items = resultItems
            )
        }.mapKeys { it.key.name }
    }

    override suspend fun deleteRecentSearches(selectedTab: MVTopLevelRoute) {
        // Removes every stored recent search whose type is among the types the tab maps to.
        local.deleteRecentSearchesByTypes(selectedTab.toRecentSearchTypes())
    }

    override suspend fun getRecentSearches(selectedTab: MVTopLevelRoute): Flow<List<SearchResult.ResultItem>> {
        // Every emission from the local Flow is remapped, and positions restart at 1 each time,
        // following the order the local source returns.
        return local.getRecentSearches(selectedTab.toRecentSearchTypes()).map { recentSearches ->
            recentSearches.mapIndexed { resultIndex, local ->
                SearchResult.ResultItem(
                    id = local.id,
                    type = when (local.type) {
                        // Entity types map one-to-one onto result types. The stored duration is
                        // passed through as minutes, because saveRecentSearch stores durationInMin
                        // there.
                        RecentSearchEntity.Type.QUEST -> ResultType.QUEST
                        RecentSearchEntity.Type.SOUND -> ResultType.SOUND
                        RecentSearchEntity.Type.MEDITATION -> ResultType.MEDITATION
                    },
                    title = local.title,
                    authors = local.authors,
                    thumbnailUrl = local.thumbnailUrl,
                    pos = resultIndex.plus(1),
                    durationInMin = local.duration,
                    rating = local.rating
                )
            }
        }
    }

    override fun getPagedResults(input: SearchInput, selectedResultType: ResultType): Flow<PagingData<SearchResult.ResultItem>> {
        // The factory creates a new paging source instance each time it is invoked
        val pagingSource = { SearchPagingSource(selectedResultType, input, remote) }
        // Page size equals input.limit, and the first load fetches twice that: a limit of 20 loads
        // 40 items, then 20 per page. The filter and cast keep only ResultItem entries and drop
        // any other SearchResult values.
        return Pager(
            config = PagingConfig(pageSize = input.limit, enablePlaceholders = false, initialLoadSize = 2 * input.limit),
            pagingSourceFactory = pagingSource
        ).flow.map { data -> data.filter { it is SearchResult.ResultItem }.map { it as SearchResult.ResultItem } }
    }

    /**
     * Converts the item back into an entity, mapping its type with toRecentSearchType and setting
     * createdAt to the current wall-clock milliseconds.
     */
    override suspend fun saveRecentSearch(resultItem: SearchResult.ResultItem) {
        return local.addRecentSearch(
            RecentSearchEntity(
                id = resultItem.id,
                title = resultItem.title,
                thumbnailUrl = resultItem.thumbnailUrl,
                authors = resultItem.authors,
                type = resultItem.type.toRecentSearchType(),
                createdAt = System.currentTimeMillis(),
                rating = resultItem.rating,
                duration = resultItem.durationInMin
            )
        )
    }

    /**
     * Passes both the id and the converted type to the local source to identify the record to
     * delete.
     */
    override suspend fun removeRecentSearch(resultItem: SearchResult.ResultItem) {
        return local.deleteRecentSearch(resultItem.id, resultItem.type.toRecentSearchType())
    }
}
