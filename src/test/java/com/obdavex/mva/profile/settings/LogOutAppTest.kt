package com.obdavex.mva.profile.settings

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import start.windows

// The settings screen of the booted app, for a signed-in member: its log-out button asks first, and
// the confirmation signs the member out (no token or user kept) and opens the welcome screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogOutAppTest : ServedAppTest() {

  /** The texts of all the app's windows: the confirmation shows in a window of its own, above the activity's. */
  private fun texts() = windows().flatMap { semanticsTexts(it) }

  @Test
  fun confirmingTheLogOutOpensTheWelcomeScreen() {
    signIn()
    val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
    val root = settings.window.decorView
    val logOut = settings.getString(R.string.mva_logout)
    waitUntil(root) { semanticsTexts(root).any { it.first == logOut } }
    click(semanticsTexts(root).first { it.first == logOut }.second)
    val yes = settings.getString(R.string.cta_yes)
    waitUntil(root) { texts().any { it.first == yes } }
    click(texts().first { it.first == yes }.second)

    val app = shadowOf(RuntimeEnvironment.getApplication())
    var welcome = app.nextStartedActivity
    waitUntil(root) { welcome != null || app.nextStartedActivity.also { welcome = it } != null }
    assertEquals(WelcomeActivity::class.java.name, welcome?.component?.className)
    assertEquals(false, LoginModule.isSignedIn())
    assertNull(LoginModule.userInfo.user)
  }
}
