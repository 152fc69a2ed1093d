/*
 * Publishes a throwable to LiveData as an error result and separates I/O failures from all other
 * failures.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult
import java.io.IOException

class LiveDataErrorEmitter(
    private val liveData: MutableLiveData<MVResult<*>>,
    private val th: Throwable,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        if (th is IOException) {
            // A network failure does not replace data that was already loaded.
            if (liveData.value !is MVResult.Success) {
                // Setting value directly must happen on the main thread.
                liveData.value = MVResult.Error.NetworkError(th)
            }
        } else {
            // Non-I/O errors always overwrite the current value, even a loaded Success.
            liveData.value = MVResult.Error.GenericError(th)
        }
    }
}
