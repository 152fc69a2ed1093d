/*
 * Backs the profile settings screen with one ProfileSettingsUiState flow, which the UI reads from
 * stateFlow. On creation it calls trackScreenView with "settings" and builds the ordered settings
 * and support sections on ioDispatcher. Every change goes through state.update, so writes from the
 * IO coroutine and from UI callbacks each apply to the latest state. Logout runs its sign-out
 * steps in order on ioDispatcher, with the loading flag set around them. The two action callbacks
 * clear the error and show or hide the logout dialog.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.updateUserLevel
import com.obdavex.mva.profile.settings.domain.model.ProfileItem
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases

@HiltViewModel
class SettingsViewModel @Inject constructor(
  private val billing: BillingHelper,
  private val loginModule: LoginModule,
  override val analytics: AnalyticsHelper,
  private val amplitude: AmplitudeHelper,
  private val firebaseMsg: FirebaseMessaging,
  private val firebaseAuth: FirebaseAuthHelper,
  private val removeDeviceUseCase: ProfileRepositoryHolder3,
  private val updateProfileUseCases: UpdateProfileUseCases,
  private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), ModalState {

  companion object {
    private const val FQN = "settings"
  }

  /**
   * The only mutable copy of the screen state; stateFlow exposes it read-only.
   */
  private val state = MutableStateFlow(ProfileSettingsUiState())
  val stateFlow: StateFlow<ProfileSettingsUiState> = state.asStateFlow()

  init {
    trackScreenView(FQN)
    viewModelScope.launch(ioDispatcher) {
      loadSettings()
    }
  }

  fun resetState() {
    // Passes the current sections through StateCreator.reset again, in the same way loadSettings
    // builds them.
    state.update { it.copy(sections = StateCreator.reset(it.sections)) }
  }

  fun updateResult(result: ErrorState5) {
    state.update { uiState ->
      uiState.copy(error = result)
    }
  }

  /**
   * A null argument keeps that flag's current value, so callers can change one flag without
   * touching the other.
   */
  fun updateFlags(loading: Boolean? = null, showLogoutDialog: Boolean? = null) {
    state.update { currentState ->
      currentState.copy(
        loading = loading ?: currentState.loading,
        showLogoutDialog = showLogoutDialog ?: currentState.showLogoutDialog
      )
    }
  }

  /**
   * The settings rows, with the language and theme rows filled from the current values.
   */
  private fun loadSettings() {
    // A linked map keeps insertion order, so the settings group shows before support, each under
    // its string-resource title.
    val sections = linkedMapOf(
      R.string.settings to listOf(
        ProfileItem.Account,
        ProfileItem.Notification,
        ProfileItem.Language(""),
        ProfileItem.DarkLight(0),
        ProfileItem.Billing,
      ),
      R.string.support to listOf(
        ProfileItem.Support,
        ProfileItem.About,
        ProfileItem.Terms,
        ProfileItem.Privacy,
      ),
    )
    state.update { it.copy(sections = StateCreator.reset(sections)) }
  }

  /**
   * Signs out of Firebase, clears the billing and analytics identity, then the local user (the login
   * module's logout helper, which ends on the welcome screen).
   */
  fun logout() {
    // Hides the dialog and shows loading before the background work starts, so the UI changes at
    // once.
    updateFlags(loading = true, showLogoutDialog = false)
    viewModelScope.launch(ioDispatcher) {
      firebaseAuth.logOutUser()
      billing.unIdentify()
      analytics.updateUserLevel(null)
      loginModule.userInfo.logout()
      // Loading is cleared only after all four sign-out steps have returned.
      updateFlags(loading = false)
    }
  }

  /**
   * False clears the shown error; true keeps it.
   */
  fun onFirstAction(visible: Boolean) {
    if (!visible) state.update { it.copy(error = null) }
  }

  fun onSecondAction(visible: Boolean) {
    // Only showLogoutDialog changes here; the loading flag keeps its current value.
    updateFlags(showLogoutDialog = visible)
  }
}
