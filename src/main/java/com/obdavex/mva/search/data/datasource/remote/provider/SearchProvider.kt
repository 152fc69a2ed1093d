/*
 * Defines a batched search contract: each Params describes one typed, paged and filtered query,
 * and each Result pairs a hit-count header with the parsed hits for that query.
 */
package com.obdavex.mva.search.data.datasource.remote.provider

import com.obdavex.mva.search.data.api.SearchResultAPI
import com.obdavex.mva.search.domain.model.ResultType

internal interface SearchProvider {
  suspend fun multiSearch(params: List<Params>): List<Result>

  data class Params(
    val type: ResultType,
    val query: String,
    val filter: String,
    val offset: Int,
    val length: Int,
    val resultFields: List<String>,
    val preset: String,
    val maxFacetValues: Int,
  )

  data class Result(
    val header: SearchResultAPI.Header,
    val results: List<SearchResultAPI>,
  )
}
