package com.obdavex.mva.pathways

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import unnamed.AppDatabaseProvider

// A pathway as the Programs tab opens it (extra_pathway_id) in the booted app, for the free user:
// the pathway comes from the platform GraphQL service (stubs.server) and heads the screen, the
// locked pathway offers the unlock button, its quest page is stored and shown in the grid, and the back
// arrow closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwayQuestsAppTest {

  @Test
  fun opensThePathwayFromItsId() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      // The app's own preferences (the stored token is read from them) are opened by no built start step.
      PreferenceManager.initialize(app)
      signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")

      val intent = Intent(app, PathwayQuestsActivity::class.java).putExtra("extra_pathway_id", "21")
      val activity = Robolectric.buildActivity(PathwayQuestsActivity::class.java, intent).setup().get()
      fun texts() = semanticsTexts(activity.window.decorView).map { it.first }
      val quests = AppDatabaseProvider.getAppDatabase(app)!!.pathwaysDao()
      waitUntil(activity.window.decorView) { "Deep Sleep Journey" in texts() }
      val shown = texts()
      assertTrue(shown.toString(), shown.containsAll(listOf("Rest and Focus", "Sleep deeper, then train attention.", "Unlock this collection", "Deep Sleep Journey")))
      assertEquals(listOf("Deep Sleep Journey"), runBlocking { quests.getPathwayQuests("21").first() }.map { it.name })

      click(semanticsNodes(activity.window.decorView)
        .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true })
      assertTrue(activity.isFinishing)
    }
  }
}
