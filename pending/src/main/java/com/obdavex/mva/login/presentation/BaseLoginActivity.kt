/*
 * Drives login and signup for concrete login screens, which supply progress display, success and
 * failure handling through the abstract callbacks. Signup runs through UserSignupViewModel; on
 * success it logs in with the returned email and the same password. Login goes through
 * LoginViewModel, whose authResult is observed from onCreate. A Success state writes the sign-in
 * flags and the token into LoginModule.userInfo, then reports the resultCode stored by the last
 * loginUser or socialLogin call. Failures go through handleAuthFailure, where a user cancellation
 * becomes a snackbar instead of a failure callback.
 */
package com.obdavex.mva.login.presentation

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.data.datasource.SignUpResponseResult
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.loginmodule.model.UserAuthCredential
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.NetworkUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AuthType
import unnamed.DispatcherProvider
import unnamed.LoginState
import unnamed.LoginViewModel
import unnamed.SignUpResult
import unnamed.SnackbarStyle
import unnamed.UserSignupViewModel
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
abstract class BaseLoginActivity : Hilt_BaseLoginActivity() {

    val viewModel: LoginViewModel by viewModels()
    private val signUpViewModel: UserSignupViewModel by viewModels()
    /**
     * Shared between the entry points and the success handler: loginUser and socialLogin overwrite
     * it before starting, and onLoginStateChanged reports whatever value is current when Success
     * arrives.
     */
    var resultCode: Int = 1

    /**
     * Stores the profile first, then runs the onboarding check in lifecycleScope, so that work is
     * cancelled if the activity is destroyed.
     */
    fun loadProfileSuccess(profile: MVUserProfileDetails) {
        saveUser(profile)
        lifecycleScope.launch(DispatcherProvider.io) {
            checkOnboardingStatus(profile)
        }
    }

    /**
     * The resultCode must be recorded before launching, because the Success state carries no code
     * of its own; the call runs in the view model's scope, so it survives a configuration change
     * of this activity.
     */
    fun loginUser(email: String, password: String, resultCode: Int) {
        this.resultCode = resultCode
        viewModel.viewModelScope.launch {
            viewModel.authenticateUser(email, password)
        }
    }

    abstract fun authenticationFailed(type: String)

    abstract fun authenticationSuccessFull(resultCode: Int)

    abstract fun showProgress(show: Boolean)

    abstract fun getAuthType(): AuthType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so every authResult change for this activity's lifetime reaches
        // onLoginStateChanged.
        observeViewModel()
        onBackPressedDispatcher.addCallback(this) {
            onBackPressedCallback()
        }
    }

    private fun onBackPressedCallback() {
        finish()
    }

    private fun onSignUpEvent(
        password: String,
        event: Event<SignUpResult>
    ) {
        // Returns early when the event yields nothing from ifNotHandled, so a redelivered event
        // does not repeat its action.
        when (val action = event.ifNotHandled ?: return) {
            SignUpResult.Loading -> showProgress(true)
            is SignUpResult.Success -> {
                showProgress(false)
                // A Success result can still wrap a SignUpResponseResult.Error, which
                // setupUserSession routes to the failure path.
                setupUserSession(action.profileDetails, password)
            }

            is SignUpResult.Error -> handleAuthFailure(action.type)
        }
    }

    fun attemptSignup(
        email: String,
        password: String,
        username: String,
        appName: String? = ""
    ) {
        // Each call replaces the previous observer on signupResult.
        signUpViewModel.signupResult.removeObservers(this)
        signUpViewModel.signupResult.observe(this) {
            onSignUpEvent(password, it)
        }

        // Set before the coroutine starts so the observer shows progress at once.
        signUpViewModel.mutableSignupResult.value = Event(SignUpResult.Loading)

        signUpViewModel.viewModelScope.launch {
            signUpViewModel.signup(
                name = username,
                email = email,
                password = password,
                appName = appName ?: ""
            )
        }
    }

    private fun setupUserSession(user: SignUpResponseResult, password: String) {
        when (user) {
            is SignUpResponseResult.Error -> {
                handleAuthFailure(user.type)
            }

            is SignUpResponseResult.Success -> {
                // Code 2 becomes the resultCode reported after this follow-up login; a null email
                // is sent as an empty string.
                loginUser(user.user.email ?: "", password, 2)
            }
        }
    }

    private fun handleAuthFailure(type: String) {
        // Only this exact type string is treated as a cancellation; any other type, including an
        // empty one, is passed to authenticationFailed.
        if (type == "error_user_cancelled") {
            showSnackBar(getString(R.string.error_social_login_cancelled))
        } else {
            authenticationFailed(type)
        }
    }

    private fun observeViewModel() {
        viewModel.authResult.apply {
            observe(this@BaseLoginActivity) {
                onLoginStateChanged(it)
            }
        }
    }

    private fun onLoginStateChanged(state: LoginState) {
        when (state) {
            LoginState.Loading -> showProgress(true)
            is LoginState.Success -> {
                updatePrefs()
                saveCredentials(state.userAuthCredential)
                authenticationSuccessFull(resultCode = resultCode)
            }

            is LoginState.Error -> {
                showProgress(false)
                handleAuthFailure(state.message)
            }
        }
    }

    private fun saveUser(userProfileDetails: MVUserProfileDetails) {
        LoginModule.userInfo.user = userProfileDetails
    }

    private fun saveCredentials(credential: UserAuthCredential) {
        // Copies the four credential fields into a new UserToken that replaces any earlier one.
        LoginModule.userInfo.userToken =
            UserToken(credential.idToken, credential.accessToken, credential.type, credential.refreshToken)
        LoginPreferenceManager.putBoolean(
            "use_access_token",
            true
        )
    }

    private fun updatePrefs() {
        LoginPreferenceManager.putBoolean("SIGNED_IN", true)
        LoginPreferenceManager.putBoolean("SKIP_LOGIN", false)
    }

    fun showSnackBar(errorMessage: String?) {
        // Posted to the UI thread so it can be called from background coroutines.
        runOnUiThread {
            showSnackBarMessage(errorMessage)
        }
    }

    // Falls back to the network error text when offline or when no message is given
    private fun showSnackBarMessage(errorMessage: String?) {
        showActivitySnackbarDefault(
            activity = this,
            style = SnackbarStyle.DEFAULT,
            position = -1,
            message = if (!NetworkUtil.isNetworkConnected(this) || errorMessage.isNullOrEmpty()) {
                getString(R.string.error_network_error)
            } else errorMessage,
            horizontalMargin = null,
            verticalMargin = null
        )
    }

    fun socialLogin(socialLoginType: SocialLoginType, resultCode: Int) {
        this.resultCode = resultCode
        viewModel.viewModelScope.launch {
            // The activity itself is passed to the view model for the social sign-in flow.
            viewModel.socialAuthenticateUser(socialLoginType, this@BaseLoginActivity)
        }
    }
}
