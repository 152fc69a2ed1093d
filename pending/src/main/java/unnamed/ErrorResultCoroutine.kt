/*
 * Posts a failure into one of two results on a ChannelStateHolder when invoked as a suspend block
 * with a scope that it never uses.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

class ErrorResultCoroutine(
    val viewModel: ChannelStateHolder,
    val error: Throwable,
    // 0 posts to the primary result, any other value to the secondary one
    val target: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An IOException becomes NetworkError and anything else GenericError, so a
        // SocketTimeoutException counts as a network error.
        if (target == 0) {
            viewModel.primaryResult.setValue(
                if (error is IOException) MVResult.Error.NetworkError(error)
                else MVResult.Error.GenericError(error)
            )
        } else {
            viewModel.secondaryResult.setValue(
                if (error is IOException) MVResult.Error.NetworkError(error)
                else MVResult.Error.GenericError(error)
            )
        }
    }
}
