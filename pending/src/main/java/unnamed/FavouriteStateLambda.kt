/*
 * Suspend block whose work depends on mode: mode 0 sets the first copy parameter of the view
 * model's quest UI state to false, and any other mode posts a one-shot favourite state event.
 */
package unnamed

import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState

class FavouriteStateLambda2(
    val mode: Int,
    val viewModel: QuestConsumptionViewModel,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        when (mode) {
            0 -> {
                val state = viewModel.uiState
                // Compare-and-set retry: if another writer changes the state between the read and
                // the write, the update runs again on the fresh value, so that change is not lost.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, (value as QuestUiState).copy(false))) {
                        break
                    }
                }
            }
            else -> {
                val favouriteState = LessonFavouriteUIState(false, false, true, 2132019306)
                viewModel._favouriteStateLiveData.postValue(Event(favouriteState))
            }
        }
    }
}
