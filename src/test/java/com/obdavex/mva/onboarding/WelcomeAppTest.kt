package com.obdavex.mva.onboarding

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.obdavex.mva.ui.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsNodes
import start.waitUntil

// The welcome screen of the booted app, signed out: log in opens the launcher on its log-in path (skip
// type 2), and sign up (online) starts the brand-story onboarding.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeAppTest : ServedAppTest() {

  @Test
  fun logInOpensTheLauncherAndSignUpTheOnboarding() {
    val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
    val root = welcome.window.decorView
    fun tagged(tag: String) = semanticsNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    waitUntil(root) { tagged("logInButton") != null && tagged("signUpButton") != null }

    click(tagged("logInButton")!!)
    val logIn = shadowOf(welcome).nextStartedActivity
    assertEquals(LauncherActivity::class.java.name, logIn.component!!.className)
    assertEquals(2, logIn.getIntExtra("skip_type", -1))

    click(tagged("signUpButton")!!)
    assertEquals(OnboardingActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
  }
}
