package com.obdavex.mva.pathways

import android.app.Activity
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity
import java.nio.file.Files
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
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The booted app's pathways quiz (opened after a pathway purchase) offers the server's pathways under
// their quiz titles; the chosen one opens through the deep-link router, and back closes the quiz
// with its completed result.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwaysQuizAppTest {

  @Test
  fun quizOffersThePathwaysAndOpensTheChosenOne() {
    // Pathway 22 under a slug the quiz offers; the others have no quiz title and are left out.
    val seed = Files.createTempFile("pathways-quiz-seed", ".json")
    Files.writeString(seed, Files.readString(AppServer.DEFAULT_SEED)
      .replace("\"slug\": \"habit-builder\"", "\"slug\": \"longevity\""))
    val server = AppServer.start(seed, AppServer.DEFAULT_DIR)
    try {
      val app = RuntimeEnvironment.getApplication()
      PreferenceManager.initialize(app)
      signIn()

      val controller = Robolectric.buildActivity(PathwaysQuizActivity::class.java, PathwaysQuizActivity.createIntent(app)).setup()
      val activity = controller.get()
      val content = activity.findViewById<android.view.View>(android.R.id.content)!!
      val title = app.getString(R.string.quiz_longevity_title)
      waitUntil(content) { semanticsTexts(content).any { it.first == title } }
      val texts = semanticsTexts(content).map { it.first }
      assertTrue(texts.toString(), title in texts)
      assertTrue(texts.toString(), app.getString(R.string.pathway_quiz_select_title) in texts)

      click(semanticsTexts(content).first { it.first == title }.second)
      var started = shadowOf(activity).nextStartedActivity
      waitUntil(content) { started != null || shadowOf(activity).nextStartedActivity?.also { started = it } != null }
      assertEquals(DeeplinkHandler::class.java.name, started!!.component!!.className)
      assertEquals("com.obdavex.mvacademy://programs/collection/22", started!!.getStringExtra("url"))

      activity.onBackPressedDispatcher.onBackPressed()
      assertTrue(activity.isFinishing)
      assertEquals(PathwaysQuizActivity.RESULT_QUIZ_COMPLETED, shadowOf(activity).resultCode)
      assertTrue(shadowOf(activity).resultCode != Activity.RESULT_OK)
    } finally {
      server.close()
    }
  }
}
