/*
 * Remote search contract: one call fetches first results for several result types at once, the
 * other fetches a chosen page for one type.
 */
package com.obdavex.mva.search.data.datasource.remote

import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.data.api.SearchResultsAPI
import com.obdavex.mva.search.domain.model.ResultType

interface SearchRemoteDataSource {
  suspend fun getResults(input: SearchInput, types: List<ResultType>): Map<ResultType, SearchResultsAPI>

  suspend fun getResults(type: ResultType, input: SearchInput, page: Int): SearchResultsAPI
}
