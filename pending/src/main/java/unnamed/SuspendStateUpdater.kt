package unnamed

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import kotlinx.coroutines.flow.update

/**
 * Sets the state's flag whenever a top-level route is received.
 */
class SuspendStateUpdater(private val viewModel: RouteStateViewModel) {
    suspend operator fun invoke(route: MVTopLevelRoute) {
        // update retries the copy if the state changes at the same time.
        viewModel.state.update { state -> state.copy(isLoading = true) }
    }
}
