/*
 * Holds the filter header with current and last filter states.
 */
package unnamed

import com.obdavex.mva.search.domain.model.SearchResult

data class SearchFiltersState(
    val header: SearchResult.Header.Filter?,
    val filters: Map<String, FilterState>,
    val lastFilters: Map<String, FilterState>
) {
    /**
     * Two checked filters out of three give 2.
     */
    fun getSelectedFilterCount(): Int {
        return filters?.count { it.value.checked } ?: 0
    }
}
