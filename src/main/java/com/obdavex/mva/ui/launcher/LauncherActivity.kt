package com.obdavex.mva.ui.launcher

import com.obdavex.mva.ui.home.HomeActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.loginmodule.common.LoginConstants
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LauncherNavigator
import unnamed.createSocialSignUpIntent

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var amplitudeHelper: AmplitudeHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Same routing as loginmodule's LauncherBaseActivity: 0 home, 2 (or no extras) login, 1 and 3 sign-up.
    if (savedInstanceState == null) {
      val extras = intent.extras
      when (extras?.getInt(LoginConstants.SKIP_TYPE) ?: 2) {
        0 -> launchHome()
        2 -> launchLogin(extras)
        1, 3 -> launchSignup(extras)
      }
    }
    finish()
  }

  private fun launchHome() {
    startActivity(Intent(this, HomeActivity::class.java))
  }

  private fun launchLogin(bundle: Bundle?) {
    startActivity(Intent(this, LogInActivity::class.java).apply { bundle?.let { putExtras(it) } })
  }

  private fun launchSignup(bundle: Bundle?) {
    startActivity(createSocialSignUpIntent(this, bundle))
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
