/*
 * Abstract launcher that, only on first creation, routes to home, login or sign-up from the
 * "skip_type" extra and leaves each screen to subclasses.
 */
package com.obdavex.loginmodule.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.loginmodule.model.MVUserProfileDetails

abstract class LauncherBaseActivity : AppCompatActivity() {

  abstract fun launchHome()
  abstract fun launchSignup(bundle: Bundle?)
  abstract fun launchLogin(bundle: Bundle?)
  abstract fun auth0Success(type: BaseLoginActivity.AuthType?, user: MVUserProfileDetails?)
  abstract fun skip()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Skipped when recreated from saved state, so a configuration change does not launch a screen
    // again.
    if (savedInstanceState == null) {
      val extras = intent.extras
      // 0 opens home, 1 and 3 open sign-up, 2 (also used without extras) opens login
      val skipType = extras?.getInt("skip_type") ?: 2
      // Any other value launches nothing.
      when (skipType) {
        0 -> launchHome()
        2 -> launchLogin(extras)
        1, 3 -> launchSignup(
          extras
        )
      }
    }
  }
}
