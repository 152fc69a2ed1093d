package com.obdavex.mva.meditation.category

import android.app.Activity
import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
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

// The booted app's categories screen for the member (stubs.server): a channel's categories come
// from the server, and a category opens its resources screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoriesAppTest {

  private val SCREENS = "com.obdavex.mva.meditation.category.presentation.view.activity"

  @Test
  fun listsAChannelsCategoriesAndOpensOne() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      // Both category screens are internal to the app's module: the test names them.
      val screen = Class.forName("$SCREENS.CategoriesActivity").asSubclass(Activity::class.java)
      val intent = Intent(app, screen)
        .putExtra("SUB_TAB", MeditationTab.MEDITATION)
        .putExtra("channel_id", 501L)
      val activity: Activity = Robolectric.buildActivity(screen, intent).setup().get()
      val view = activity.window.decorView
      waitUntil(view, Duration.ofMillis(100)) { semanticsTexts(view).any { it.first == "Breathing Basics" } }
      val shown = semanticsTexts(view)
      assertTrue(shown.map { it.first }.toString(), shown.any { it.first == "Breathing Basics" })

      click(shown.first { it.first == "Breathing Basics" }.second)
      val opened = shadowOf(app).nextStartedActivity
      assertEquals("$SCREENS.CategoryResourcesActivity", opened.component!!.className)
      assertEquals(MeditationTab.MEDITATION, opened.getSerializableExtra("SUB_TAB"))
      assertEquals(601L, (opened.getParcelableExtra<MeditationCategory>("category"))!!.id)
    }
  }
}
