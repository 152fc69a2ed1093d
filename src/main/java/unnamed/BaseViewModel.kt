/*
 * Base for view models that run work on an injected dispatcher and report outcomes through
 * stateLiveData. launchAction and withIo both add errorHandler, which discards exceptions, so
 * failures reach the UI only when code calls postError. refreshIfIdle reruns onInitialize in a new
 * job unless a load is in progress.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel
import com.obdavex.mva.data.network.NetworkException
import com.obdavex.connections.base.BaseState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel(val ioDispatcher: CoroutineDispatcher) : NetworkMonitoringViewModel() {

  /**
   * Maps NetworkException errors to BaseState values; emptyList only gates NO_CONNECTION, which
   * posts nothing when content is already shown. Error values not listed post nothing; other
   * throwables post their localized message.
   */
  fun postError(ex: Throwable, emptyList: Boolean) {
    if (ex is NetworkException) {
      when (val error = ex.error) {
        RequestFailure.NOT_LOGGED_IN -> stateLiveData.postValue(BaseState.NoToken())
        is UnauthorizedError -> stateLiveData.postValue(BaseState.Error(error.message))
        RequestFailure.NO_CONNECTION -> if (emptyList) stateLiveData.postValue(BaseState.NoInternetConnection())
        RequestFailure.CANCELLED -> stateLiveData.postValue(BaseState.Canceled())
        is MessageError -> stateLiveData.postValue(BaseState.Error(error.message))
      }
    } else {
      stateLiveData.postValue(BaseState.Error(ex.localizedMessage))
    }
  }

  fun launchAction(
    action: suspend () -> Unit
  ): Job = viewModelScope.launch(ioDispatcher + errorHandler) { action() }

  /**
   * Suspends the caller until the action finishes on ioDispatcher within viewModelScope's context.
   */
  suspend fun withIo(action: suspend () -> Unit) =
    withContext(viewModelScope.coroutineContext + ioDispatcher + errorHandler) { action() }

  open fun onInitialize() {}

  fun refreshIfIdle() {
    // Skips while loading; otherwise cancels any earlier refresh so only the newest one keeps
    // running.
    if (stateLiveData.value is BaseState.Loading) return
    refreshJob?.cancel()
    refreshJob = launchAction {
      onInitialize()
    }
  }

  val stateLiveData = MutableLiveData<BaseState<Any?>>()

  var primaryJob: Job? = null
  var refreshJob: Job? = null

  /**
   * Ignores every uncaught exception, so a failing launched job ends without posting state.
   */
  val errorHandler = CoroutineExceptionHandler { _, _ ->
  }
}
