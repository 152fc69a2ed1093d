/*
 * Backs a profile screen. It starts friend-request loads when created, picks which
 * introduction-card load to run from the signed-in user's level, bio and avatar, and writes status
 * changes from friend actions back into cached lists. Results reach observers through
 * MutableLiveData fields, posted from coroutines in viewModelScope. Most loads run on
 * ioDispatcher.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCardWithWhiteList
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel3(
  val addFriendUseCase: ContentRepositoryFacade,
  val cancelFriendRequestUseCase: RepositoryWrapper5,
  val acceptFriendRequestUseCase: RepositoryHolder48,
  val rejectFriendRequestUseCase: RepositoryHolder18,
  val getIntroductionCardsUseCase: RepositoryHolder3,
  val getIncompleteCardsUseCase: GetIncompleteCardsUseCase,
  val getNonMemberLockedCardUseCase: RepositoryHolder43,
  val getFriendRequestsUseCase: RepositoryHolder5,
  val getFriendRequestsCountUseCase: RepositoryWrapper4,
  val isUserWhitelistedUseCase: RepositoryHolder20,
  val getFriendsListUseCase: RepositoryHolder49,
  val analyticsHelper: AnalyticsHelper,
  val ioDispatcher: CoroutineDispatcher,
  val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

  var isRefreshing: Boolean = false

  var isLoading: Boolean = false

  val mutableCards = MutableStateFlow(emptyList<Any>())
  /**
   * cards is the same MutableStateFlow instance as mutableCards, not a read-only view, so a write
   * through either name reaches every collector.
   */
  val cards: MutableStateFlow<List<Any>> = mutableCards

  val _friendRequests: MutableLiveData<MVResult<List<Any>>> = MutableLiveData()

  /**
   * Read once when the view model is built, with an empty-string fallback when there is no
   * profile, so it does not follow later changes of user.
   */
  val userId = getUserProfile()?.uid ?: ""

  val introductionCards: ArrayList<IntroductionCardWithWhiteList> = arrayListOf()
  val _connections: ArrayList<CxnPersonEntity> = arrayListOf()

  val _friendsList: MutableLiveData<MVResult<List<CxnPersonEntity>>> = MutableLiveData()

  val _connectionsLiveData: MutableLiveData<MVResult<List<CxnPersonEntity>>> = MutableLiveData()

  val _introductionCards: MutableLiveData<MVResult<List<IntroductionCardWithWhiteList>>> =
    MutableLiveData()

  val _friendsListRound2: MutableLiveData<MVResult<List<Any>>> = MutableLiveData()

  val _friendRequestsCount: MutableLiveData<MVResult<Int>> = MutableLiveData()

  /**
   * Both loads start as soon as the view model exists. The count runs on ioDispatcher, while the
   * list uses viewModelScope's default dispatcher. postValue lets either one publish from any
   * thread.
   */
  init {
    viewModelScope.launch(ioDispatcher) {
      _friendRequestsCount.postValue(getFriendRequestsCountUseCase())
    }
    viewModelScope.launch {
      _friendRequests.postValue(getFriendRequestsUseCase())
    }
  }

  /**
   * position becomes updateStatus's codeElement, so 1 edits introduction cards and any other value
   * edits connections. The analytics event is logged straight away, without waiting for the
   * coroutine, so it is sent even if the cancellation fails.
   */
  fun cancelFriendRequest(position: Int, cxnId: String, viewedProfileId: String?) {
    viewModelScope.launch(
      ioDispatcher + TimberCoroutineExceptionHandler("cancel friend request", ErrorLogger(29))
    ) {
      val status = cancelFriendRequestUseCase(cxnId)
      updateStatus(this@ProfileViewModel3, position, cxnId, status)
    }
    val tracker = (analyticsHelper as AnalyticsHelperImpl).eventTracker()
    val map = HashMap<String, String>()
    // A missing viewed profile id is logged as an empty string.
    map["viewed_profile_id"] = viewedProfileId ?: ""
    map["user_id"] = userId
    tracker.logEvent("cxn_friend_unrequest", map)
  }

  fun getProfileCompletionType(): CardType {
    // Levels below 3, including the 0 used when the profile or level is missing, mean non-member.
    // Otherwise an empty bio or avatar means incomplete. For example, level 5 with a bio but an
    // empty avatarUrl gives TYPE_INCOMPLETE_PROFILE.
    val userLevel = getUserProfile()?.userLevel?.level ?: 0
    return when {
      userLevel < 3 -> CardType.TYPE_NON_MEMBER_PROFILE
      getUserProfile()?.bio.isNullOrEmpty() || getUserProfile()?.avatarUrl.isNullOrEmpty() -> CardType.TYPE_INCOMPLETE_PROFILE
      else -> CardType.TYPE_COMPLETE_PROFILE
    }
  }

  fun getUserProfile(): MVUserProfileDetails? = LoginModule.getUserInfo().user

  fun loadIntroductionCards() {
    when (getProfileCompletionType()) {
      CardType.TYPE_INCOMPLETE_PROFILE -> viewModelScope.launch(ioDispatcher) {
        _introductionCards.postValue(getIncompleteCardsUseCase())
      }
      CardType.TYPE_NON_MEMBER_PROFILE -> viewModelScope.launch(
        ioDispatcher + ObservedCoroutineName("locked introduction cards", this, _introductionCards)
      ) {
        _introductionCards.postValue(getNonMemberLockedCardUseCase())
      }
      else -> {
        // Only this branch posts Loading first. The other two branches post just the final result.
        _introductionCards.postValue(MVResult.Loading())
        viewModelScope.launch(
          ioDispatcher + ObservedCoroutineName("introduction recommendations", this, _introductionCards)
        ) {
          _introductionCards.postValue(getIntroductionCardsUseCase())
        }
      }
    }
  }

  companion object {
    // codeElement 1 updates the introduction cards, any other value the connections
    @JvmStatic
    fun updateStatus(
      viewModel: ProfileViewModel3,
      codeElement: Int,
      connectionPersonId: String?,
      updatedStatus: String?
    ) {
      // Only the first entry whose id matches is changed. With no match, nothing is edited, but
      // the list is still posted, so observers get a new Success either way.
      when (codeElement) {
        1 -> {
          val member = viewModel.introductionCards.find {
            it.node.id == connectionPersonId
          }
          member?.node?.primaryStatus = updatedStatus
          // toList posts a copy of the list, so later adds and removes don't reach earlier posts.
          // The elements are shared, though, so primaryStatus edits are visible in every earlier
          // copy.
          viewModel._introductionCards.postValue(
            MVResult.Success(viewModel.introductionCards.toList())
          )
        }

        else -> {
          val connection = viewModel._connections.find {
            it.id == connectionPersonId
          }
          connection?.primaryStatus = updatedStatus
          viewModel._connectionsLiveData.postValue(
            MVResult.Success(viewModel._connections.toList())
          )
        }
      }
    }
  }

}
