/*
 * Pages search results for one result type by offset, where each key is the index of the first
 * item to fetch. Each key goes to the remote source along with the query, whose limit is set to
 * the load size. A thrown failure becomes LoadResult.Error, and the first forward page also gets a
 * header item.
 */
package com.obdavex.mva.search.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.data.datasource.remote.SearchRemoteDataSource
import com.obdavex.mva.search.data.mapper.toResultItems
import com.obdavex.mva.search.data.mapper.toSearchResultHeader
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import kotlin.math.max

private const val STARTING_KEY: Int = 0

class SearchPagingSource(
  private val type: ResultType,
  private val query: SearchInput,
  private val remote: SearchRemoteDataSource
) : PagingSource<Int, SearchResult>() {

  /**
   * Restarts about half a page before the item nearest the anchor, using its pos: pos 25 with
   * pageSize 20 gives 15, and the key never drops below 0.
   */
  override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? =
    state.anchorPosition?.let { position ->
      state.closestItemToPosition(position)?.let { closestItem ->
        max(0, closestItem.pos - state.config.pageSize / 2)
      }
    }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> =
    try {
      loadPage(params)
    } catch (error: Throwable) {
      LoadResult.Error(error)
    }

  private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, SearchResult> {
    val isPrepend = params is LoadParams.Prepend
    val requestedKey: Int = params.key ?: STARTING_KEY
    // A prepend with key 10 and loadSize 20 gives fromKey 0 and loadSize 10, so the page ends
    // exactly where the loaded one begins.
    val fromKey: Int =
      if (isPrepend) max(STARTING_KEY, requestedKey - params.loadSize) else requestedKey
    val loadSize: Int = if (isPrepend) requestedKey - fromKey else params.loadSize
    val isLoadingTheFirstPage = fromKey == STARTING_KEY
    val range = fromKey until fromKey + loadSize

    val input =
      query.copy(limit = loadSize)
    val apiDto = remote.getResults(type, input, fromKey)
    val numOfResults = apiDto.header.hits

    // The first page has no previous key. Later pages offer their own start offset; a prepend
    // loads the items just before it, from no lower than 0.
    val prevKey: Int? = if (!isLoadingTheFirstPage) {
      range.first
    } else null

    val toIndex: Int = range.last
    // Paging continues only while the fetched items fall short of the header's hit total, and an
    // empty page ends it.
    val nextKey: Int? = if ((apiDto.results.size + fromKey) < numOfResults) {
      if (apiDto.results.isNotEmpty()) {
        toIndex + 1
      } else {
        null
      }
    } else {
      null
    }

    var searchResultItems: List<SearchResult> = apiDto.results.toResultItems(fromKey)
    // The header goes after the items, and only when a non-prepend load starts at 0, so a prepend
    // reaching 0 adds no second header.
    if (isLoadingTheFirstPage && !isPrepend) {
      searchResultItems =
        searchResultItems + listOf(apiDto.header.toSearchResultHeader())
    }

    return LoadResult.Page(data = searchResultItems, prevKey = prevKey, nextKey = nextKey)
  }
}
