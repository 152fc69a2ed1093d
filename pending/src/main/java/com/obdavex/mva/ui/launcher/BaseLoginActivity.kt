/*
 * Base login screen for email/password and social sign-in, which subclasses extend by supplying
 * launchSignUp. onCreate binds the layout by hand, reads the launch extras and then calls initUI,
 * so every listener is wired only after binding exists. A button tap or the Enter key runs login,
 * which checks the cleaned input with sanitizeLogin and only then hands it to loginUser. When
 * sign-in succeeds, authenticationSuccessFull observes the profile view model and fetches the
 * profile. A successful profile result then drives the language, analytics, billing and experiment
 * setup.
 */
package com.obdavex.mva.ui.launcher

import profile.ManageSubscriptionViewModel
import profile.ManageSubscriptionViewModelFactory
import profile.ProfileViewModel

import billing.BillingHelper
import billing.BillingHelperImpl


import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import androidx.viewbinding.ViewBindings

import databinding.LoginBinding
import databinding.SocialLoginBinding

import com.google.android.material.textfield.TextInputLayout
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.identifyUser
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.getAuthenticationProvider
import com.obdavex.mva.core.extensions.setStatusBarFromThemeMode
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.LanguageUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import remoteconfig.RemoteConfigHelper
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl

@AndroidEntryPoint
abstract class BaseLoginActivity : com.obdavex.loginmodule.ui.BaseLoginActivity() {

  @Inject public lateinit var mvAnalytics: AnalyticsHelper
  @Inject public lateinit var amplitude: AmplitudeHelper
  @Inject public lateinit var billingHelper: BillingHelper
  @Inject public lateinit var firebaseAuthHelper: FirebaseAuthHelper
  @Inject public lateinit var firebaseRemoteConfig: RemoteConfigHelper
  @Inject public lateinit var profileViewModelFactory: ManageSubscriptionViewModelFactory
  /**
   * Assigned only in onCreate, and only once every required view has been found; any method that
   * reads it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: LoginBinding
  private lateinit var socialBinding: SocialLoginBinding
  /**
   * sanitizeLogin writes the cleaned email and password here, and login reads them back when it
   * calls loginUser.
   */
  public var email: String = ""
  public var password: String = ""
  /**
   * Comes from the "skip_type" extra and stays 0 when there are no extras or the key is missing;
   * initUI swaps the title when it is 3.
   */
  private var mType: Int = 0

  /**
   * Comes from the "is_ftu_signup" extra and is false when that extra is absent.
   */
  private var isComingFromFTU: Boolean = false

  /**
   * Built lazily through the injected factory on first access and scoped to this activity, so
   * repeated logins reuse the same instance.
   */
  private val profileViewModel by viewModels<ManageSubscriptionViewModel> { profileViewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBarFromThemeMode(this)
    val view = layoutInflater.inflate(2131558463, null, false)
    // Always holds the id of the view being looked up, so the exception after the block can name
    // the exact view that was missing.
    var missingId = 2131362493
    // Binds the login layout by hand; leaves the block on the first view that is missing
    run bind@{
      if (ViewBindings.findChildViewById<ScrollView>(view, missingId) == null) return@bind
      missingId = 2131363515
      val loginButton = ViewBindings.findChildViewById<MVButton>(view, missingId) ?: return@bind
      missingId = 2131363516
      val loginEdittextEmail = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind
      missingId = 2131363517
      val loginEdittextPassword = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind
      missingId = 2131363518
      val emailLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind
      missingId = 2131363519
      val passwordLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind
      missingId = 2131363520
      val loginProgressLoading = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
      missingId = 2131363521
      if (ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) == null) return@bind
      missingId = 2131363522
      if (ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) == null) return@bind
      missingId = 2131363523
      val titleText = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind
      missingId = 2131363525
      if (ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@bind
      missingId = 2131363924
      if (ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) == null) return@bind
      missingId = 2131364452
      val signupText = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind
      missingId = 2131364463
      if (ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) == null) return@bind
      missingId = 2131364657
      val forgotPasswordButton = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind

      // The root view is cast to FrameLayout, so a layout with any other root type throws
      // ClassCastException here.
      val root = view as FrameLayout
      binding = LoginBinding(
          root,
          loginButton,
          loginEdittextEmail,
          loginEdittextPassword,
          emailLayout,
          passwordLayout,
          loginProgressLoading,
          titleText,
          signupText,
          forgotPasswordButton
      )
      // The social buttons are bound from the same inflated root, so those views must be in this
      // layout too.
      socialBinding = SocialLoginBinding.bind(root)
      setContentView(binding.root)
      // When the intent has no extras, neither field is changed and both keep their defaults.
      intent
          .extras
          ?.also {
            mType = it.getInt("skip_type")
            isComingFromFTU = it.getBoolean("is_ftu_signup", false)
          }
      initUI()
      // The `!!` throws if the application context is null; otherwise the login module component
      // is initialized through AppInitializer.
      AppInitializer.getInstance(MVApplication.getAppContext()!!)
          .initializeComponent(LoginModuleInitializer::class.java) as LoginModule
      return
    }
    // Reached only when one of the lookups returned null, so the message reports that view's
    // resource name.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  /**
   * The toolbar home arrow acts like Back, and the item is still passed on to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  abstract fun launchSignUp()

  /**
   * runOnUiThread lets callers on any thread toggle the overlay, and the destroyed check keeps
   * views from being touched after teardown.
   */
  override fun showProgress(show: Boolean) {
    this.runOnUiThread {
      if (!ViewUtil.checkIfActivityIsDestroyed(this)) {
        binding.loginProgressLoading.visibility = if (show) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * With no network, the caller's text is replaced by the network message; when online, a null or
   * empty text gets that same message. So showToast(null) while online still shows the network
   * string, while showToast("Bad password") online shows "Bad password".
   */
  override fun showToast(text: String?) {
    this.runOnUiThread {
      var toastMessage = text
      if (!NetworkUtil.isNetworkConnected(this@BaseLoginActivity)) {
        toastMessage = ResourceUtils.getString(R.string.network_not_available)
      } else if (toastMessage == null || toastMessage.isEmpty()) {
        toastMessage = ResourceUtils.getString(R.string.network_not_available)
      }
      Toast.makeText(this@BaseLoginActivity, toastMessage, Toast.LENGTH_SHORT)
          .show()
    }
  }

  override fun getAuthType(): com.obdavex.loginmodule.ui.BaseLoginActivity.AuthType {
    return com.obdavex.loginmodule.ui.BaseLoginActivity.AuthType.LOGIN
  }

  /**
   * A user cancel shows a dialog that can only be closed with its button. Any other type marks
   * both fields instead: the password layout gets the message and the email layout gets a single
   * space, which turns on its error state without repeating the text.
   */
  override fun authenticationFailed(type: String?) {
    this.runOnUiThread {
      if (!ViewUtil.checkIfActivityIsDestroyed(this)) {
        if (type == "error_user_cancelled") {
          val errorMessage = getString(R.string.user_cancelled_signin)
          val buttonTitle = getString(R.string.button_ok_got_it)
          AlertDialog.Builder(this, R.style.popup_theme)
              .setCancelable(false)
              .setTitle("")
              .setMessage(errorMessage)
              .setPositiveButton(buttonTitle) { _, _ -> }
              .create()
              .show()
        } else {
          binding.passwordLayout.error = getString(R.string.account_signed_in_error_rationale_msg)
          binding.emailLayout.error = " "
        }
      }
    }
  }

  /**
   * Old observers are removed first so that repeated successful logins do not stack callbacks.
   * fetchProfile then sends the Loading, Success and other states that drive the branches below.
   */
  override fun authenticationSuccessFull(resultCode: Int) {
    (profileViewModel as ProfileViewModel).profile.removeObservers(this)
    (profileViewModel as ProfileViewModel).profile.observe(this, Observer { result ->
      when (result) {
        is MVResult.Loading -> showProgress(true)
        is MVResult.Success -> {
          showProgress(false)
          // Launched in lifecycleScope, so the coroutine is cancelled if the activity is
          // destroyed.
          this@BaseLoginActivity.lifecycleScope.launch {
            ProfileUtil.loadProfile()
          }
          val data = result.data
          LanguageUtils.updateAppLang(data, this)
          loadProfileSuccess(data)
          mvAnalytics.identifyUser(data)
          // The resultCode passed to the social or email login is mapped to a provider string,
          // which is saved to preferences and sent as the "provider" property of the tracked
          // event.
          val providerString = getAuthenticationProvider(resultCode)
          PreferenceHelper.saveAuthenticationProviderInPref(providerString)
          (mvAnalytics as AnalyticsHelperImpl).analyticsTracker.track("user_logged_in",
              hashMapOf("provider" to providerString))
          (billingHelper as BillingHelperImpl).setUserProfile(data)
          // Experiments are set up last, after the user has been identified with the profile uid.
          amplitude.initializeExperiment(this, mvAnalytics, data.uid)
        }
        else -> {
          // Any result that is neither Loading nor Success hides the progress overlay and shows a
          // general snackbar.
          showProgress(false)
          showSnackBar(
              SnackBarType.General,
              -1,
              getString(R.string.error_cannot_proceed)
          )
        }
      }
    })
    (profileViewModel as ProfileViewModel).fetchProfile()
  }

  /**
   * The base context is wrapped so that resources resolve in the language chosen in the app.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(LanguageUtils.getWrappedContext(newBase, this))
  }

  // Focus moves on the next main-thread pass so it is not overridden by the current event
  private fun changeFocus(
    focusView: EditText,
    nonFocusView: EditText
  ) {
    // Posting to the main looper runs the focus change after the current event finishes, so the
    // click or key event cannot take focus back.
    Handler(Looper.getMainLooper()).post {
      nonFocusView.clearFocus()
      focusView.requestFocus()
    }
  }

  private fun sanitizeLogin(
    email: String,
    password: String
  ): Boolean {
    this.email = email.replace("(\\r\\n|\\r|\\n)".toRegex(), "")
    this.password = password.replace("(\\r\\n|\\r|\\n)".toRegex(), "")

    var hasErrors = false
    // Old errors are cleared so that only the result of this check is shown.
    binding.emailLayout.error = null
    binding.passwordLayout.error = null

    // Branches are tried in order and only the first failing one applies, so each call shows at
    // most one error and moves focus to that field.
    when {
      this.email.isEmpty() -> {
        binding.emailLayout.error = getString(R.string.no_email_entered_error)
        changeFocus(binding.loginEdittextEmail, binding.loginEdittextPassword)
        hasErrors = true
      }
      !StringUtils.isEmailValid(this.email) -> {
        binding.emailLayout.error = getString(R.string.invalid_email_entered_error)
        changeFocus(binding.loginEdittextEmail, binding.loginEdittextPassword)
        hasErrors = true
      }
      this.password.isEmpty() -> {
        binding.passwordLayout.error = getString(R.string.no_password_entered_error)
        changeFocus(binding.loginEdittextPassword, binding.loginEdittextEmail)
        hasErrors = true
      }
      this.password.isNotEmpty() -> {
        when {
          // Password length is checked with StringUtils.isValidLength using 6 as the length
          // argument; if that check fails, the password error is shown.
          !StringUtils.isValidLength(this.password,
              6) -> {
            binding.passwordLayout.error = getString(R.string.invalid_password_entered_error)
            changeFocus(binding.loginEdittextPassword, binding.loginEdittextEmail)
            hasErrors = true
          }
        }
      }
    }
    // Returns true only when no branch set an error.
    return !hasErrors
  }

  private fun initUI() {
    // Only a key-down Enter submits and consumes the event; key-up and all other keys return false
    // and pass on to the field.
    binding.loginEdittextPassword.setOnKeyListener { _, keyCode, event ->
      if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
        ViewUtil.hideKeyboard(this)
        login()
        true
      } else {
        false
      }
    }
    binding.loginButton.setOnClickListener {
      ViewUtil.hideKeyboard(this)
      login()
    }
    binding.forgotPasswordButton.setOnClickListener {
      ViewUtil.hideKeyboard(this)
      launchResetPassword()
    }
    // Each social button passes its login type and a fixed number to socialLogin; later,
    // authenticationSuccessFull maps that value to a provider string.
    socialBinding.googleLoginButton.setOnClickListener {
      socialLogin(
          SocialLoginType.GOOGLE,
          5
      )
    }
    socialBinding.facebookLoginButton.setOnClickListener {
      socialLogin(
          SocialLoginType.FACEBOOK,
          6
      )
    }
    socialBinding.appleLoginButton.setOnClickListener {
      socialLogin(
          SocialLoginType.APPLE,
          3
      )
    }
    binding.loginEdittextEmail.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        // Typing clears the error and also disables the error area, so the layout collapses back
        // until the next validation.
        binding.emailLayout.error = null
        binding.emailLayout.isErrorEnabled = false
      }
    })

    binding.loginEdittextPassword.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        binding.passwordLayout.error = null
        binding.passwordLayout.isErrorEnabled = false
      }
    })

    binding.signupText.setOnClickListener { launchSignUp() }

    // A skip_type of 3 replaces the default title with the old-plan join title.
    if (mType == 3) {
      binding.titleText.text = getString(R.string.join_old_plan_title)
    }
  }

  private fun launchResetPassword() {
    val intent = android.content.Intent(this, ForgotPasswordActivity::class.java)
    startActivity(intent)
  }

  /**
   * Reads the raw field text, stops if validation fails, and otherwise sends the cleaned values
   * with 1 as the result code.
   */
  private fun login() {
    val email = binding.loginEdittextEmail.text.toString()
    val password = binding.loginEdittextPassword.text.toString()
    if (!sanitizeLogin(email, password)) {
      return
    }
    loginUser(
        this.email,
        this.password,
        1
    )
  }
}
