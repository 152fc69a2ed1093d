/*
 * Hosts the Compose sign-up screen and reacts to the results of the shared login flow. After
 * authentication succeeds, it observes the profile load, mirrors the loading state into
 * SignUpViewModel's UI state, and runs AuthSuccessEffect once a profile arrives. Any other profile
 * result shows a generic error snackbar. Switching to log-in starts LogInActivity for a result, so
 * that screen's outcome can be relayed to whoever opened this one. onCreate sets the content,
 * reads remote config only when the activity was opened with extras, and makes sure the login
 * module is initialised.
 */
package com.obdavex.mva.ui.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import auth.AuthType
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.login.presentation.BaseLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o6.b_2
import profile.ProfileViewModel
import profile.ProfileViewModelFactory
import signup.SignUpViewModel

/**
 * This is the signup activity.
 */
@AndroidEntryPoint
class SignUpActivity : BaseLoginActivity() {

  /**
   * Resolved lazily on first access, so the injected profileViewModelFactory must already be set;
   * Hilt sets it during super.onCreate.
   */
  private val profileViewModel: ProfileViewModel by viewModels { profileViewModelFactory }

  @Inject
  lateinit var profileViewModelFactory: ProfileViewModelFactory

  @Inject
  lateinit var firebaseRemoteConfig: b_2

  @Inject
  lateinit var firebaseAuthHelper: FirebaseAuthHelper

  val signUpViewModel: SignUpViewModel by viewModels()

  // Result codes 1..8 from the login screen are passed back to the caller
  private val activityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // Any other code, such as RESULT_OK (-1) or RESULT_CANCELED (0), leaves this screen open
      // with no result set.
      when (it.resultCode) {
        1, 2, 3, 4, 5, 6, 7, 8 -> {
          setResult(it.resultCode, it.data)
          finish()
        }
      }
    }

  override val authType: AuthType
    get() = AuthType.SIGNUP

  override fun authenticationFailed(socialLoginType: String?) {
    showSnackBar(SnackBarType.Error, -1, getString(R.string.app_error_common))
  }

  override fun authenticationSuccessFull(resultCode: Int) {
    // Clearing earlier observers first means a repeated success does not stack observers, each of
    // which would run AuthSuccessEffect again.
    profileViewModel.profileLiveData.removeObservers(this)
    profileViewModel.profileLiveData.observe(this) {
      when (it) {
        is MVResult.Loading -> showProgress(true)

        is MVResult.Success -> {
          showProgress(false)
          lifecycleScope.launch {
            AuthSuccessEffect(this@SignUpActivity, it, resultCode)
          }
        }

        else -> {
          showProgress(false)
          showSnackBar(SnackBarType.General, -1, getString(R.string.app_error_common))
        }
      }
    }
    profileViewModel.fetchProfile()
  }

  override fun showToast(toastMessage: String?) {
    // Posts to the main thread, so the snackbar is shown on the UI thread even when this is called
    // from another thread.
    this.runOnUiThread {
      // When offline, or when the message is null or empty, a fixed string resource is shown
      // instead of the supplied text.
      val message = if (!NetworkUtil.isNetworkConnected(this) || toastMessage.isNullOrEmpty()) {
        ResourceUtils.getString(2132017804)
      } else {
        toastMessage
      }
      showSnackBar(SnackBarType.Error, -1, message)
    }
  }

  override fun showProgress(showSpinner: Boolean) {
    // Only isLoading changes; update applies the copy atomically, so the other UI state fields
    // keep their current values.
    signUpViewModel.uiState.update { it.copy(isLoading = showSpinner) }
  }

  fun signUp(email: String?, password: String?, firstName: String?) {
    attemptSignup(email, password, firstName)
  }

  fun navigateToLoginActivity() {
    val extras = intent.extras
    // CLEAR_TOP with SINGLE_TOP reuses an existing LogInActivity in the task and clears anything
    // above it, rather than stacking a new instance.
    val intent = Intent(this, LogInActivity::class.java).apply {
      if (extras != null) {
        putExtras(extras)
      }
      flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    activityResult.launch(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    ViewUtil.configureScreenOrientation(this)

    setContent {
      SignUpContentComposable(this)
    }

    // Remote config values are loaded only when the launching intent carries extras.
    if (intent.extras != null) {
      FirebaseHelper.getValuesFromRemoteConfig(firebaseRemoteConfig)
    }

    val context: Context? = MVApplication.getAppContext()
    // Throws if the application context is not yet available.
    val appInitializer = AppInitializer.getInstance(context!!)
    // Makes sure the login module is initialised
    val loginModule: LoginModule = appInitializer.initializeComponent(LoginModuleInitializer::class.java)
  }

  companion object
}
