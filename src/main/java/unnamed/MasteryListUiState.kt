package unnamed

import com.obdavex.mva.core.common.DataUIState

/**
 * Success holds the masteries themselves (DataUIState.Success already wraps a list).
 */
data class MasteryListUiState(
    val masteries: DataUIState<Any>
)
