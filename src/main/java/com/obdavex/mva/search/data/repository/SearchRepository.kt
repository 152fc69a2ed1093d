/*
 * Defines the search data contract. It covers one-shot results for several types and paged results
 * for a single selected type. It also covers recent searches, which are read, added, removed and
 * cleared per top-level tab.
 */
package com.obdavex.mva.search.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow

interface SearchRepository {

    suspend fun getResults(
        input: SearchInput,
        resultTypes: List<ResultType>
    ): Map<String, SearchResults>

    /**
     * Unlike getResults, this takes one result type and returns a Flow of paging data instead of
     * suspending.
     */
    fun getPagedResults(input: SearchInput, selectedResultType: ResultType): Flow<PagingData<SearchResult.ResultItem>>

    suspend fun getRecentSearches(selectedTab: MVTopLevelRoute): Flow<List<SearchResult.ResultItem>>

    suspend fun saveRecentSearch(resultItem: SearchResult.ResultItem)
    suspend fun removeRecentSearch(resultItem: SearchResult.ResultItem)
    suspend fun deleteRecentSearches(selectedTab: MVTopLevelRoute)
}
