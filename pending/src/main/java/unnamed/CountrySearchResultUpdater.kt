/*
 * Folds an MVResult into the CountrySearchViewState flow; both branches clear isLoading, and any
 * result that is not Success keeps the old list. MutableStateFlow.update applies the change
 * atomically.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.stories.country.data.model.CountrySearchViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CountrySearchResultUpdater(
    private val stateFlow: MutableStateFlow<CountrySearchViewState>
) {
    fun update(resource: MVResult<*>) {
        stateFlow.update { state ->
            when (resource) {
                is MVResult.Success<*> -> {
                    // The payload must be a List<Country>; the list replaces data, and isEmpty is
                    // taken from it.
                    state.copy(isLoading = false, isEmpty = (resource.data as List<Country>).isEmpty(), data = resource.data as List<Country>)
                }
                else -> {
                    state.copy(isLoading = false, isEmpty = state.data.isEmpty(), data = state.data)
                }
            }
        }
    }
}
