package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FriendsViewModel @Inject constructor(
    loginModule: LoginModule,
    private val addFriendUseCase: ContentRepositoryFacade,
    private val cancelFriendRequestUseCase: RepositoryWrapper5,
    private val unFriendRequestUseCase: ProfileHolder,
    private val getFriendStatusUseCase: RepositoryHolder45,
    private val acceptFriendRequestUseCase: RepositoryHolder48,
    private val rejectFriendRequestUseCase: RepositoryHolder18,
    private val blockUserUseCase: RepositoryHolder12,
    private val banUserUseCase: RepositoryHolder19,
    private val unblockUserUseCase: ProfileStateHolder,
    private val unBanUserUseCase: RepositoryHolder14,
    private val getViewableProfileUseCase: UserProfileFetcher,
    isUserWhitelisted: RepositoryHolder20,
    private val isChatEnabledInProfileUseCase: UserAccessChecker,
    private val analyticsHelper: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val successStatus = "success"
    private val outcomingStatus = "outcoming"
    var userProfile: MVUserProfileDetails? = null
    private val profileResult: MutableLiveData<MVResult<MVUserProfileDetails>> = MutableLiveData()
    private val friendStatusResult: MutableLiveData<MVResult<FriendshipStatusResponse>> = MutableLiveData()
    private val actionResult: MutableLiveData<MVResult<FriendRequestApiResponse>> = MutableLiveData()
    private val blockResult: MutableLiveData<MVResult<BlockUserApiResponse>> = MutableLiveData()
    private val _exposedResult: MutableLiveData<Any?> = MutableLiveData()
    val exposedResult: LiveData<*> = _exposedResult
    private val isEnabledState = MutableStateFlow(false)
    val isEnabled = isEnabledState.asStateFlow()

    /**
     * Empty when no user is returned, so requestFriend then skips the request.
     */
    private val userId =
        loginModule.getUser()?.uid.orEmpty()

    /**
     * Must be set before viewProfile, requestFriend or refreshFriendStatus.
     */
    var viewedProfileId: String = ""
    private var hasLoadedProfile = false
    private var hasLoadedFriendStatus = false
    var friendId = ""
    var friendName = ""

    fun refreshFriendStatus() {
        // Failures go through ViewModelErrorHandler to friendStatusResult. Only the flow's first
        // emission is posted. postValue is used because this runs on ioDispatcher.
        viewModelScope.launch(ioDispatcher + ViewModelErrorHandler(this, friendStatusResult)) {
            friendStatusResult.postValue(getFriendStatusUseCase.getFriendStatus(viewedProfileId).first())
        }
    }

    fun requestFriend() {
        // Errors here are also reported through friendStatusResult, not a separate result.
        viewModelScope.launch(ioDispatcher + ViewModelErrorHandler(this, friendStatusResult)) {
            with(addFriendUseCase) {
                if (userId.isNotEmpty() && viewedProfileId.isNotEmpty()) {
                    val response = requestFriendShip(viewedProfileId).first()
                    when (response) {
                        is MVResult.Success -> {
                            // Only a Success updates friendId and friendName; Error and Loading
                            // leave the earlier values in place.
                            friendId = response.data.id
                            friendName = response.data.receiver.first_name
                        }

                        is MVResult.Error -> {}

                        is MVResult.Loading -> {}
                    }
                }
            }
            // Runs even when the request was skipped or failed, so the displayed status is
            // reloaded either way.
            refreshFriendStatus()
        }
        // Tracked as soon as the call is made, before the launched request finishes and whatever
        // its outcome.
        analyticsHelper.addStore().track(
            "cxn_friend_requested",
            hashMapOf(
                "viewed_profile_id" to viewedProfileId,
                "user_id" to userId,
                "referrer_source" to "profile_view"
            )
        )
    }

    fun viewProfile(referrerSource: String) {
        // Uses value, not postValue. LiveData requires this call on the main thread, so Loading is
        // set before the coroutine starts.
        profileResult.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + ViewModelErrorHandler(this, profileResult)) {
            with(getViewableProfileUseCase) {
                // A null profile keeps the previously loaded userProfile.
                userProfile = getViewableProfile(viewedProfileId).first()
                        ?: userProfile
            }
            refreshFriendStatus()
        }
        // Tracked at call time with the caller's referrerSource, independent of the load result.
        analyticsHelper.addStore().track(
            "cxn_profile_viewed",
            hashMapOf(
                "viewed_profile_id" to viewedProfileId,
                "user_id" to userId,
                "referrer_source" to referrerSource
            )
        )
    }
}
