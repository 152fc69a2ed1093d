package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Turns a failed friend request call into an error result on [liveData], set on the main
 * dispatcher: a network error for IOException, a generic error otherwise.
 */
class FriendRequestErrorHandler(
    private val viewModel: FriendRequestsViewModel,
    private val liveData: MutableLiveData<MVResult<*>>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
            liveData.value = if (exception is IOException) {
                MVResult.Error.NetworkError(exception)
            } else {
                MVResult.Error.GenericError(exception)
            }
        }
    }
}
