package com.obdavex.mva.ui.launcher

import android.content.Intent
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.ui.BaseLoginActivity
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
import com.obdavex.mva.ui.home.HomeActivity
import org.junit.Assert.assertEquals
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

// The launcher's sign-up path after the brand-story onboarding in the booted app: when sign-up finishes
// with the new member's profile, home opens with the on-ramp quiz over it, marked as coming from
// onboarding, and the launcher closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignUpOnRampAppTest {

  @Test
  fun signUpFromOnboardingOpensTheOnRampQuizOverHome() {
    val app = RuntimeEnvironment.getApplication()
    val launcher = Robolectric.buildActivity(
      LauncherActivity::class.java,
      Intent(app, LauncherActivity::class.java).putExtra("skip_type", 1).putExtra("FROM_SCREEN", "on_boarding_screen"),
    ).setup().get()
    val shadow = shadowOf(launcher)
    val signUp = shadow.nextStartedActivityForResult
    assertEquals(SocialSignUpActivity::class.java.name, signUp.intent.component!!.className)

    val profile = MVUserProfileDetails(id = 1003, uid = "u-new-1003", email = "grace@example.com")
    shadow.receiveResult(signUp.intent, 2, Intent().putExtra("auth_type", BaseLoginActivity.AuthType.SIGNUP).putExtra("user_profile", profile))

    // Robolectric hands the started activities back newest first: the quiz, home, then the sign-up screen.
    val started = generateSequence { shadow.nextStartedActivity }.toList()
    assertEquals(
      listOf(OnRampQuizActivity::class.java.name, HomeActivity::class.java.name, SocialSignUpActivity::class.java.name),
      started.map { it.component!!.className },
    )
    assertEquals("on_boarding_screen", started[0].getStringExtra("FROM_SCREEN"))
    assertTrue(launcher.isFinishing)
  }
}
