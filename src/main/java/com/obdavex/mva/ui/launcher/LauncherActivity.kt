package com.obdavex.mva.ui.launcher

import com.obdavex.mva.ui.home.HomeActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.loginmodule.common.LoginConstants
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.ui.BaseLoginActivity.AuthType
import com.obdavex.mva.common.MVConstants
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LauncherNavigator
import unnamed.OnRampQuizLauncher
import unnamed.createSocialSignUpIntent

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var amplitudeHelper: AmplitudeHelper

  /**
   * Log-in and sign-up finish with the signed-in profile under "user_profile" (BaseLoginActivity's
   * loadProfileSuccess, relayed by the sign-up screens); the member then goes home. A member who
   * signed up after the brand-story onboarding (FROM_SCREEN) takes the on-ramp quiz over home, with
   * the launcher's extras, whose FROM_SCREEN leads the quiz on to the labor illusion and sales. Back
   * without signing in only closes the launcher.
   */
  private val authResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.data?.hasExtra(LoginConstants.USER_PROFILE) == true) {
        launchHome()
        if (intent.getStringExtra(MVConstants.FROM_SCREEN) == MVConstants.ON_BOARDING_SCREEN &&
          result.data?.getSerializableExtra(LoginConstants.AUTH_TYPE) == AuthType.SIGNUP
        ) {
          OnRampQuizLauncher.startOnRampQuiz(this, intent.extras)
        }
      }
      finish()
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Same routing as loginmodule's LauncherBaseActivity: 0 home, 2 (or no extras) login, 1 and 3 sign-up.
    // The launcher stays until log-in or sign-up returns (a recreated one goes on waiting).
    if (savedInstanceState != null) return
    val extras = intent.extras
    when (extras?.getInt(LoginConstants.SKIP_TYPE) ?: 2) {
      0 -> launchHome()
      2 -> return launchLogin(extras)
      1, 3 -> return launchSignup(extras)
    }
    finish()
  }

  private fun launchHome() {
    // Home gets the launcher's extras: a deferred deep link (DEFERRED_DEEPLINK and its url) opens there.
    startActivity(Intent(this, HomeActivity::class.java).putExtras(intent))
  }

  private fun launchLogin(bundle: Bundle?) {
    authResult.launch(Intent(this, LogInActivity::class.java).apply { bundle?.let { putExtras(it) } })
  }

  private fun launchSignup(bundle: Bundle?) {
    authResult.launch(createSocialSignUpIntent(this, bundle))
  }

  companion object {
    @JvmStatic
    fun startActivity(context: Context, skipType: Int, bundle: Bundle?) {
      val intent = Intent(context, LauncherActivity::class.java)
      intent.putExtra(LoginConstants.SKIP_TYPE, skipType)
      if (bundle != null) {
        intent.putExtras(bundle)
      }
      context.startActivity(intent)
    }

    @JvmStatic
    fun startLauncher(context: AppCompatActivity, skipType: Int, bundle: Bundle?) =
      LauncherNavigator.startLauncher(context, skipType, bundle)
  }
}
