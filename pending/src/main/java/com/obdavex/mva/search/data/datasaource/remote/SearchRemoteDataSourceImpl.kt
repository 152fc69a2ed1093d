/*
 * Runs a quest search against the fixed production_quests index and turns each hit into a
 * QuestSearchResultAPI. The helper builds the query from the search text and the UI,
 * program-filter and default languages given here, and results keep the order of the hits.
 */
package com.obdavex.mva.search.data.datasaource.remote

import com.obdavex.mva.search.algolia.AlgoliaSearchHelper
import com.algolia.search.model.IndexName
import com.obdavex.mva.search.data.api.QuestSearchResultAPI

class SearchRemoteDataSourceImpl
constructor(
    private val algoliaSearchHelper: AlgoliaSearchHelper,
    private val uiLanguage: String,
    private val programsFilterLanguage: String,
) : SearchRemoteDataSource {

    private val defaultLanguage: String = "en"
    override suspend fun getSearchResults(searchText: String): List<QuestSearchResultAPI> {
        val searchIndex =
            algoliaSearchHelper.client.initIndex(IndexName("production_quests"))
        val query =
            algoliaSearchHelper.searchQueryConfig(
                searchText = searchText,
                uiLanguage = uiLanguage,
                programsFilterLanguage = programsFilterLanguage,
                defaultLanguage = defaultLanguage,
            )
        val response = searchIndex.search(query)
        return response.hits.map { it.deserialize(QuestSearchResultAPI.serializer()) }
    }
}
