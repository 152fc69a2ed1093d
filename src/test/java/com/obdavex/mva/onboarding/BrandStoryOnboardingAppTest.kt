package com.obdavex.mva.onboarding

import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity
import com.obdavex.mva.ui.launcher.LauncherActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import start.semanticsTexts
import start.waitUntil

// The brand-story onboarding of the booted app (its Hilt component injects the screen and its view model):
// its pages come from the onboarding repository, Next moves through them, and the last page's Continue
// opens the launcher, marked as coming from onboarding, and closes the story.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrandStoryOnboardingAppTest : ServedAppTest() {

  @Test
  fun nextGoesThroughThePagesAndContinueOpensTheLauncher() {
    val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    val root = activity.window.decorView
    fun button() = semanticsTexts(root).firstOrNull { it.first == "Next button" || it.first == "Continue button" }
    var nexts = 0
    waitUntil(root, Duration.ofMillis(50)) { button() != null }
    while (button()?.first == "Next button" && nexts < 10) {
      click(button()!!.second)
      nexts++
      waitUntil(root, Duration.ofMillis(50)) { button() != null }
    }
    assertTrue("pages: ${nexts + 1}", nexts >= 1 && button()?.first == "Continue button")
    click(button()!!.second)
    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(LauncherActivity::class.java.name, opened.component!!.className)
    assertEquals("on_boarding_screen", opened.getStringExtra("FROM_SCREEN"))
    assertTrue(activity.isFinishing)
  }
}
