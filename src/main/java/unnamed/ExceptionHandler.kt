package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult
import java.io.IOException

/**
 * handle sets liveData.value, so it must be called on the main thread.
 */
class ExceptionHandler(
    private val exception: Throwable,
    private val liveData: MutableLiveData<MVResult<@JvmSuppressWildcards Any>>
) {

    /**
     * Sets the state of [liveData] for the thrown [exception]:
     * - an IOException keeps the last successful value if there is one,
     *   otherwise it sets a network error;
     * - any other exception sets a generic error.
     */
    fun handle() {
        if (exception is IOException) {
            // This covers both an unset value and an earlier error.
            if (liveData.value !is MVResult.Success) {
                liveData.value = MVResult.Error.NetworkError()
            } else {
                if (liveData.value is MVResult.Success) {
                    val lastValue = (liveData.value as MVResult.Success<@JvmSuppressWildcards Any>).data
                    // Setting the same data again as a new Success makes observers receive the
                    // last good value again.
                    liveData.value = MVResult.Success(lastValue)
                } else {
                    liveData.value = MVResult.Error.GenericError()
                }
            }
        } else {
            liveData.value = MVResult.Error.GenericError()
        }
    }

}
