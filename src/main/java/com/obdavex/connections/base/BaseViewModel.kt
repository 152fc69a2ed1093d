/*
 * Base view model that runs work on an injected dispatcher and reports results and failures as
 * BaseState values in a LiveData. Failures caught by exceptionHandler go to handleException, which
 * maps network errors to matching states. When the network comes back and no Data is shown yet, it
 * waits, then calls the doOnNetworkRestored hook so subclasses can re-query.
 */
package com.obdavex.connections.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.network.NetworkError
import com.obdavex.connections.network.NetworkException
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel<T>(
    private val ioDispatcher: CoroutineDispatcher,
) : NetworkMonitoringViewModel() {

    val _modelLiveData = MutableLiveData<BaseState<T>>()
    val modelLiveData: LiveData<BaseState<T>> get() = _modelLiveData
    private var networkRestoredJob: Job? = null
    protected var dataQueryJob: Job? = null

    protected open val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            handleException(exception)
        }

    private fun isDataReady(): Boolean = modelLiveData.value is BaseState.Data

    fun handleException(
        e: Throwable,
        catchNoInternetException: Boolean = true
    ) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of being
        // shown as an error.
        if (e is CancellationException) throw e
        if (e is NetworkException) {
            when (val error = e.error) {
                // postValue lets this run from the IO dispatcher thread.
                NetworkError.NoToken -> _modelLiveData.postValue(BaseState.NoToken())
                is NetworkError.Unauthorized -> _modelLiveData.postValue(BaseState.Error(error.message))
                // With catchNoInternetException false, no state is posted for a lost connection.
                NetworkError.NoInternetConnection -> if (catchNoInternetException) _modelLiveData.postValue(
                    BaseState.NoInternetConnection()
                )

                NetworkError.Canceled -> _modelLiveData.postValue(BaseState.Canceled())
                is NetworkError.UndefinedError -> _modelLiveData.postValue(BaseState.Error(error.message))
            }
        } else {
            // Any other non-network exception becomes Error; localizedMessage may be null.
            _modelLiveData.postValue(BaseState.Error(e.localizedMessage))
        }
    }

    protected suspend fun <T> async(action: suspend () -> T) = withContext(
        viewModelScope.coroutineContext +
            ioDispatcher +
            exceptionHandler
    ) {
        action()
    }

    protected fun launchIO(action: suspend () -> Unit) = viewModelScope.launch(
        ioDispatcher + exceptionHandler
    ) {
        action()
    }

    override fun onNetworkRestored() {
        if (!isDataReady()) {
            networkRestoredJob?.cancel()
            // Cancelling the earlier job first makes rapid restores collapse into one: restores at
            // 0 s and 1 s give a single re-query near 3 s.
            networkRestoredJob = launchIO {
                // Give the connection a moment to settle before re-querying
                delay(2000L)
                // Re-checks connectivity after the wait, and cancels any running data query so the
                // hook starts fresh.
                if (isOnline) {
                    dataQueryJob?.cancel()
                    doOnNetworkRestored()
                }
            }
        }
    }

    protected open fun doOnNetworkRestored() {}
}
