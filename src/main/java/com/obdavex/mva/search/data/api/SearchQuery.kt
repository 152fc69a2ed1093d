/*
 * Holds search request parameters; withLimit rebuilds a query with only the limit replaced, and
 * @JvmStatic exposes it to Java as a static method.
 */
package com.obdavex.mva.search.data.api

data class SearchQuery(
    val limit: Int,
    val lang: String,
    val query: String,
    val outcome: String,
    val filter: String?
) {
    companion object {
        @JvmStatic
        fun withLimit(query: SearchQuery, limit: Int): SearchQuery {
            return SearchQuery(limit, query.lang, query.query, query.outcome, query.filter)
        }
    }
}
