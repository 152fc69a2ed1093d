package com.obdavex.mva.progress

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.progress.presentation.ProgressActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.click
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The progress screen in the booted app (Hilt gives it the GrowthViewModel on the platform GraphQL
// service, stubs.server): for the signed-in member it shows the achievements earned, and its close
// button ends the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressAppTest {

  @Test
  fun showsTheMembersAchievements() {
    AppServer.start().use {
      // The app's own preferences (the stored token is read from them) are opened by no built start step.
      PreferenceManager.initialize(RuntimeEnvironment.getApplication())
      signIn()

      val activity = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()
      fun texts() = semanticsTexts(activity.window.decorView).map { it.first }
      waitUntil(activity.window.decorView) { "First Lesson" in texts() }
      val shown = texts()
      assertTrue(shown.toString(), shown.containsAll(listOf("Progress", "Streaks", "Quests", "First Breath", "First Lesson")))

      click(semanticsNodes(activity.window.decorView)
        .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close") == true })
      assertTrue(activity.isFinishing)
    }
  }
}
