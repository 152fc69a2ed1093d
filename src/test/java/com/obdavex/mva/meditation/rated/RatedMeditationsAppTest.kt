package com.obdavex.mva.meditation.rated

import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity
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

// The booted app's rated-meditations screen for the member (stubs.server): the free meditations
// come best rated first, are stored, and a tap opens the meditation's player.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatedMeditationsAppTest {

  @Test
  fun listsTheFreeMeditationsBestRatedFirst() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
      RatedMeditationsActivity.start(from, MeditationTab.ALL, RatedMeditation.Type.FREE)
      val intent = shadowOf(from).nextStartedActivity
      val activity = Robolectric.buildActivity(RatedMeditationsActivity::class.java, intent).setup().get()
      val view = activity.window.decorView
      waitUntil(view, Duration.ofMillis(100)) { semanticsTexts(view).any { it.first == "Three-Minute Breath" } }
      val shown = semanticsTexts(view).map { it.first }
      assertTrue(shown.toString(), "Free" in shown)
      val titles = shown.filter { it in listOf("Morning Clarity", "Three-Minute Breath", "Deep Rest", "Letting Go of the Day") }
      assertEquals(listOf("Morning Clarity", "Three-Minute Breath"), titles)

      click(semanticsTexts(view).first { it.first == "Morning Clarity" }.second)
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(201L, opened.getLongExtra("EXTRA_OV_MEDIA_ID", opened.getLongExtra("AUDIO_PLAYER_MEDIA_ID", 0)))
    }
  }
}
