/*
 * Default method that merges the non-null tab, subTab and pageSize into the view model's UI state
 * in one update, keeping current values where arguments are null.
 */
package unnamed

import kotlinx.coroutines.flow.update

interface TabStateHolder {
    fun updateTab(
        tab: String? = null,
        pageSize: Int? = null,
        subTab: String? = null
    ) {
        // Implementers must be ProgramsDiscoverViewModel, or this cast throws.
        val uiStateF = (this as ProgramsDiscoverViewModel).uiState
        uiStateF.update { current ->
            current.copy(
                tab = tab ?: current.tab,
                subTab = subTab ?: current.subTab,
                pageSize = pageSize ?: current.pageSize
            )
        }
    }
}
