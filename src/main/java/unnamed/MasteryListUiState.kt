package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper

/**
 * Success holds the masteries themselves (DataUIState.Success already wraps a list).
 */
data class MasteryListUiState(
    val masteries: ValueWrapper<Any>
)
