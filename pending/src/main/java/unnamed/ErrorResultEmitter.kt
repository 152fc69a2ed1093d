/*
 * Sets the view model's loading state to a network error when the captured throwable is an
 * IOException, and to a generic error for any other throwable.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import java.io.IOException

class ErrorResultEmitter(private val cause: Throwable, private val holder: LearningModeViewModel) : suspend (at3) -> Unit {
    override suspend fun invoke(scope: at3) {
        val exception = cause
        val emitter = holder.loadingState
        if (exception is IOException) {
            emitter.setValue(MVResult.Error.NetworkError())
        } else {
            emitter.setValue(MVResult.Error.GenericError())
        }
    }
}
