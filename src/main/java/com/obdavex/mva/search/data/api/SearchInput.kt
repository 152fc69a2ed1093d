/*
 * Carries search request parameters; withResultType returns a copy with the filter query narrowed
 * to one result type.
 */
package com.obdavex.mva.search.data.api

import com.obdavex.mva.search.domain.model.ResultType

data class SearchInput (
  val limit: Int,
  val query: String,
  val filter: Filter,
  val lang: String,
){

  data class Filter(
    val q: String = "",
    val count: Int = 0,
  )

  fun withResultType(type: ResultType): SearchInput {
    val queryExtra = when (type) {
      ResultType.QUEST -> ""
      ResultType.SOUND -> " && (type:sound)"
      ResultType.MEDITATION -> " && (type:meditation)"
    }

    /**
     * QUEST leaves q unchanged; other types put their clause before q, e.g. SOUND with q "x" gives
     * " && (type:sound)x", or the clause alone when q is empty.
     */
    val fConfig = if (queryExtra.isEmpty()) filter.q
    else if (filter.q.isEmpty()) queryExtra
    else StringBuilder().apply {
      append(queryExtra)
      append(filter.q)
    }.toString()

    return copy(filter = filter.copy(q = fConfig))
  }
}
