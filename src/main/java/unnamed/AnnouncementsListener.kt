package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Exception handler of the announcements load: a failure is posted to the screen as GenericError. */
class AnnouncementsListener(private val viewModel: AnnouncementsViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.liveData.postValue(MVResult.Error.GenericError(exception))
    }
}
