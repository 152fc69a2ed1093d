package com.obdavex.mva.onramp

import android.app.Activity
import android.content.Intent
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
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
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The on-ramp quiz in the booted app, opened as the launcher opens it after sign-up from onboarding:
// a growth area is picked under each category header the screen steps through (from position 1),
// continue leads to one outcome page per picked area, the fifth outcome ends the quiz in the labor
// illusion, which submits the picked outcomes; the quiz service (stubs.server) then holds them as
// the member's outcomes.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnRampQuizJourneyAppTest : ServedAppTest() {

  @Test
  fun pickedOutcomesAreSubmittedThroughTheLaborIllusion() {
    val app = RuntimeEnvironment.getApplication()
    signIn()
    val quiz = Robolectric.buildActivity(
      OnRampQuizActivity::class.java,
      Intent(app, OnRampQuizActivity::class.java).putExtra("FROM_SCREEN", "on_boarding_screen"),
    ).setup().get()
    val root = quiz.window.decorView
    fun tap(text: String) {
      waitUntil(root) { semanticsTexts(root).any { it.first == text } }
      click(semanticsTexts(root).first { it.first == text }.second)
    }

    // Headers Body, Soul, Career Growth, Relationships, Entrepreneurship: one growth area each.
    listOf("Rest", "Meaning", "Direction", "Closeness", "Ventures").forEach(::tap)
    tap(app.getString(com.obdavex.mva.core.R.string.continue_button))
    // One outcome per picked area, page by page.
    listOf("Sleep", "Gratitude", "Purpose", "Connection", "Initiative").forEach(::tap)

    val illusion = shadowOf(quiz).nextStartedActivity
    assertEquals("com.obdavex.mva.onramp.presentation.activity.LaborIllusionActivity", illusion.component!!.className)
    assertTrue(quiz.isFinishing)
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(illusion.component!!.className) as Class<Activity>
    // Created only: the labor illusion sends the outcomes in its onCreate, and its endless loading
    // animation would keep a shown screen drawing frames for good.
    val shown = Robolectric.buildActivity(screen, illusion).create().get()
    waitUntil(shown.window.decorView) { LoginModule.getUser()?.outcomes?.isNotEmpty() == true }
    assertEquals(listOf("Sleep", "Gratitude", "Purpose", "Connection", "Initiative"),
      LoginModule.getUser()?.outcomes?.map { it.name })
  }
}
