package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.data.network.NetworkException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel(val ioDispatcher: CoroutineDispatcher) : NetworkUtils() {

  fun postError(ex: Throwable, emptyList: Boolean) {
    if (ex is NetworkException) {
      when (val error = ex.error) {
        NetworkError.NoNetwork -> stateLiveData.postValue(NoInternetError())
        is CommunityRestrictionCause.BannedPeriodError -> stateLiveData.postValue(ApiError(error.banMessage))
        // An empty result only reports an error when the caller expects a list; otherwise the
        // state is left as is.
        NetworkError.EmptyResult -> if (emptyList) stateLiveData.postValue(EmptyListError())
        CancelledError.DeviceIsBlocked -> stateLiveData.postValue(DeviceBlockedError())
        is ServerError -> stateLiveData.postValue(ApiError(error.message))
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

  open fun onInitialized() {}

  fun refreshIfIdle() {
    // Skipped while Loading; otherwise any earlier refresh is cancelled so one runs at a time.
    if (stateLiveData.value is Loading) return
    refreshJob?.cancel()
    refreshJob = launchAction {
      onInitialized()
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
