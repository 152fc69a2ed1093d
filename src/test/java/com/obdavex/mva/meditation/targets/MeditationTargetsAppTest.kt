package com.obdavex.mva.meditation.targets

import android.app.Activity
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity
import java.time.Duration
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

// The booted app's meditation targets for the member (stubs.server): the list starts empty, the editor
// sets a daily 10-minute target from the server's presets, and the list shows it when the editor returns.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationTargetsAppTest {

  @Test
  fun setsATargetAndSeesItInTheList() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      val list = Robolectric.buildActivity(MeditationTargetListActivity::class.java).setup().get()
      val listView = list.window.decorView
      waitUntil(listView, Duration.ofMillis(100)) { semanticsTexts(listView).any { it.first == "Set meditation target" } }
      click(semanticsTexts(listView).first { it.first == "Set meditation target" }.second)

      val request = shadowOf(list).nextStartedActivityForResult
      assertEquals(MeditationTargetActivity::class.java.name, request.intent.component?.className)
      val editor = Robolectric.buildActivity(MeditationTargetActivity::class.java, request.intent).setup().get()
      val editorView = editor.window.decorView
      waitUntil(editorView, Duration.ofMillis(100)) { semanticsTexts(editorView).any { it.first.endsWith("10 minutes, daily") } }
      val shown = semanticsTexts(editorView).map { it.first }
      assertTrue(shown.toString(), shown.any { it.endsWith("3 times a week, weekly") })
      click(semanticsTexts(editorView).first { it.first.endsWith("10 minutes, daily") }.second)
      click(semanticsTexts(editorView).first { it.first == "Confirm" }.second)
      waitUntil(editorView, Duration.ofMillis(100)) { editor.isFinishing }
      assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

      shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
      waitUntil(listView, Duration.ofMillis(100)) { semanticsTexts(listView).any { it.first == "10 minutes, daily" } }
      assertTrue(semanticsTexts(listView).map { it.first }.toString(), semanticsTexts(listView).none { it.first == "Set meditation target" })
    }
  }
}
