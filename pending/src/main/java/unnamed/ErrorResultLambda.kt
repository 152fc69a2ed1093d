/*
 * Records a failure in the view model. Index 0 writes loadingState and any other index writes
 * resultState. An IOException becomes NetworkError and everything else becomes GenericError.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import java.io.IOException

fun savedStateHandleFactory(
    index: Int,
    viewModel: PlayerViewModel,
    throwable: Throwable,
) {
    val state = if (index == 0) {
        viewModel.loadingState
    } else {
        viewModel.resultState
    }
    state.value = when (throwable) {
        is IOException -> MVResult.Error.NetworkError(throwable)
        else -> MVResult.Error.GenericError(throwable)
    }
}
