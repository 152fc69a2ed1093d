/*
 * Backs the screen that shows another user's profile: it loads that profile, fetches the friend
 * connection between the signed-in user and that profile, runs friend-request and block/unblock
 * actions, and sends analytics events. getViewableProfile loads the profile on the IO dispatcher
 * and posts it on the main dispatcher. Then, unless the profile is the user's own,
 * getMyFriendStatus stores the connection id, current status and block flags. Every action reads
 * that stored connection id, so a status fetch must come first. Failures from each launch go to a
 * shared handler that writes an error or a kept Success into the LiveData that launch would have
 * updated.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.connections.utils.helpers.removeShadowBanUser
import com.obdavex.connections.utils.helpers.shadowBanUser
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus

import java.io.IOException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use-case calls run on ioDispatcher and LiveData updates run on mainDispatcher, so tests can
 * inject their own dispatchers.
 */
class ViewableProfileViewModel(
  private val addFriendUseCase: AddFriendUseCase,
  private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
  private val unFriendRequestUseCase: UnFriendRequestUseCase,
  private val getFriendStatusUseCase: GetFriendStatusUseCase,
  private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
  private val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
  private val blockUserUseCase: BlockUserUseCase,
  private val unblockUserUseCase: UnblockUserUseCase,
  private val getViewableProfileUseCase: GetViewableProfileUseCase,
  private val isUserWhitelisted: IsUserWhitelistedUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Compared with the string returned by the block and unblock use cases.
   */
  private val STATUS_SUCCESS = "success"
  /**
   * Compared with primaryStatus after an add-friend request to decide whether to show the
   * snackbar.
   */
  private val STATUS_OUTCOMING = "outcoming"

  /**
   * Cached once the profile load succeeds and returned by getSavedUserProfile; it stays null until
   * then.
   */
  private var userProfile: MVUserProfile? = null

  private val _viewableProfileLiveData =
    MutableLiveData<MVResult<MVUserProfile>>()
  private val _friendStatusLiveData = MutableLiveData<MVResult<FriendStatus>>()
  /**
   * Emits the primaryStatus string, and only when an add-friend call ends in the outgoing-request
   * state.
   */
  private val _showAddFriendSnackbar = MutableLiveData<Any>()

  /**
   * Connection id taken from the last status fetch; every friend and block action passes it to its
   * use case.
   */
  private var cxnId = ""
  /**
   * Set from the last status fetch, with a null flag read as false.
   */
  var isBlockedByMe = false
  var isBlockedMe = false
  /**
   * The caller must set this before calling getViewableProfile or checkWhiteList; isMyProfile also
   * compares it with userUID.
   */
  var viewableProfileId = ""
  /**
   * Refreshed from primaryStatus after each fetch or action; trackUserBlocked reads it to fill
   * is_friend.
   */
  private var currentStatus: String? = ""
  /**
   * Read once from LoginModule when the ViewModel is built, not on each use.
   */
  var userUID = LoginModule.userInfo.user.uid
  /**
   * Stays false until both whitelist lookups return true.
   */
  private var isWhitelistCheckPassed = false
  val friendStatusLiveData: LiveData<MVResult<FriendStatus>>
    get() = _friendStatusLiveData

  val showAddFriendSnackbar: LiveData<Any>
    get() = _showAddFriendSnackbar

  val viewableProfileLiveData: LiveData<MVResult<MVUserProfile>>
    get() = _viewableProfileLiveData

  private fun acceptFriendRequest() {
    // Adding the handler to the launch context sends any exception from the use case to the error
    // handling below instead of crashing.
    viewModelScope.launch(ioDispatcher + getExceptionHandler<FriendStatus>(_friendStatusLiveData)) {
      val friendStatus = acceptFriendRequestUseCase(cxnId)
      currentStatus = friendStatus.primaryStatus
      withContext(mainDispatcher) {
        _friendStatusLiveData.postValue(MVResult.Success(friendStatus))
      }
    }
  }

  private fun addFriend() {
    viewModelScope.launch(ioDispatcher + getExceptionHandler<FriendStatus>(_friendStatusLiveData)) {
      val friendStatus = addFriendUseCase(cxnId)
      currentStatus = friendStatus.primaryStatus
      withContext(mainDispatcher) {
        // For example, a primaryStatus of "outcoming" emits "outcoming" on the snackbar LiveData
        // before the status is posted; any other status only posts the status.
        if ((friendStatus.primaryStatus ?: "") == STATUS_OUTCOMING) {
          _showAddFriendSnackbar.postValue(friendStatus.primaryStatus ?: "")
        }
        _friendStatusLiveData.postValue(MVResult.Success(friendStatus))
      }
    }
  }

  private fun blockUserRequest() {
    // Block errors are reported through the profile LiveData, not the friend-status one.
    viewModelScope.launch(ioDispatcher + getExceptionHandler<MVUserProfile>(_viewableProfileLiveData)) {
      val status = blockUserUseCase(cxnId)
      // Only on "success" is the status refreshed and the user shadow-banned by GetStream-format
      // uid; getMyFriendStatus launches its own coroutine, so the ban call does not wait for it.
      if (status == STATUS_SUCCESS) {
        getMyFriendStatus()
        shadowBanUser(viewableProfileId.getUidInGetStreamFormat())
      }
    }
  }

  internal fun cancelFriendRequest() {
    viewModelScope.launch(ioDispatcher + getExceptionHandler<FriendStatus>(_friendStatusLiveData)) {
      val friendStatus = cancelFriendRequestUseCase(cxnId)
      currentStatus = friendStatus.primaryStatus
      withContext(mainDispatcher) {
        _friendStatusLiveData.postValue(MVResult.Success(friendStatus))
      }
    }
  }

  /**
   * Builds one handler per launch, bound to the LiveData that launch updates, so a failed status
   * call marks the status stream and a failed profile call marks the profile stream.
   */
  private fun <T> getExceptionHandler(liveData: MutableLiveData<MVResult<T>>): CoroutineExceptionHandler =
    object :
      AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
      override fun handleException(
        context: CoroutineContext,
        exception: Throwable
      ) {
        // Relaunches on the main dispatcher so the handler can assign liveData.value directly.
        viewModelScope.launch(mainDispatcher) {
          when (exception) {
            is IOException -> {
              when {
                // An IO failure with nothing loaded yet shows the network error state.
                liveData.value !is MVResult.Success -> {
                  MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, liveData)
                }
                // If data was already loaded, the same data is posted again as a new Success, so
                // the screen keeps its content after a failed refresh.
                liveData.value is MVResult.Success -> {
                  liveData.value =
                    MVResult.Success((liveData.value as MVResult.Success<T>).data)
                }
                else -> {
                  MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
                }
              }
            }
            else -> {
              // Any other exception shows the generic error, even when data was loaded earlier.
              MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
            }
          }
        }
      }
    }

  private fun getMyFriendStatus() {
    viewModelScope.launch(ioDispatcher + getExceptionHandler<FriendStatus>(_friendStatusLiveData)) {
      // Looks up the status by profile id, not by cxnId, because cxnId is only known after this
      // call.
      val friendStatus = getFriendStatusUseCase(viewableProfileId)
      withContext(mainDispatcher) {
        // Storing the connection id here is what lets the later actions address the right
        // connection.
        cxnId = friendStatus.id
        currentStatus = friendStatus.primaryStatus
        // An "incoming" status sends a request-viewed event on every fetch that finds it.
        if (currentStatus == "incoming") {
          trackFriendRequestViewed()
        }
        isBlockedByMe = friendStatus.blockedByMe ?: false
        isBlockedMe = friendStatus.blockedMe ?: false
        _friendStatusLiveData.postValue(MVResult.Success(friendStatus))
      }
    }
  }

  fun getViewableProfile() {
    // Loading is set through value on the caller's thread, so LiveData requires this to be called
    // from the main thread.
    _viewableProfileLiveData.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + getExceptionHandler<MVUserProfile>(_viewableProfileLiveData)) {
      val profile = getViewableProfileUseCase(viewableProfileId)
      userProfile = profile
      withContext(mainDispatcher) {
        _viewableProfileLiveData.value = MVResult.Success(profile)
      }
      // The status is fetched only after the profile has loaded, and never for the user's own
      // profile.
      if (!isMyProfile()) {
        getMyFriendStatus()
      }
    }

    //track profile view event
    trackProfileViewed()
  }

  private fun rejectFriendRequest() {
    viewModelScope.launch(ioDispatcher + getExceptionHandler<FriendStatus>(_friendStatusLiveData)) {
      val friendStatus = rejectFriendRequestUseCase(cxnId)
      currentStatus = friendStatus.primaryStatus
      withContext(mainDispatcher) {
        _friendStatusLiveData.postValue(MVResult.Success(friendStatus))
      }
    }
  }

  /**
   * This event name is shared with the reject and viewed events; only the request_* flags tell
   * them apart.
   */
  private fun trackAcceptCxnRequestResponse() {
    analyticsHelper.tracker.track(
      "cxn_friend_request_response",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
        put("request_viewed", false)
        put("request_accepted", true)
      }
    )
  }

  private fun trackAddFriend() {
    analyticsHelper.tracker.track(
      "cxn_friend_request",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
      }
    )
  }

  private fun trackCancelAddFriend() {
    analyticsHelper.tracker.track(
      "cxn_friend_unrequest",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
      }
    )
  }

  private fun trackFriendRequestViewed() {
    analyticsHelper.tracker.track(
      "cxn_friend_request_response",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
        put("request_viewed", true)
      }
    )
  }

  /**
   * Every call here leaves referrerSource at its empty default.
   */
  private fun trackProfileViewed(referrerSource: String = "") {
    analyticsHelper.tracker.track(
      "cxn_profile_viewed",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
        put("referrer_source", referrerSource)
      }
    )
  }

  private fun trackRejectCxnRequestResponse() {
    analyticsHelper.tracker.track(
      "cxn_friend_request_response",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
        put("request_viewed", false)
        put("request_rejected", true)
      }
    )
  }

  private fun trackUnFriendRequest() {
    analyticsHelper.tracker.track(
      "cxn_friend_remove",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
      }
    )
  }

  private fun trackUserBlocked() {
    analyticsHelper.tracker.track(
      "cxn_profile_blocked",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
        // is_friend is true only when the last known status is "accepted"; a null status counts as
        // not a friend.
        put("is_friend", (currentStatus ?: "") == "accepted")
      }
    )
  }

  private fun trackUserUnBlocked() {
    analyticsHelper.tracker.track(
      "cxn_profile_unblocked",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
      }
    )
  }

  private fun unblockUserRequest() {
    // As with blocking, unblock failures go to the profile LiveData.
    viewModelScope.launch(ioDispatcher + getExceptionHandler<MVUserProfile>(_viewableProfileLiveData)) {
      val status = unblockUserUseCase(cxnId)
      if (status == STATUS_SUCCESS) {
        // getMyFriendStatus only launches, so the flags checked below come from a status fetch
        // made here after the unblock.
        getMyFriendStatus()
        val refreshedStatus = getFriendStatusUseCase(viewableProfileId)
        // The ban is lifted only when neither side still blocks; for example, after my unblock,
        // blockedMe still true keeps the ban.
        if (!(refreshedStatus.blockedMe ?: false) && !(refreshedStatus.blockedByMe ?: false)) {
          removeShadowBanUser(viewableProfileId.getUidInGetStreamFormat())
        }
      }
    }
  }

  private fun unfriendRequest() {
    viewModelScope.launch(ioDispatcher + getExceptionHandler<FriendStatus>(_friendStatusLiveData)) {
      val friendStatus = unFriendRequestUseCase(cxnId)
      currentStatus = friendStatus.primaryStatus
      withContext(mainDispatcher) {
        _friendStatusLiveData.postValue(MVResult.Success(friendStatus))
      }
    }
  }

  /**
   * Each click handler sends its analytics event right after launching the request, without
   * waiting for the result, so the event is sent even when the request fails.
   */
  fun acceptRequestClicked() {
    acceptFriendRequest()
    trackAcceptCxnRequestResponse()
  }

  fun addFriendClicked() {
    addFriend()
    trackAddFriend()
  }

  fun blockUserClicked() {
    blockUserRequest()
    trackUserBlocked()
  }

  fun isMyProfile(): Boolean = userUID == viewableProfileId

  fun rejectRequestClicked() {
    rejectFriendRequest()
    trackRejectCxnRequestResponse()
  }

  fun unBlockUserClicked() {
    unblockUserRequest()
    trackUserUnBlocked()
  }

  fun unfriendClicked() {
    unfriendRequest()
    trackUnFriendRequest()
  }

  /**
   * Depends on checkWhiteList having finished; before that, or on the user's own profile, this
   * returns false.
   */
  fun canShowChatButton() = !isMyProfile() && isWhitelistCheckPassed

  fun checkWhiteList() {
    if (isMyProfile()) {
      return
    }
    // Runs on Dispatchers.IO directly rather than the injected ioDispatcher.
    viewModelScope.launch(Dispatchers.IO) {

      // Both lookups run at the same time; awaitAll keeps list order, so the first result is the
      // current user and the last is the viewed profile.
      listOf(
        async {
          isUserWhitelisted(userUID)
        },
        async {
          isUserWhitelisted(viewableProfileId)
        }
      ).awaitAll().let {
        // Chat is allowed only when both users are whitelisted.
        isWhitelistCheckPassed = it.first() && it.last()
      }
    }
  }

  fun getSavedUserProfile(): MVUserProfile? = userProfile

  fun trackChatBtnClicked() {
    analyticsHelper.tracker.track(
      "cxn_chat_request",
      getEmptyHashMap().apply {
        put("viewed_profile_id", viewableProfileId)
        put("user_id", userUID)
        // is_friend is always sent as true here, whatever the current status.
        put("is_friend", true)
      }
    )
  }

  fun trackSocialMediaClicked(type: String) {
    analyticsHelper.tracker.track(
      "profile_social_link_clicked",
      getEmptyHashMap().apply {
        // Unlike the other events, this one carries only the link type and no user or profile ids.
        put("social_media", type)
      }
    )
  }
}
