package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.MessageAnalytics
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.message.FeatureDisplayTracker.Feature
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase as MyProfileUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase
import com.obdavex.connections.utils.helpers.isLocalChatTokenEmpty
import com.obdavex.connections.utils.helpers.loginGetStreamUser
import com.obdavex.core.util.PreferenceManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.EveOnboardingChecker as ShowEveOnboardingUseCase
import unnamed.ReferralEligibilityChecker as CanShowReferralProgramUseCase

/**
 * ViewModel class for the profile screen.
 *
 * This ViewModel handles tracking the screen view event and retrieving the user
 * profile information.
 *
 * @constructor Creates an instance of [ProfileViewModel].
 *
 * @param loginModule The [LoginModule] for fetching user information.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val loginModule: LoginModule,
    private val onRampRepo: OnRampRepository,
    override val analytics: AnalyticsHelper,
    private val amplitude: AmplitudeHelper,
    private val progressRepo: ProgressRepository,
    private val getProfileUseCase: MyProfileUseCase,
    private val getStreamTokenUseCase: GetStreamTokenUseCase,
    private val featureDisplayTracker: FeatureDisplayTracker,
    private val showEveOnboardingUseCase: ShowEveOnboardingUseCase,
    private val canShowReferralProgramUseCase: CanShowReferralProgramUseCase,
    private val ioDispatcher: IoDispatcher,
    private val updateProfileUseCases: UpdateProfileUseCases,
    private val isUserBannedUseCase: IsUserBannedUseCase,
) : ViewModel(), MessageAnalytics {

  private val _uiState: MutableStateFlow<AccountUiState>

  /**
   * The user is mapped with no manual consent, and all section flags start false; the loaders
   * launched below fill the rest in later.
   */
  init {
    val user = loginModule.getUser()
    _uiState = MutableStateFlow(
        AccountUiState(
            user.mapToUiModel(null),
            null,
            ConsentStateCopier(false, false, false),
            null,
            PastStreaksReportState(),
        )
    )

    // Each loader runs in its own coroutine on ioDispatcher, so they run concurrently, may finish
    // in any order and are cancelled with viewModelScope.
    viewModelScope.launch(ioDispatcher) { getWeeklyProgress() }
    viewModelScope.launch(ioDispatcher) { getSoloistTracks() }
    viewModelScope.launch(ioDispatcher) { getFavoriteQuest() }
    viewModelScope.launch(ioDispatcher) { getProgram() }
    viewModelScope.launch(ioDispatcher) { checkReferralProgram() }
    viewModelScope.launch(ioDispatcher) { isConsentMandatory() }
    viewModelScope.launch(ioDispatcher) { showEveOnboarding() }
    viewModelScope.launch(ioDispatcher) { checkUpsellNudge() }
    // Tracked right away on construction, before any loader has finished.
    trackScreenView("profile")
  }

  /**
   * refreshUserProfile
   *
   * Refreshes the user profile by fetching the user information from the [loginModule]
   * and updating the `_uiState` with the mapped user data, keeping the current manual consent.
   * If the user has outcomes, a background task is launched for them.
   */
  fun refreshUserProfile() {
    // A null user leaves the state unchanged and launches no fetch.
    loginModule.getUser()?.let { user ->
      _uiState.update { state ->
        state.copy(
            user = user.mapToUiModel(state.user.manualConsent),
        )
      }
      // Null or empty outcomes skip the fetch; only the first outcome's quest is fetched.
      if (user.outcomes?.isNotEmpty() == true) {
        viewModelScope.launch(ioDispatcher) { onRampRepo.fetchOutcomeQuest(user.outcomes[0].id, user.outcomes[0].name) }
      }
    }
  }

  val uiState: StateFlow<AccountUiState>
    get() = _uiState

  /**
   * Keeps the last successful growth progress; loading and error results leave it as it is.
   */
  private suspend fun getWeeklyProgress() {
    progressRepo.getCurrentGrowthProgress(StreakType.MEDITATION_AND_LESSON).collect { result ->
      if (result is MVResult.Success) {
        _uiState.update { it.copy(progress = result.data) }
      }
    }
  }

  // The account state has no field for soloist tracks and the tree names no source for them.
  private fun getSoloistTracks() = Unit

  // The account state has no field for a favourite quest and the tree names no source for it.
  private fun getFavoriteQuest() = Unit

  // The account state has no field for a program and the tree names no source for it.
  private fun getProgram() = Unit

  private suspend fun checkReferralProgram() {
    val show = canShowReferralProgramUseCase.isEligibleForReferrals()
    _uiState.update { it.copy(featureFlags = it.featureFlags.copy(showReferralProgram = show)) }
  }

  // The tree names no source that says whether consent is mandatory, so manualConsent stays as
  // mapped.
  private fun isConsentMandatory() = Unit

  private suspend fun showEveOnboarding() {
    val show = showEveOnboardingUseCase.getOnboardingState().first()
    _uiState.update { it.copy(featureFlags = it.featureFlags.copy(showEveOnboarding = show)) }
  }

  private suspend fun checkUpsellNudge() {
    val nudge = featureDisplayTracker.upsellNudgeAndMark(Feature.ProfileUpsell)
    _uiState.update { it.copy(upsellNudge = nudge) }
  }

  private val _userProfileResult = MutableLiveData<MVResult<MVUserProfileDetails>>()

  /** The profile as the server last returned it, or the error of that request. */
  val userProfileResult: LiveData<MVResult<MVUserProfileDetails>> = _userProfileResult

  private val _userBanStatus = MutableSharedFlow<Boolean>(replay = 1)

  /** Whether the user is banned from the community, as last checked by fetchProfile. */
  val userBanStatus: SharedFlow<Boolean> = _userBanStatus

  /**
   * Checks the community ban first (home hands the ban to its pager when the profile comes), then
   * loads the profile from the server, stores it as the signed-in user and posts it to
   * userProfileResult (loading results are not posted), and connects the member to the chat. A failed
   * ban check leaves the last value.
   */
  fun fetchProfile() {
    viewModelScope.launch(ioDispatcher) {
      runCatching { isUserBannedUseCase() }.onSuccess { _userBanStatus.emit(it) }
      getProfileUseCase().collect { result ->
        when (result) {
          is MVResult.Success -> {
            // The stored user is read and written under one lock, as fetchMetaTags and addMetaTag do, so none of
            // them writes back a user read before another one's write.
            val details = synchronized(loginModule.userInfo) {
              result.data.toUserProfileDetails(loginModule.getUser()).also { loginModule.userInfo.user = it }
            }
            _userProfileResult.postValue(MVResult.Success(details))
            // The chat token is requested once and kept (log-out clears it); then the member connects to the chat.
            if (isLocalChatTokenEmpty()) {
              runCatching {
                getStreamTokenUseCase().collect { if (it.isNotBlank()) PreferenceManager.putString("STREAM_CHAT_AUTH_TOKEN", it) }
              }
            }
            loginGetStreamUser()
          }
          is MVResult.Error -> _userProfileResult.postValue(result)
          else -> Unit
        }
      }
    }
  }

  /** Reloads the profile and keeps only its meta tags in the stored user. */
  fun fetchMetaTags() {
    viewModelScope.launch(ioDispatcher) {
      getProfileUseCase().collect { result ->
        val profile = (result as? MVResult.Success)?.data ?: return@collect
        synchronized(loginModule.userInfo) {
          loginModule.getUser()?.let { loginModule.userInfo.user = it.copy(metaTags = profile.metaTags) }
        }
      }
    }
  }

  /** Adds the tag to the user's meta tags on the server, once, and stores the returned profile. */
  fun addMetaTag(tag: String) {
    if (loginModule.getUser()?.metaTags?.contains(tag) == true) return
    viewModelScope.launch(ioDispatcher) {
      runCatching { updateProfileUseCases.updateMetaTags(tag) }.getOrNull()?.let { profile ->
        synchronized(loginModule.userInfo) { loginModule.userInfo.user = profile.toUserProfileDetails(loginModule.getUser()) }
      }
    }
  }

  /** Identifies the user again with notifications allowed, as the permission prompt does. */
  fun updateNotificationPermission() {
    loginModule.getUser()?.let { analytics.identifyUser(it, notificationPermission = "yes") }
  }
}
