/*
 * Drives a friend-request list screen by exposing a paged stream of pending requests and letting
 * the user accept or reject one. Each click starts the matching use case on the IO dispatcher and
 * records an analytics event at once, without waiting for the request to finish. Results of both
 * actions land in one shared LiveData of MVResult<FriendStatus>. Failures go to a shared exception
 * handler, which switches to the main dispatcher before touching that LiveData.
 */
package com.obdavex.connections.features.people.friend_requests.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.MainDispatcher
import com.obdavex.mva.core.extensions.showError
import com.obdavex.mva.core.extensions.showNetworkError
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus

import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class FriendsRequestListViewModel @Inject constructor(
  private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
  private val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
  private val getFriendsRequestsListUseCase: GetFriendRequestsUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  @IODispatcher private val ioDispatcher: CoroutineDispatcher,
  @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Accept and reject share this LiveData, so observers see only the status of whichever action
   * finished last.
   */
  private val _friendStatusViewDataLiveData = MutableLiveData<MVResult<FriendStatus>>()
  fun getFriendStatusViewDataLiveData(): LiveData<MVResult<FriendStatus>> =
    _friendStatusViewDataLiveData

  /**
   * Read once when the view model is built, so a later change of the logged-in user does not reach
   * analytics events.
   */
  private var currentUserAuth0Id: String = getUser().uid

  // On network errors, keeps already loaded data instead of replacing it with an error state.
  private fun <T> getExceptionHandler(liveData: MutableLiveData<MVResult<T>>) =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
      CoroutineExceptionHandler {
      // Runs on whatever thread the failing coroutine used, so it moves to mainDispatcher because
      // LiveData.value may only be set on the main thread.
      override fun handleException(
        context: CoroutineContext,
        exception: Throwable
      ) {
        viewModelScope.launch(mainDispatcher) {
          if (exception is IOException) {
            when {
              (liveData.value !is MVResult.Success) ->
                liveData.showNetworkError()

              (liveData.value as? MVResult.Success) != null -> {
                // Assigning a new Success that wraps the same data notifies observers again
                // without changing what they show.
                val value = (liveData.value as MVResult.Success<T>)
                liveData.value = MVResult.Success(value.data)
              }

              else -> liveData.showError()
            }
          } else {
            liveData.showError()
          }
        }
      }
    }

  /**
   * Each call invokes the use case again and caches that flow in viewModelScope, so re-collecting
   * the same returned flow reuses loaded pages until the view model is cleared.
   */
  suspend fun getFriendRequestsList(): Flow<PagingData<PersonEntity.CxnPersonEntity>> =
    getFriendsRequestsListUseCase.invoke().cachedIn(viewModelScope)

  private fun acceptFriendRequest(cxnId: String) {
    // With the handler in the context, exceptions from the use case go to it rather than to the
    // thread's default uncaught-exception handler.
    viewModelScope.launch(ioDispatcher + getExceptionHandler(_friendStatusViewDataLiveData)) {
      val test = acceptFriendRequestUseCase.invoke(cxnId)
      // postValue is needed because this runs on the IO dispatcher, where setting value directly
      // would throw.
      _friendStatusViewDataLiveData.postValue(
        MVResult.Success(test)
      )
    }
  }

  private fun rejectFriendRequest(cxnId: String) {
    viewModelScope.launch(ioDispatcher + getExceptionHandler(_friendStatusViewDataLiveData)) {
      val status = rejectFriendRequestUseCase.invoke(cxnId)
      _friendStatusViewDataLiveData.postValue(
        MVResult.Success(status)
      )
    }
  }

  /**
   * Accept and reject send the same event name, and only the request_accepted or request_rejected
   * key tells them apart; request_viewed is always false here.
   */
  private fun trackAcceptCxnRequestResponse(auth0UserId: String) =
    analyticsHelper.tracker.track(
      "cxn_friend_request_response",
      getEmptyHashMap().apply {
        put("viewed_profile_id", auth0UserId)
        put("user_id", currentUserAuth0Id)
        put("request_viewed", false)
        put("request_accepted", true)
      }
    )

  private fun trackRejectCxnRequestResponse(auth0UserId: String) =
    analyticsHelper.tracker.track(
      "cxn_friend_request_response",
      getEmptyHashMap().apply {
        put("viewed_profile_id", auth0UserId)
        put("user_id", currentUserAuth0Id)
        put("request_viewed", false)
        put("request_rejected", true)
      }
    )

  fun getUser(): MVUserProfileDetails = LoginModule.userInfo.user

  /**
   * The analytics event is sent right after the request is launched, so it is recorded even if the
   * request later fails.
   */
  fun acceptRequestClicked(cxnId: String, auth0UserId: String) {
    acceptFriendRequest(cxnId)
    trackAcceptCxnRequestResponse(auth0UserId)
  }

  fun rejectRequestClicked(cxnId: String, auth0UserId: String) {
    rejectFriendRequest(cxnId)
    trackRejectCxnRequestResponse(auth0UserId)
  }

}
