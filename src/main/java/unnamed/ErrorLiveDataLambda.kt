/*
 * Puts an error state for a failure into the given LiveData. An IOException becomes NetworkError
 * unless the current value is a Success, which is set again as a new Success with the same data.
 * Any other Throwable becomes GenericError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult
import java.io.IOException

internal class ErrorLiveDataLambda(
    private val liveData: MutableLiveData<MVResult<*>>,
    private val exception: Throwable,
) {
    fun invokeSuspend() {
        if (exception is IOException) {
            if (liveData.value !is MVResult.Success<*>) {
                liveData.value = MVResult.Error.NetworkError()
            } else if (liveData.value is MVResult.Success<*>) {
                val result = liveData.value as MVResult.Success<*>
                liveData.value = MVResult.Success(result.data)
            } else {
                liveData.value = MVResult.Error.GenericError()
            }
        } else {
            liveData.value = MVResult.Error.GenericError()
        }
    }
}
