package unnamed

import com.obdavex.mva.search.data.api.SearchInput
import kotlinx.coroutines.flow.update

class SearchStateReset(
    private val viewModel: SearchViewModel2
) {
    /** Marks the search state as loading whenever a new search input arrives */
    suspend operator fun invoke(input: SearchInput) {
        // Only isLoading changes. update retries its copy if state changes at the same moment, so
        // other fields are kept.
        viewModel.state.update {
            it.copy(
                isLoading = true,
            )
        }
    }
}
