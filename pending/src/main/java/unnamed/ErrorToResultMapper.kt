/*
 * Emits NetworkError for any IOException and GenericError for every other throwable into the given
 * collector.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import java.io.IOException

suspend fun ErrorToResultMapper(flowCollector: FlowCollector3, error: Throwable) {
    if (error is IOException) {
        flowCollector.emit(MVResult.Error.NetworkError())
    } else {
        flowCollector.emit(MVResult.Error.GenericError())
    }
}
