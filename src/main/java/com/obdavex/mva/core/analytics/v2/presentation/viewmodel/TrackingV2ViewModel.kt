/*
 * Sends analytics events through the repository on the IO dispatcher and publishes the outcome to
 * trackingLiveData on the main dispatcher. A true result becomes Success and false becomes
 * GenericError. An exception thrown during the send goes to the exception handler instead:
 * IOException becomes NetworkError and anything else becomes GenericError.
 */
package com.obdavex.mva.core.analytics.v2.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.common.MVResult
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackingV2ViewModel(
    private val repository: TrackingV2Repository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _trackingLiveData = MutableLiveData<MVResult<Unit>>()
    val trackingLiveData: LiveData<MVResult<Unit>>
        get() = _trackingLiveData

    /**
     * The handler can run on the IO thread where the exception was thrown, so it relaunches on the
     * main dispatcher, because LiveData.value may only be set from the main thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch(mainDispatcher) {
            when (throwable) {
                is IOException -> {
                    _trackingLiveData.value = MVResult.Error.NetworkError()
                }

                else -> {
                    _trackingLiveData.value = MVResult.Error.GenericError()
                }
            }
        }
    }

    fun track(events: List<Map<String, Any>>) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val isSuccess = repository.track(events)
            withContext(mainDispatcher) {
                _trackingLiveData.value = if (isSuccess) {
                    MVResult.Success(Unit)
                } else {
                    MVResult.Error.GenericError()
                }
            }
        }
    }

    /**
     * Wraps a single event in a one-element list, so both overloads share the same send path.
     */
    fun track(event: Map<String, Any>) {
        track(listOf(event))
    }
}
