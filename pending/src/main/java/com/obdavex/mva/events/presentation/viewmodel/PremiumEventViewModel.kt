/*
 * Loads live event details from the repository on the IO dispatcher and exposes them to observers
 * as MVResult states through one LiveData. Both load methods first set a loading state, then
 * switch to the main dispatcher to assign the result, so LiveData values are written there.
 * Failures go to a shared exception handler, which also writes on the main dispatcher.
 */
package com.obdavex.mva.events.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.events.domain.model.LiveEventDetailModel
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumEventViewModel(private val premiumEventRepository: PremiumEventRepository, private val ioDispatcher: CoroutineDispatcher, private val mainDispatcher: CoroutineDispatcher) :
  ViewModel() {
  private val _liveEvents = MutableLiveData<MVResult<List<LiveEventDetailModel>>>()
  val liveEvent: LiveData<MVResult<List<LiveEventDetailModel>>>
    get() = _liveEvents


  private fun eventsLoadingState() {
    // Puts the live data into its loading state
    MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, this._liveEvents)
  }

  /**
   * Fetches from the repository: a non-empty list becomes Success and an empty one becomes Empty
   * with an empty list, so observers leave the loading state unless an exception is thrown.
   */
  fun getLiveEventsDetails() {
    eventsLoadingState()
    viewModelScope.launch(ioDispatcher + liveEventsExceptionHandler) {
      val eventList = premiumEventRepository.getLiveEvents()
      withContext(mainDispatcher) {
        if (eventList.isNotEmpty()) {
          this@PremiumEventViewModel._liveEvents.value = MVResult.Success(eventList)
        } else {
          this@PremiumEventViewModel._liveEvents.value = MVResult.Empty(emptyList())
        }
      }
    }
  }

  /**
   * Shared by both load methods. An IOException turns into a network error unless a Success is
   * already showing, and any other exception sets a generic error.
   */
  private val liveEventsExceptionHandler = object : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      viewModelScope.launch(mainDispatcher) {
        when (exception) {
          is IOException -> {
            // With no Success showing, the loading state set before the call is replaced by a
            // network error; otherwise the same list is set again, so the shown events stay and
            // observers get one more update.
            if (_liveEvents.value !is MVResult.Success) {
              // Network error state
              MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, _liveEvents)
            } else if (_liveEvents.value is MVResult.Success) {
              val eventList =
                (_liveEvents.value as MVResult.Success<List<LiveEventDetailModel>>).data
              _liveEvents.value = MVResult.Success(eventList)
            } else {
              // Generic error state
              MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _liveEvents)
            }
          }
          else -> {
            // Generic error state
            MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _liveEvents)
          }
        }
      }
    }
  }

  /**
   * Loads saved events. Unlike getLiveEventsDetails, an empty result sets nothing, so the loading
   * state set first stays in place.
   */
  fun getLiveEventsDetailsFromDB() {
    eventsLoadingState()
    viewModelScope.launch(ioDispatcher + liveEventsExceptionHandler) {
      val savedEventList = premiumEventRepository.getLiveEventsFromDB()
      withContext(mainDispatcher) {
        if (savedEventList.isNotEmpty()) {
          this@PremiumEventViewModel._liveEvents.value = MVResult.Success(savedEventList)
        }
      }
    }
  }
}
