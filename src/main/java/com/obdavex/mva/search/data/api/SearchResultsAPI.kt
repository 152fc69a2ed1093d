/*
 * Pairs one header, which holds the hit count, with the list of result items.
 */
package com.obdavex.mva.search.data.api

data class SearchResultsAPI(
    val header: SearchResultAPI.Header,
    val results: List<SearchResultAPI>,
)
