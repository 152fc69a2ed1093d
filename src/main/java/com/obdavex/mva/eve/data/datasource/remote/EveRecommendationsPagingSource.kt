/*
 * Pages recommendations from EveRepository for one fixed filter, numbering pages from 1 and
 * loading forward only. Paging calls load with a page key, and calls getRefreshKey to pick the
 * page to reload after invalidation.
 */
package com.obdavex.mva.eve.data.datasource.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter

class EveRecommendationsPagingSource(
    private val repository: EveRepository,
    private val filter: EveRecommendationFilter
) : PagingSource<Int, EveRecommendation>() {

    override fun getRefreshKey(state: PagingState<Int, EveRecommendation>): Int? {
        // Because prevKey is never set, this resolves to nextKey minus 1, the page nearest the
        // anchor. On the last page both keys are null, so refresh restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EveRecommendation> {
        // A null key marks the first load.
        val pageNumber = params.key ?: 1
        return try {
            val response = repository.getEveRecommendations(
                pageSize = params.loadSize,
                page = pageNumber,
                filter = filter
            )
            LoadResult.Page(
                data = response.recommendations,
                prevKey = null,
                nextKey = if (response.hasNextPage) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
