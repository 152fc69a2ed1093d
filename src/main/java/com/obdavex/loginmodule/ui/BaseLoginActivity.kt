/*
 * Abstract activity that runs email, social and universal login and sign-up through two
 * activity-scoped view models and reports the outcome to subclass hooks. Each login entry point
 * first stores the caller's result code, because the outcome arrives later through the observer
 * registered in onCreate. On success, that observer marks the user signed in, stores the tokens in
 * LoginModule.userInfo and passes the stored code to authenticationSuccessFull. Sign-up, once the
 * account exists, chains into loginUser with code 2. The activity is finished by
 * loadProfileSuccess (with the profile), skipLogin (result code only) and the back press (no
 * result set).
 */
package com.obdavex.loginmodule.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.networking.datasource.SignUpResponseResult
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.loginmodule.model.UserAuthCredential
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.loginmodule.util.Util
import dagger.hilt.android.AndroidEntryPoint
import com.auth0.android.Auth0

@AndroidEntryPoint
abstract class BaseLoginActivity : Hilt_BaseLoginActivity() {

  /**
   * Never assigned in this class; reading it before a subclass or injection sets it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var auth0: Auth0

  private val TAG = BaseLoginActivity::class.java.name

  enum class AuthType { LOGIN, SIGNUP }

  /**
   * Scoped to this activity, so the same instance and its LiveData survive configuration changes.
   */
  private val viewModel: UserAuthViewModel by viewModels()

  private val signUpViewModel: UserSignUpViewModel by viewModels()

  abstract fun authenticationFailed(type: String?)

  abstract fun showProgress(show: Boolean)

  /**
   * Receives the result code stored by the last loginUser, socialLogin or universalLogin call.
   */
  abstract fun authenticationSuccessFull(resultCode: Int)

  abstract fun showToast(message: String?)

  /**
   * The returned value is put into the result intent under "auth_type" by loadProfileSuccess.
   */
  abstract fun getAuthType(): AuthType?

  private var resultCode = RESULT_FIRST_USER

  fun updatePrefs() {
    // Setting SIGNED_IN also clears SKIP_LOGIN, so an earlier skip no longer applies after a real
    // login.
    LoginPreferenceManager.apply {
      putBoolean("SIGNED_IN", true)
      putBoolean("SKIP_LOGIN", false)
    }
  }

  private fun observeViewModel() {
    val observer = Observer<UserAuthState> {
      when (it) {
        // Only the Success and Error branches hide the progress.
        UserAuthState.Loading -> showProgress(true)
        is UserAuthState.Success -> {
          showProgress(false)
          updatePrefs()
          // Tokens are stored before the success hook runs, so the subclass can already use them
          // there.
          saveCredentials(it.userAuthCredential)
          authenticationSuccessFull(resultCode)
        }
        is UserAuthState.Error -> {
          showProgress(false)
          authenticationFailed(it.message)
          Util.logThat(this, TAG, "Error")
        }
      }
    }
    // Bound to this activity's lifecycle, so states are delivered only while it is started, and
    // the latest state is delivered again after recreation.
    viewModel.userAuthenticateLiveData.observe(this, observer)
  }

  fun loginUser(
    email: String,
    password: String,
    resultCode: Int,
  ) {
    // Stored here because the success handler runs later and reads the field, not this parameter.
    this.resultCode = resultCode
    viewModel.authenticateUser(email, password)
  }

  fun skipLogin(resultCode: Int) {
    // No intent is attached, so the caller receives only the result code.
    LoginPreferenceManager.putBoolean("SKIP_LOGIN", true)
    setResult(resultCode)
    finish()
  }

  private fun saveCredentials(credentials: UserAuthCredential) {
    LoginModule.userInfo.userToken =
      UserToken(
        credentials.idToken,
        credentials.accessToken,
        credentials.type,
        credentials.refreshToken,
      )
    LoginPreferenceManager.putBoolean("use_access_token", true)
  }

  private fun saveUser(user: MVUserProfileDetails) {
    LoginModule.userInfo.user = user
  }

  fun loadProfileSuccess(profile: MVUserProfileDetails) {
    saveUser(profile)
    val intent = Intent()
    intent.putExtra("auth_type", getAuthType())
    intent.putExtra("user_profile", profile)

    // Falls back to RESULT_FIRST_USER when no login entry point set a code.
    setResult(resultCode, intent)
    showProgress(false)
    finish()
  }

  fun loadProfileFailure() {
    showProgress(false)
    // Unlike the success path, the activity stays open so the user can try again.
    showToast("")
  }

  fun attemptSignup(
    email: String,
    password: String,
    username: String,
    appName: String? = "",
  ) {
    // The earlier attempt's result is replayed to a new observer at once; it is skipped.
    val stale = signUpViewModel.userSignUpLiveData.value
    val observer = Observer<UserSignUpState> {
      // Loading is never filtered. For example, if the last attempt ended with Success S1, the new
      // observer receives S1 at once, which is identical to stale and skipped, while a later
      // Success S2 is a new instance and is handled.
      if (it !== UserSignUpState.Loading && it === stale) return@Observer
      when (it) {
        UserSignUpState.Loading -> showProgress(true)
        is UserSignUpState.Success -> {
          showProgress(false)
          when (val response = it.profileDetails) {
            is SignUpResponseResult.Error -> authenticationFailed(response.type)
            is SignUpResponseResult.Success -> {
              // Logs in with code 2 and the password typed for sign-up; a missing email becomes an
              // empty string.
              loginUser(response.user.email ?: "", password, 2)
            }
          }
        }
        is UserSignUpState.Error -> authenticationFailed(it.type)
      }
    }
    // Replaces the observer of an earlier attempt, which would log in with its own password.
    signUpViewModel.userSignUpLiveData.removeObservers(this)
    signUpViewModel.userSignUpLiveData.observe(this, observer)
    signUpViewModel.signUpUser(username, email, password, appName ?: "")
  }

  fun socialLogin(
    socialLoginType: SocialLoginType,
    resultCode: Int,
  ) {
    this.resultCode = resultCode
    viewModel.authenticateSocialLogin(socialLoginType, this)
  }

  fun universalLogin(resultCode: Int) {
    this.resultCode = resultCode
    viewModel.universalLogin(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observeViewModel()
    // Back finishes without calling setResult, so the caller gets whatever result was set earlier,
    // or RESULT_CANCELED if none was set.
    this.onBackPressedDispatcher.addCallback(this) {
      onBackPressedCallback()
    }
  }

  private fun onBackPressedCallback() {
    finish()
  }
}
