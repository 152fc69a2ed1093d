/*
 * Filter entry combining a checked flag, its search-result count and an untyped tracking pair.
 */
package unnamed

import com.obdavex.mva.search.domain.model.SearchResult

data class FilterState(
    val checked: Boolean,
    val count: SearchResult.Header.Filter.Count,
    val tracking: Pair<*, *>
)
