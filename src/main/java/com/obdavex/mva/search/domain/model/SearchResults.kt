package com.obdavex.mva.search.domain.model

/**
 * Hits and items.size can differ: 10 hits with 3 items gives missingCount 7, while 12 items would
 * give -2.
 */
data class SearchResults(
  val header: SearchResult.Header,
  val items: List<SearchResult.ResultItem>
) {
  /** Number of hits reported by the header that are not among the fetched items. */
  val missingCount: Int
    get() = header.hits - items.size
}
