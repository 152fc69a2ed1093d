/*
 * Reports a Success or Empty result through messageLiveData and, either way, sets isEnrolled to
 * false.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.update

internal fun updateScreenState(isSuccess: Boolean, viewModel: QuestDetailsViewModel) {
        viewModel.messageLiveData.value =
            if (isSuccess) MVResult.Success(null) else MVResult.Empty(null)
        viewModel.uiState.update { it.copy(isEnrolled = false) }
    }
