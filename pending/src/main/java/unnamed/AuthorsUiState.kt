/*
 * Holds the page size, total result count, a results flow, an optional bottom-sheet pair and the
 * selected values for each filter option, for a screen whose filters are shown as sections.
 */
package unnamed

import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState
import kotlinx.coroutines.flow.Flow

/**
 * Filter sections come from every FilterOption entry, in declaration order.
 */
data class AuthorsUiState(
    val pageSize: Int,
    val allResultsCount: Int,
    val allResults: Flow<*>,
    val showFilterBottomSheet: Pair<String, String>?,
    val filters: Map<FilterOption, List<FilterValue>>,
): MultiSectionUiState<FilterValue>(FilterOption.entries, lyb.d()) {
    override fun copyWith(data: Map<FilterOption, List<FilterValue>>): MultiSectionUiState<FilterValue> {
        return this
    }
}
