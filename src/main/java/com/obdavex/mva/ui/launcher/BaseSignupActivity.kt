/*
 * An abstract base for sign-up screens. On creation it makes sure the LoginModule initializer has
 * run, starts collecting sign-up events, and logs a screen view only on a fresh start. UI actions
 * arrive as AuthMethod values through handleAction, which either finishes, opens the login screen
 * or a web view, or starts social login, an email and password sign-up, or the email sign-up
 * activity. Child activities go through one result launcher, which passes result codes 1 to 8 back
 * to the caller and finishes. After authentication succeeds, the profile LiveData is observed and
 * a Success result leads to anonymous sign-in with the sign-up result code.
 */
package com.obdavex.mva.ui.launcher

import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.loginmodule.ui.BaseLoginActivity.AuthType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.signInAnonymously
import unnamed.SignupStartedCollector
import com.obdavex.mva.core.extensions.SnackBarType
import unnamed.FinishAction
import unnamed.NavigateToLoginAction
import unnamed.EmailSignUpAction
import unnamed.OpenLink
import unnamed.AuthProfileViewModel
import unnamed.SocialLogin
import unnamed.SignUpInput
import unnamed.AuthMethod
import unnamed.SignupViewModel
import unnamed.openWebView
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
abstract class BaseSignupActivity : Hilt_BaseSignupActivity() {

    /**
     * Both view models are scoped to this activity and are created lazily on first access, so
     * subclasses share the same instances.
     */
    val profileViewModel: AuthProfileViewModel by viewModels()
    val signUpViewModel: SignupViewModel by viewModels()
    /**
     * This must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAuthHelper: FirebaseAuthHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // androidx.startup runs an initializer once per process and returns the cached instance on
        // later calls, so recreating the activity does not initialize the module again.
        val loginModule: LoginModule =
            AppInitializer.getInstance(applicationContext)
                .initializeComponent(LoginModuleInitializer::class.java)
        observeUiEvents()

        // savedInstanceState is non-null after rotation or process recreation, so the screen view
        // is logged only once per real entry.
        if (savedInstanceState == null) {
            signUpViewModel.trackScreenView(
                "signup_auth_entry",
            )
        }
    }

    override fun getAuthType() = AuthType.SIGNUP

    /**
     * The launcher is registered in a property initializer, during construction and before the
     * activity reaches STARTED, because registerForActivityResult rejects later registration.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            when (activityResult.resultCode) {
                // Only codes 1 to 8 are forwarded. RESULT_OK (-1), RESULT_CANCELED (0) and any
                // other code leave this activity open. For example, Google sign-up returns 7 here
                // and the caller receives 7.
                1, 2, 3, 4, 5, 6, 7, 8,
                -> {
                    setResult(activityResult.resultCode, activityResult.data)
                    finish()
                }
            }
        }

    fun handleAction(action: AuthMethod) {
        when (action) {
            is FinishAction -> finish()
            is NavigateToLoginAction -> navigateToLoginActivity()
            is OpenLink -> openWebView(this, action.url, action.title)
            is SocialLogin -> socialLogin(action.type, signUpResultCode(action.type))
            is SignUpInput -> attemptSignup(action.email, action.password, action.name)
            is EmailSignUpAction -> activityResult.launch(
                EmailSignUpActivity.createIntent(this, intent.extras),
            )
        }
    }

    private fun navigateToLoginActivity() {
        val extras = intent.extras
        val loginIntent = Intent(this, LogInActivity::class.java)
        if (extras != null) {
            loginIntent.putExtras(extras)
        }
        // If LogInActivity is already in the task, the activities above it are cleared and that
        // instance gets the intent through onNewIntent instead of a new copy being created.
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activityResult.launch(loginIntent)
    }

    /**
     * These codes fall inside the 1 to 8 range forwarded by activityResult: GOOGLE gives 7, APPLE
     * 4 and FACEBOOK 8.
     */
    private fun signUpResultCode(type: SocialLoginType): Int =
        when (type) {
            SocialLoginType.GOOGLE -> 7
            SocialLoginType.APPLE -> 4
            SocialLoginType.FACEBOOK -> 8
        }

    private fun observeUiEvents() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            SignupStartedCollector(
                activity = this@BaseSignupActivity,
            ).collect()
        }
    }

    override fun showProgress(show: Boolean) {
        // update swaps in a copy of the state atomically and changes only isLoading.
        signUpViewModel.state.update {
            it.copy(
                isLoading = show,
            )
        }
    }

    /**
     * The type argument is ignored, so every failure shows the same generic error string.
     */
    override fun authenticationFailed(type: String?) {
        val message = getString(R.string.error_common)
        showActivitySnackbarDefault(this, SnackBarType.Error, -1, message)
    }

    /**
     * The message is dropped and the generic error snackbar is shown in its place.
     */
    override fun showToast(message: String?) {
        authenticationFailed(message)
    }

    override fun authenticationSuccessFull(resultCode: Int) {
        // The observer is attached before registerDevice() runs. Success hands the profile and
        // resultCode to SignInAnonymouslyCoroutine, and any non-Loading failure hides progress and
        // shows an error snackbar.
        // An observer from an earlier attempt is replaced, and the value it left behind is skipped.
        profileViewModel.profileLiveData.removeObservers(this)
        // LiveData replays its current value to each new observer, so the leftover value is kept
        // here to be recognised on that first delivery.
        val staleResult = profileViewModel.profileLiveData.value
        var replayPending = staleResult != null
        profileViewModel.profileLiveData.observe(
            this,
        ) { mvResult ->
            if (replayPending) {
                replayPending = false
                // Only the first delivery is checked, and it is skipped only if it is the same
                // object. A new result that arrives first, even an equal one, is still handled.
                if (mvResult === staleResult) return@observe
            }
            when (mvResult) {
                is MVResult.Success -> {
                    // Sign-in runs in lifecycleScope and is cancelled if the activity is destroyed
                    // before it completes.
                    lifecycleScope.launch {
                        signInAnonymously(
                            it = mvResult,
                            authSignupType = resultCode,
                        )
                    }
                }

                is MVResult.Loading -> {
                    showProgress(true)
                }

                else -> {
                    showProgress(false)
                    val message = getString(R.string.error_common)
                    showActivitySnackbarDefault(
                        this,
                        SnackBarType.Error,
                        -1,
                        message,
                    )
                }
            }
        }
        profileViewModel.registerDevice()
    }
}
