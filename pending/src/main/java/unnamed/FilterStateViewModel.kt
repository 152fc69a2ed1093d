package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Base ViewModel holding filter state.
 *
 * Provides filter actions (enabling or disabling a single filter and clearing all filters)
 * and exposes analytics via the [SearchAnalyticsTracker] interface.
 *
 * @param analytics The analytics helper instance for the concrete screen.
 */
abstract class FilterStateViewModel(final override val analytics: AnalyticsHelper) :
    ViewModel(),
    SearchAnalyticsTracker {

    /**
     * Starts with no category and empty filter maps.
     */
    protected val filterStateFlow = MutableStateFlow(
        SearchFiltersState(
            category = null,
            filters = emptyMap(),
            homePageFilters = emptyMap(),
        ),
    )

    val filterState: UiStateFlow<SearchFiltersState> = filterStateFlow.asUiStateFlow()

    // filter functions
    // set a single filter's selection
    fun setTypeEnabled(type: FilterType, enabled: Boolean) {
        // update applies the change atomically and may rerun the lambda when writes race, so the
        // lambda only builds a new state.
        filterStateFlow.update {
            val filters = it.filters.toMutableMap()
            // The type must already be in the filters map; the !! throws otherwise, and the
            // initial map is empty.
            filters[type] = filters[type]!!.copy(isSelected = enabled)
            it.copy(filters = filters)
        }
    }

    // reset filters
    @Suppress("unused")
    fun disableAll() {
        filterStateFlow.update {
            val filters = it.filters.toMutableMap()
            // Only values of existing keys are replaced, which leaves the map's structure
            // unchanged, so assigning during iteration is allowed.
            for ((type, filter) in filters) {
                filters[type] = filter.copy(isSelected = false)
            }
            it.copy(filters = filters)
        }
    }
}
