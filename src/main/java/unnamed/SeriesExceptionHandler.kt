package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Exception handler of [SeriesViewModel]'s fetch: a failed fetch posts a generic error to its result. */
class SeriesExceptionHandler(private val viewModel: SeriesViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._result.postValue(MVResult.Error.GenericError(exception))
    }
}
