/*
 * Suspending remote lookup returning raw API quest results for a search text.
 */
package com.obdavex.mva.search.data.datasaource.remote

import com.obdavex.mva.search.data.api.QuestSearchResultAPI

interface SearchRemoteDataSource {
    suspend fun getSearchResults(searchText: String): List<QuestSearchResultAPI>
}
