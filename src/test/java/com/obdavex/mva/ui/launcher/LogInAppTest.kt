package com.obdavex.mva.ui.launcher

import android.content.Intent
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.ui.BaseLoginActivity
import com.obdavex.mva.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication

// The launcher's log-in path in the booted app: it opens the log-in screen and waits for it; when the
// log-in screen finishes with the signed-in profile (as BaseLoginActivity's loadProfileSuccess leaves
// it), the member goes home and the launcher closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LogInAppTest {

  @Test
  fun signedInLogInResultOpensHome() {
    val app = RuntimeEnvironment.getApplication()
    val launcher = Robolectric.buildActivity(
      LauncherActivity::class.java,
      Intent(app, LauncherActivity::class.java).putExtra("skip_type", 2),
    ).setup().get()
    val shadow = shadowOf(launcher)
    val logIn = shadow.nextStartedActivityForResult
    assertEquals(LogInActivity::class.java.name, logIn.intent.component!!.className)
    assertFalse(launcher.isFinishing)

    val profile = MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com")
    shadow.receiveResult(logIn.intent, 1, Intent().putExtra("auth_type", BaseLoginActivity.AuthType.LOGIN).putExtra("user_profile", profile))

    // Robolectric hands the started activities back newest first: home, then the log-in screen.
    val started = generateSequence { shadow.nextStartedActivity }.map { it.component!!.className }.toList()
    assertEquals(listOf(HomeActivity::class.java.name, LogInActivity::class.java.name), started)
    assertTrue(launcher.isFinishing)
  }
}
