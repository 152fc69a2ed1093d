/*
 * Hosts the login screen: Compose draws LogInScreen from LoginViewModel, and each UI state whose
 * uiEvent is set is sent to handleAction. handleAction starts email or social login, opens
 * sign-up, password reset or a web page, or goes back. Callbacks from the base class take over
 * after authentication. On success the activity watches the profile LiveData and sets loading
 * through the view model's state, then asks for onboarding status and tracks the login. On failure
 * it puts a password error into the form state. The login module is initialized before UI events
 * are collected.
 */
package com.obdavex.mva.ui.launcher

import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.ui.BaseLoginActivity.AuthType
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthIdentifier
import unnamed.AuthErrorType
import unnamed.BackPressAction
import unnamed.EmailLoginRequest
import unnamed.FormError
import unnamed.LogInScreen
import unnamed.LoginViewModel
import unnamed.OpenLink
import unnamed.AuthProfileViewModel
import unnamed.ResetPasswordAction
import unnamed.OpenSignUpAction
import com.obdavex.mva.core.extensions.SnackBarType as SnackbarType
import unnamed.SocialLogin
import unnamed.openWebView
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class LogInActivity : Hilt_LogInActivity() {
  @Inject
  lateinit var firebaseAuthHelper: FirebaseAuthHelper

  private val profileViewModel: AuthProfileViewModel by viewModels()

  val logInViewModel: LoginViewModel by viewModels()

  override fun getAuthType() = AuthType.LOGIN

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      MVTheme {
        LogInScreen(viewModel = logInViewModel)
      }
    }

    // Make sure the login module is initialized before it is used
    val context: Context = applicationContext
    val loginModule: LoginModule =
      AppInitializer.getInstance(context).initializeComponent(LoginModuleInitializer::class.java)

    observeUiEvents()

    // The screen view is tracked only on first creation. After a rotation or a restore,
    // savedInstanceState is non-null, so the view is not logged twice.
    if (savedInstanceState == null) {
      logInViewModel.trackScreenView("login_auth_entry")
    }
  }

  fun handleAction(action: AuthIdentifier) {
    when (action) {
      is EmailLoginRequest -> loginUser(action.email, action.password, 1)
      is OpenSignUpAction -> launchSignUp()
      is ResetPasswordAction -> launchResetPassword()
      is OpenLink -> openWebView(this, action.url, action.title)

      is SocialLogin -> {
        // The result code depends on the provider; for example, SocialLogin with APPLE calls
        // socialLogin with 3.
        socialLogin(action.type, logInResultCode(action.type))
      }

      is BackPressAction -> onBackPressedDispatcher.onBackPressed()
    }
  }

  private fun launchResetPassword() {
    ForgotPasswordActivity.launchForgotPasswordFromLogin(this)
  }

  private fun launchSignUp() {
    OnboardingActivity.startActivity(this)
  }

  /**
   * The when has no else branch, so it must cover every SocialLoginType, and a new type needs a
   * code here. Email login uses 1 and cannot clash with these.
   */
  private fun logInResultCode(type: SocialLoginType): Int =
    when (type) {
      SocialLoginType.GOOGLE -> 5
      SocialLoginType.APPLE -> 3
      SocialLoginType.FACEBOOK -> 6
    }

  private fun observeUiEvents() {
    lifecycleScope.launch {
      // The collection lives as long as lifecycleScope, and every emitted state that carries a
      // uiEvent dispatches it.
      logInViewModel.logInUiStateFlow.collect { uiState ->
        uiState.uiEvent?.let { handleAction(it) }
      }
    }
  }

  override fun authenticationSuccessFull(resultCode: Int) {
    // An observer from an earlier attempt is replaced, and the value it left behind is skipped.
    profileViewModel.profileLiveData.removeObservers(this)
    val staleResult = profileViewModel.profileLiveData.value
    var replayPending = staleResult != null
    // LiveData hands its current value to a new observer at once. replayPending lets only that
    // first delivery be checked against staleResult.
    profileViewModel.profileLiveData.observe(this) {
      if (replayPending) {
        replayPending = false
        // Because this is an identity check, only the exact cached object is dropped. A new
        // Success that equals the old one is still handled.
        if (it === staleResult) return@observe
      }
      when (it) {
        is MVResult.Loading -> {
          showProgress(true)
        }

        is MVResult.Success -> {
          // The onboarding status request runs in its own coroutine, so loadProfileSuccess and
          // trackLogin run without waiting for it.
          lifecycleScope.launch {
            logInViewModel.callOnBoardingStatusApi()
          }

          loadProfileSuccess(it.data)
          logInViewModel.trackLogin(it.data, resultCode, this)
        }

        else -> {
          // Any result that is neither Loading nor Success clears progress and shows the common
          // error.
          showProgress(false)
          val message = getString(R.string.error_common)
          showActivitySnackbarDefault(this, SnackbarType.Error, -1, message)
        }
      }
    }

    profileViewModel.registerDevice()
  }

  override fun showToast(message: String?) {
    showActivitySnackbarDefault(this, SnackbarType.Error, -1, getString(R.string.error_common))
  }

  override fun authenticationFailed(type: String?) {
    // Every failure becomes a password-field error with invalidError, whatever type holds.
    val error = FormError(type = AuthErrorType.PASSWORD, message = R.string.invalidError)
    logInViewModel.updateUiState(errors = listOf(error))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // After the back press the call still falls through to super, and super's result is
      // returned.
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun showProgress(show: Boolean) {
    // update retries the copy if the state changed at the same moment, so other fields written
    // concurrently are kept.
    logInViewModel.mutableUiState.update {
      it.copy(isLoading = show)
    }
  }
}
