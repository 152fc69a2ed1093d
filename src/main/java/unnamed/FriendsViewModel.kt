/*
 * Backs a profile screen: it loads the viewed profile and, when that profile is someone else's,
 * the friendship status, then publishes both through LiveData. The launched work runs on
 * ioDispatcher, with ResultErrorHandler routing failures into the matching LiveData, so results
 * are posted with postValue. viewedProfileId must be set before the screen loads. friendId comes
 * from the last status fetch and is the id that every friend action sends, so the actions depend
 * on a status having loaded. Each action that returns a FriendStatus passes it to postStatus,
 * which keeps friendId, friendStatus and friendStatusResult in step.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FriendsViewModel @Inject constructor(
    loginModule: LoginModule,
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
    val analytics: AnalyticsHelper,
    val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * "success" is the value that block and unblock compare against, and "outcoming" is the
     * primary status that marks a sent request.
     */
    private val successStatus = "success"
    private val outcomingStatus = "outcoming"
    var userProfile: MVUserProfileDetails? = null
    val profileResult: MutableLiveData<MVResult<MVUserProfileDetails>> = MutableLiveData()
    val friendStatusResult: MutableLiveData<MVResult<FriendStatus>> = MutableLiveData()
    private val _exposedResult: MutableLiveData<Any?> = MutableLiveData()
    val exposedResult: LiveData<*> = _exposedResult
    private val isEnabledState = MutableStateFlow(false)
    val isEnabled = isEnabledState.asStateFlow()

    /**
     * This is empty when no user is logged in; requestFriend then skips the add call.
     */
    private val userId =
        loginModule.getUser()?.uid.orEmpty()

    /**
     * This is the id that viewProfile, refreshFriendStatus and fetchProfileChatAccess query, so it
     * must be set before any of them runs.
     */
    var viewedProfileId: String = ""
    private var hasLoadedProfile = false
    private var hasLoadedFriendStatus = false
    var friendId = ""
    var friendName = ""

    var viewableProfileId: String
        get() = viewedProfileId
        set(value) {
            viewedProfileId = value
        }

    val currentUserId: String
        get() = userId

    val profileDetails: MVUserProfileDetails?
        get() = userProfile

    /**
     * The friendship's id from the last status (what the friend actions and a report send).
     */
    val uniqueResourceId: String
        get() = friendId

    /**
     * The primary status from the last status fetch; null when there is no relationship.
     */
    var friendStatus: String? = null
        private set

    private val _profileChatAccessEnabled = MutableLiveData<Boolean>()
    val profileChatAccessEnabled: LiveData<Boolean> = _profileChatAccessEnabled

    private val _sendingFriendRequestsLimited = MutableLiveData<Boolean>()
    val sendingFriendRequestsLimited: LiveData<Boolean> = _sendingFriendRequestsLimited

    private val _friendRequestSent = MutableLiveData<Any>()
    val friendRequestSent: LiveData<Any> = _friendRequestSent

    val showTrialSheet = MutableStateFlow(false)

    fun refreshFriendStatus() {
        // Failures go through ResultErrorHandler to friendStatusResult. postValue is used because
        // this runs on ioDispatcher.
        viewModelScope.launch(ioDispatcher + ResultErrorHandler(this, friendStatusResult)) {
            postStatus(getFriendStatusUseCase(viewedProfileId))
        }
    }

    /**
     * Each returned status replaces friendId, so later actions act on the latest relationship id.
     * postValue lets this run from any dispatcher.
     */
    private fun postStatus(status: FriendStatus) {
        friendId = status.id
        friendStatus = status.primaryStatus
        friendStatusResult.postValue(MVResult.Success(status))
    }

    fun requestFriend() {
        // The analytics event below is sent right after the launch, without waiting for the result
        // and even when the request is skipped. The cast there throws if analytics is not an
        // AnalyticsHelperImpl.
        viewModelScope.launch(ioDispatcher + ResultErrorHandler(this, friendStatusResult)) {
            if (userId.isNotEmpty() && viewedProfileId.isNotEmpty()) {
                // The add call sends friendId, not viewedProfileId, so it uses the id from the
                // last status fetch, which is "" if none has loaded yet.
                val status = addFriendUseCase(friendId)
                // Only a resulting "outcoming" status notifies friendRequestSent; any other status
                // just shows up through the refresh.
                if (status.primaryStatus == outcomingStatus) {
                    _friendRequestSent.postValue(status.primaryStatus)
                }
            }
            // Runs even when the request was skipped, so the displayed status is reloaded either
            // way.
            refreshFriendStatus()
        }
        (analytics as AnalyticsHelperImpl).store().track(
            "cxn_friend_requested",
            hashMapOf(
                "viewed_profile_id" to viewedProfileId,
                "user_id" to userId,
                "referrer_source" to "profile_view"
            )
        )
    }

    fun viewProfile(referrerSource: String) {
        // Loading is set with .value, synchronously, so the screen sees it before the fetch
        // starts; this requires the main thread, as MutableLiveData.setValue does.
        profileResult.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + ResultErrorHandler(this, profileResult)) {
            val profile = getViewableProfileUseCase(viewedProfileId).toUserProfileDetails()
            userProfile = profile
            profileResult.postValue(MVResult.Success(profile))
            // The user's own profile has no relationship to itself, so no status fetch is made for
            // it.
            if (viewedProfileId != userId) {
                refreshFriendStatus()
            }
        }
        (analytics as AnalyticsHelperImpl).store().track(
            "cxn_profile_viewed",
            hashMapOf(
                "viewed_profile_id" to viewedProfileId,
                "user_id" to userId,
                "referrer_source" to referrerSource
            )
        )
    }

    fun loadProfile(referrerSource: String) = viewProfile(referrerSource)

    /**
     * The Add friend action of the profile screen.
     */
    fun resetState() = requestFriend()

    /**
     * These suspend functions run in the caller's context without ResultErrorHandler, so any
     * exception from a use case reaches the caller.
     */
    suspend fun acceptRequest() = postStatus(acceptFriendRequestUseCase(friendId))

    suspend fun rejectRequest() = postStatus(rejectFriendRequestUseCase(friendId))

    suspend fun cancelFriendRequest() = postStatus(cancelFriendRequestUseCase(friendId))

    suspend fun unfriend() = postStatus(unFriendRequestUseCase(friendId))

    /**
     * On "success" the status is fetched again, so the blocked flags are refreshed.
     */
    suspend fun block() {
        // refreshFriendStatus launches its own coroutine, so block returns before the refreshed
        // status arrives; any other result leaves the status untouched.
        if (blockUserUseCase(friendId) == successStatus) {
            refreshFriendStatus()
        }
    }

    suspend fun unblock() {
        if (unblockUserUseCase(friendId) == successStatus) {
            refreshFriendStatus()
        }
    }

    /**
     * Chat with the shown profile needs that user to be whitelisted too.
     */
    suspend fun fetchProfileChatAccess() {
        // The whitelist result for the viewed profile is posted with postValue, so a caller on any
        // dispatcher can use this.
        _profileChatAccessEnabled.postValue(isUserWhitelisted(viewedProfileId))
    }
}
