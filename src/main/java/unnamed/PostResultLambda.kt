package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CoroutineScope

// Re-posts the current success value, or posts the error as a generic failure.
@Suppress("UNCHECKED_CAST")
fun <T> postResultOrError(
    liveData: MutableLiveData<MVResult<T>>,
    error: Throwable
): suspend CoroutineScope.() -> Unit = {
    if (liveData.value is MVResult.Success<*>) {
        // Posting a new Success with the same data keeps the shown content and drops the error.
        val value = liveData.value as MVResult.Success<T>
        liveData.postValue(MVResult.Success(value.data))
    } else {
        liveData.postValue(MVResult.Error.GenericError(error.message))
    }
}
