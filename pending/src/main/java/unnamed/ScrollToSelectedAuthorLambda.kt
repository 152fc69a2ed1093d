/*
 * Scrolls the current tab's grid to its first item, then sets the chosen category and sort as
 * filters.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import kotlin.math.max

class ScrollToSelectedAuthorLambda(
    val gridStates: ArrayList<LazyGridState>,
    val owner: AuthorDetailsViewModel,
    val category: AuthorCategory,
    val sortType: AuthorDetailsSort.IType,
    val selectedState: State<AuthorDetailsState>,
) {
    suspend operator fun invoke() {
        val state = selectedState.value
        // If currentTab is not in tabs, indexOf gives -1 and max selects grid 0.
        gridStates[max(0, state.tabs.indexOf(state.currentTab))].scrollToItem(0)
        owner.updateFilters(category = category to sortType)
    }
}
