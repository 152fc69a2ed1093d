/*
 * Saves one search result item as a recent search through the view model's repository when
 * invoked.
 */
package unnamed

import com.obdavex.mva.search.domain.model.SearchResult

class SearchItemSaver(private val service: SearchViewModel, private val item: SearchResult.ResultItem) : suspend (at3) -> Unit {
    override suspend fun invoke(scope: at3) {
        val service = service
        // Failures while saving are deliberately ignored.
        runCatching {
            service.repository.saveRecentSearch(item)
        }
    }
}
