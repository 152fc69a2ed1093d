/*
 * Holds screen state for target progress, starting empty, with no error, not loading and not yet
 * fetched.
 */
package unnamed

import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress

data class TargetProgressUiState(
    val currentTargetProgress: CurrentTargetProgress? = null,
    val error: Boolean = false,
    val loading: Boolean = false,
    val dataFetched: Boolean = false,
)
