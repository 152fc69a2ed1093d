/*
 * Copies the growth progress from a successful MVResult into the profile UI state's
 * currentProgress. Any other result leaves the state as it was.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel

import kotlinx.coroutines.flow.update

private fun ProfileViewModel.currentGrowthProgress(result: MVResult<CurrentGrowthProgressModel>) {
    if (result is MVResult.Success) {
        _uiState.update { value ->
            value.copy(currentProgress = result.data)
        }
    }
}
