package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.data.network.NetworkException
import com.obdavex.connections.base.BaseState.Canceled as DeviceBlockedError
import com.obdavex.connections.base.BaseState.Error as ApiError
import com.obdavex.connections.base.BaseState.NoInternetConnection as EmptyListError
import com.obdavex.connections.base.BaseState.NoToken as NoInternetError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel(val ioDispatcher: CoroutineDispatcher) : NetworkUtils() {

  fun postError(ex: Throwable, emptyList: Boolean) {
    if (ex is NetworkException) {
      when (val error = ex.error) {
        RequestFailure.NOT_LOGGED_IN -> stateLiveData.postValue(NoInternetError())
        is UnauthorizedError -> stateLiveData.postValue(ApiError(error.message))
        // An empty result only reports an error when the caller expects a list; otherwise the
        // state is left as is.
        RequestFailure.NO_CONNECTION -> if (emptyList) stateLiveData.postValue(EmptyListError())
        RequestFailure.CANCELLED -> stateLiveData.postValue(DeviceBlockedError())
        is MessageError -> stateLiveData.postValue(ApiError(error.message))
      }
    } else {
      stateLiveData.postValue(ApiError(ex.localizedMessage))
    }
  }

  fun launchAction(
    action: suspend () -> Unit
  ): Job = viewModelScope.launch(ioDispatcher + errorHandler) { action() }

  suspend fun withIo(action: suspend () -> Unit) =
    withContext(viewModelScope.coroutineContext + ioDispatcher + errorHandler) { action() }

  open fun onInitialize() {}

  fun refreshIfIdle() {
    // Skipped while Loading; otherwise any earlier refresh is cancelled so one runs at a time.
    if (stateLiveData.value is Loading) return
    refreshJob?.cancel()
    refreshJob = launchAction {
      onInitialize()
    }
  }

  val stateLiveData = MutableLiveData<ViewState>()

  var primaryJob: Job? = null
  var refreshJob: Job? = null

  /**
   * Swallows uncaught failures of launchAction coroutines; they reach stateLiveData only through
   * postError.
   */
  val errorHandler = CoroutineExceptionHandler { _, _ ->
  }
}
