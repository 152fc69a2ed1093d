/*
 * Search event carrying the result item the user clicked.
 */
package unnamed

import com.obdavex.mva.search.domain.model.SearchResult

data class OnResultClick(
        val result: SearchResult.ResultItem
    ) : SearchEvent()
