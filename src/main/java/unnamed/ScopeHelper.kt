package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Exception handler of [SeriesViewModel2]'s load: a failed load posts a generic error to its loadingResult. */
class ScopeHelper(private val viewModel: SeriesViewModel2) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.loadingResult.postValue(MVResult.Error.GenericError(exception))
    }
}
