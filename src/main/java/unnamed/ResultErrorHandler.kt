package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.common.MVResult
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Reports a failed launch on the given result: an IOException as NetworkError, anything else as
 * GenericError, each carrying the exception. postValue, since the launch may run off the main
 * thread.
 */
class ResultErrorHandler<T>(
    private val viewModel: ViewModel,
    private val result: MutableLiveData<MVResult<T>>,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        result.postValue(
            if (exception is IOException) MVResult.Error.NetworkError(exception)
            else MVResult.Error.GenericError(exception)
        )
    }
}
