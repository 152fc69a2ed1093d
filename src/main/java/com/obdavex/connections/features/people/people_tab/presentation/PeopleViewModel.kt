/*
 * Backs a people screen: it loads introduction cards, incoming friend requests and their count
 * into LiveData as MVResult states, sends friend actions through use cases and records analytics
 * events for them. Each public action method launches its use case on ioDispatcher and then calls
 * updatePeopleSections, which edits the cached introductionCards or friendRequests in place and
 * posts a fresh copy. Those caches must be filled by fetchIntroductionCards or
 * getIncomingFriendRequests before an action can change a visible entry. The chat whitelist flag
 * set from init is read while cards are built, and failures go through getExceptionHandler to the
 * LiveData chosen per call.
 */
package com.obdavex.connections.features.people.people_tab.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase
import com.obdavex.connections.features.people.people_tab.data.IntroductionLockedCard
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCardWithWhiteList
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PeopleViewModel(
  private val addFriendUseCase: AddFriendUseCase,
  private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
  private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
  private val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
  private val getIntroductionCardsUseCase: GetIntroductionCardsUseCase,
  private val getIncompleteCardsUseCase: GetIncompleteCardsUseCase,
  private val getNonMemberLockedCardUseCase: GeNonMemberLockedCardUseCase,
  private val getFriendRequestsUseCase: GetCarouselFriendRequestsUseCase,
  private val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
  private val isUserWhitelistedUseCase: IsUserWhitelistedUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
  /**
   * The value that sectionType is compared against: 1 sends action updates and errors to the
   * introductions LiveData, and any other value sends them to the friend requests LiveData.
   */
  private val SECTION_TYPE_INTRODUCTION = 1
  /**
   * Set only by the asynchronous check started in init, and false until that check ends or if it
   * throws; cards built before it ends get a false chat flag.
   */
  private var isMyChatWhiteList = false
  /**
   * Rewritten on each non-empty introductions emission, based on the first card's model.
   */
  private var isMVU = false
  /**
   * Read once at construction; the response, chat and cancel trackers use this value, while
   * trackIntroductionViewed and trackAddFriend call getUser() again each time.
   */
  private var userUID = getUser().uid
  /**
   * updatePeopleSections looks up cards here by node id, so an action on a card that is not in
   * this list changes nothing but still reposts the list.
   */
  var introductionCards = mutableListOf<IntroductionCardWithWhiteList>()
  /**
   * Replaced only on a non-empty emission, so an empty emission leaves the earlier entries here
   * for later action updates.
   */
  var friendRequests = mutableListOf<CxnPersonEntity>()
  private val _friendRequestsCountViewDataLiveData = MutableLiveData<MVResult<Int>>()
  private val _friendRequestsViewDataLiveData = MutableLiveData<MVResult<List<CxnPersonEntity>>>()
  private val _introductionsViewDataLiveData =
    MutableLiveData<MVResult<List<IntroductionCardWithWhiteList>>>()
  private val _introductionsLockedCardLiveData =
    MutableLiveData<List<IntroductionLockedCard>>()

  init {
    getUserProfileWhitelistStatus()
  }

  /**
   * Read again from LoginModule on every call, so the level, bio and avatar checks follow the
   * current login state.
   */
  fun getUser(): MVUserProfileDetails = LoginModule.getUserInfo().user
  fun getIsMVUProfile() = isMVU
  fun getFriendRequestsCountViewDataLiveData(): LiveData<MVResult<Int>> =
    _friendRequestsCountViewDataLiveData

  fun getFriendRequestsViewDataLiveData(): LiveData<MVResult<List<CxnPersonEntity>>> =
    _friendRequestsViewDataLiveData

  fun getIntroductionsViewDataLiveData(): LiveData<MVResult<List<IntroductionCardWithWhiteList>>> =
    _introductionsViewDataLiveData

  fun getIntroductionsLockedCardLiveData(): LiveData<List<IntroductionLockedCard>> =
    _introductionsLockedCardLiveData

  /**
   * True only when the level is above 1: level 1 gives false and level 2 gives true.
   */
  fun canShowNearby(): Boolean = getUser().getUserLevel() > 1

  private fun trackIntroductionViewed(profiles: List<String?>) {
    analyticsHelper.tracker
      .track("cxn_introduction_viewed", getEmptyHashMap().apply {
        put("user_id", getUser().uid)
        put("profiles_introduced", profiles)
      })
  }

  private fun trackAddFriend(auth0Id: String) {
    analyticsHelper.tracker
      .track("cxn_friend_request", getEmptyHashMap().apply {
        put("viewed_profile_id", auth0Id)
        put("user_id", getUser().uid)
      })
  }

  private fun trackAcceptCxnRequestResponse(auth0UserId: String) {
    analyticsHelper.tracker
      .track("cxn_friend_request_response", getEmptyHashMap().apply {
        put("viewed_profile_id", auth0UserId)
        put("user_id", userUID)
        put("request_viewed", false)
        put("request_accepted", true)
      })
  }

  private fun trackRejectCxnRequestResponse(auth0UserId: String) {
    analyticsHelper.tracker
      .track("cxn_friend_request_response", getEmptyHashMap().apply {
        put("viewed_profile_id", auth0UserId)
        put("user_id", userUID)
        put("request_viewed", false)
        put("request_rejected", true)
      })
  }

  fun trackChatBtnClicked(auth0UserId: String) {
    analyticsHelper.tracker
      .track("cxn_chat_request", getEmptyHashMap().apply {
        put("viewed_profile_id", auth0UserId)
        put("user_id", userUID)
        put("is_friend", true)
      })
  }

  private fun trackCancelAddFriend(auth0UserId: String) {
    analyticsHelper.tracker
      .track("cxn_friend_unrequest", getEmptyHashMap().apply {
        put("viewed_profile_id", auth0UserId)
        put("user_id", userUID)
      })
  }

  /**
   * Tracking runs right after the launch and does not wait for the result, so the event is
   * recorded even if the request fails.
   */
  fun addFriendClicked(cxnId: String, auth0UserId: String, sectionType: Int) {
    addFriend(cxnId, sectionType)
    trackAddFriend(auth0UserId)
  }

  fun cancelFriendClicked(cxnId: String, auth0UserId: String, sectionType: Int) {
    cancelFriendRequest(cxnId, sectionType)
    trackCancelAddFriend(auth0UserId)
  }

  fun acceptRequestClicked(cxnId: String, auth0UserId: String, sectionType: Int) {
    acceptFriendRequest(cxnId, sectionType)
    trackAcceptCxnRequestResponse(auth0UserId)
  }

  fun rejectRequestClicked(cxnId: String, auth0UserId: String, sectionType: Int) {
    rejectFriendRequest(cxnId, sectionType)
    trackRejectCxnRequestResponse(auth0UserId)
  }

  /**
   * Example: level 2 loads non-member cards; level 3 with no bio loads incomplete-profile cards;
   * level 3 with both bio and avatar fetches real introduction cards.
   */
  fun initIntroductions() {
    when (getIntroductionProfileType()) {
      IntroductionProfileType.TYPE_INCOMPLETE_PROFILE -> getIncompleteProfileCards()
      IntroductionProfileType.TYPE_NON_MEMBER_PROFILE -> getNonMemberCards()
      else -> fetchIntroductionCards()
    }
  }

  private fun fetchIntroductionCards() {
    // Loading is posted before the coroutine starts, so observers see it even if the first
    // emission comes quickly.
    _introductionsViewDataLiveData.postValue(MVResult.Loading())
    viewModelScope.launch(
      ioDispatcher + getExceptionHandler(_introductionsViewDataLiveData)
    ) {
      // collect runs for each emission until viewModelScope is cancelled, so every emission
      // rebuilds the whole card list.
      getIntroductionCardsUseCase().collect { list ->
        if (list.isEmpty()) {
          _introductionsViewDataLiveData.postValue(MVResult.Empty(arrayListOf()))
        } else {
          val cardWhiteList = arrayListOf<IntroductionCardWithWhiteList>()
          val selectCardList = arrayListOf<IntroductionCardWithWhiteList>()
          for (introCard in list) {
            // The check runs once per card, one after another, so ten cards mean ten sequential
            // whitelist calls before anything is posted.
            val isOppositeChatWhiteList =
              withContext(Dispatchers.Default) {
                isUserWhitelistedUseCase(introCard.auth0UserId)
              }
            // The chat flag is true only when both this user and the other user are whitelisted.
            cardWhiteList.addAll(
              listOf(
                IntroductionCardWithWhiteList(
                  isOppositeChatWhiteList && isMyChatWhiteList,
                  introCard
                )
              )
            )
            selectCardList.addAll(cardWhiteList)
          }
          val introItem = list.firstOrNull()
          // True only when the first card's model equals this exact string; any other model, or a
          // null one, gives false.
          isMVU = introItem?.model == "human_matching_adhoc"

          // Clearing and refilling keeps the same list object that updatePeopleSections searches;
          // the posted toList copy shares the card objects, so later status edits on a node show
          // up in lists posted earlier.
          introductionCards.clear()
          introductionCards.addAll(cardWhiteList)
          _introductionsViewDataLiveData.postValue(MVResult.Success(introductionCards.toList()))
          // The analytics list comes from the raw emission, one id per card in emission order.
          val profiles = list.map { it.auth0UserId }
          trackIntroductionViewed(profiles)
        }
      }
    }
  }

  /**
   * The error handler depends on the section, so a failure is shown on the list the action came
   * from.
   */
  private fun acceptFriendRequest(cxnId: String, sectionType: Int) {
    viewModelScope.launch(
      ioDispatcher + if (sectionType == SECTION_TYPE_INTRODUCTION) {
        getExceptionHandler(_introductionsViewDataLiveData)
      } else {
        getExceptionHandler(_friendRequestsViewDataLiveData)
      }
    ) {
      val response = acceptFriendRequestUseCase(cxnId)
      // Only the status "accepted" updates a list; any other status leaves both lists as they are.
      if (response.primaryStatus == "accepted") {
        updatePeopleSections(sectionType, cxnId, response.primaryStatus)
      }
    }
  }

  private fun addFriend(cxnId: String, sectionType: Int) {
    viewModelScope.launch(
      ioDispatcher + getExceptionHandler(_introductionsViewDataLiveData)
    ) {
      val response = addFriendUseCase(cxnId)
      // A null status skips the update, so the card keeps its old status.
      response.primaryStatus?.let { status ->
        updatePeopleSections(sectionType, cxnId, status)
      }
    }
  }

  private fun rejectFriendRequest(cxnId: String, sectionType: Int) {
    viewModelScope.launch(
      ioDispatcher + if (sectionType == SECTION_TYPE_INTRODUCTION) {
        getExceptionHandler(_introductionsViewDataLiveData)
      } else {
        getExceptionHandler(_friendRequestsViewDataLiveData)
      }
    ) {
      val response = rejectFriendRequestUseCase(cxnId)
      // The update runs only when the returned status is null, and it writes that null onto the
      // matching entry.
      if (response.primaryStatus == null) {
        updatePeopleSections(sectionType, cxnId, response.primaryStatus)
      }
    }
  }

  private fun cancelFriendRequest(cxnId: String, sectionType: Int) {
    viewModelScope.launch(
      ioDispatcher + getExceptionHandler(_introductionsViewDataLiveData)
    ) {
      val response = cancelFriendRequestUseCase(cxnId)
      if (response.primaryStatus == null) {
        updatePeopleSections(sectionType, cxnId, response.primaryStatus)
      }
    }
  }

  /**
   * The matching entry is changed in place; when no id matches, an unchanged copy of the list is
   * still posted as Success.
   */
  private fun updatePeopleSections(sectionType: Int, cxnId: String, primaryStatus: String?) {
    if (sectionType == SECTION_TYPE_INTRODUCTION) {
      val card =
        introductionCards.firstOrNull { it.node.id == cxnId }?.node
      card?.primaryStatus = primaryStatus

      _introductionsViewDataLiveData.postValue(MVResult.Success(introductionCards.toList()))
    } else {
      val request = friendRequests.firstOrNull { it.id == cxnId }
      request?.primaryStatus = primaryStatus
      _friendRequestsViewDataLiveData.postValue(MVResult.Success(friendRequests.toList()))
    }
  }

  /**
   * Builds a handler for one target LiveData; the handling is moved onto mainDispatcher because it
   * reads and sets liveData.value directly instead of posting.
   */
  private fun <T> getExceptionHandler(
    liveData: MutableLiveData<MVResult<T>>
  ): CoroutineExceptionHandler {
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModelScope.launch(mainDispatcher) {
          // For an IOException while the LiveData holds Success, the same data is set again in a
          // new Success so the current list stays on screen; any other state becomes a network
          // error, and any other exception type becomes a generic error.
          if (exception is IOException) {
            when (val data = liveData.value) {
              is MVResult.Success -> {
                liveData.value = MVResult.Success(data.data)
              }

              else -> {
                MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, liveData)
              }
            }
          } else {
            MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
          }
        }
      }
    }
  }

  fun getFriendRequestsCount() {
    viewModelScope.launch(
      ioDispatcher + getExceptionHandler(_friendRequestsCountViewDataLiveData)
    ) {
      // Only the first emission is taken; if the flow ends without one, Empty(0) is posted
      // instead.
      getFriendRequestsCountUseCase().firstOrNull()?.let {
        _friendRequestsCountViewDataLiveData.postValue(MVResult.Success(it))
      } ?: _friendRequestsCountViewDataLiveData.postValue(MVResult.Empty(0))
    }
  }

  fun getIncomingFriendRequests() {
    viewModelScope.launch(
      ioDispatcher + getExceptionHandler(_friendRequestsViewDataLiveData)
    ) {
      // Each emission replaces the cache and posts the requests as they were received; an empty
      // emission posts Empty but leaves the cache untouched.
      getFriendRequestsUseCase().collect { requests ->
        if (requests.isEmpty()) {
          _friendRequestsViewDataLiveData.postValue(MVResult.Empty(emptyList()))
        } else {
          friendRequests.clear()
          friendRequests.addAll(requests)
          _friendRequestsViewDataLiveData.postValue(MVResult.Success(requests))
        }
      }
    }
  }

  private fun getUserProfileWhitelistStatus() {
    viewModelScope.launch(ioDispatcher) {
      // Any exception from the check is turned into false, so the flag is never left in an unknown
      // state.
      isMyChatWhiteList = runCatching {
        this@PeopleViewModel.isUserWhitelistedUseCase(userUID)
      }.getOrDefault(false)
    }
  }

  /**
   * True when the bio is null or empty; otherwise true only when the avatar URL is null or empty.
   */
  private fun isIncompleteProfile(): Boolean {
    return if (getUser().bio.isNullOrEmpty()) true
    else getUser().avatarUrl.isNullOrEmpty()
  }

  private fun getIncompleteProfileCards() {
    // Whatever list the use case returns is posted to the locked-card LiveData; no exception
    // handler is added to this launch.
    viewModelScope.launch(ioDispatcher) {
      _introductionsLockedCardLiveData.postValue(getIncompleteCardsUseCase())
    }
  }

  private fun getNonMemberCards() {
    viewModelScope.launch(
      ioDispatcher + getExceptionHandler(_introductionsViewDataLiveData)
    ) {
      // Success goes to the locked-card LiveData, but a failure is sent to the introductions
      // LiveData by the handler.
      _introductionsLockedCardLiveData.postValue(getNonMemberLockedCardUseCase())
    }
  }

  fun getIntroductionProfileType(): IntroductionProfileType {
    // A missing level counts as 0, which is below 3 and so gives the non-member type.
    val userLevel = getUser().userLevel?.level ?: 0
    return when {
      userLevel < 3 -> IntroductionProfileType.TYPE_NON_MEMBER_PROFILE
      isIncompleteProfile() -> IntroductionProfileType.TYPE_INCOMPLETE_PROFILE
      else -> IntroductionProfileType.TYPE_COMPLETE_PROFILE
    }
  }
}
