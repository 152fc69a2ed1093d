/*
 * Holds an immutable snapshot of a search screen: the query, its results, and flags for initial
 * loading, for loading more, and for whether more results remain.
 */
package unnamed

import com.obdavex.mva.search.domain.model.SearchResult

public data class SearchState(
    val query: String,
    val canLoadMore: Boolean,
    val results: List<SearchResult>,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
) {
    override fun toString(): String {
        return "State(query=$query, canLoadMore=$canLoadMore, results=$results, " +
            "isLoading=$isLoading, isLoadingMore=$isLoadingMore)"
    }
}
