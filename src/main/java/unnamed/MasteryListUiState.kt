package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper

/**
 * The wrapped list itself can be null, so both null and empty must be handled.
 */
data class MasteryListUiState(
    val masteries: ValueWrapper<List<Any>?>
)
