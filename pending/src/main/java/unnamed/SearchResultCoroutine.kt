/*
 * Removes the given recent search, or deletes recent searches for the current origin route when
 * none is given; runCatching discards failures.
 */
package unnamed

import com.obdavex.mva.search.domain.model.SearchResult

internal suspend fun SearchViewModel2.searchResultCoroutine(it: SearchResult.ResultItem?) {
	val currentState = this.uiState.value

	runCatching {
		if (it != null) {
			repository.removeRecentSearch(it)
		} else {
			repository.deleteRecentSearches(originRoute = currentState.originRoute)
		}
	}
}
