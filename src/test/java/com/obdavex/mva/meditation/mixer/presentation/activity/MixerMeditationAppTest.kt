package com.obdavex.mva.meditation.mixer.presentation.activity

import android.os.Looper
import androidx.core.os.bundleOf
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.core.utils.PreferenceManager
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
import start.semanticsTexts
import start.signIn
import start.trustServer
import start.waitUntil
import stubs.server.AppServer
import unnamed.MixerPlaybackManager
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// The mixer screen of the booted app, opened as the Meditations tab opens it with the new player off:
// meditation 201 loads from the platform service (stubs.server), its title shows and the app's mixer
// manager plays its audio (a 2 s WAV there).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MixerMeditationAppTest {

  @Test
  fun tabOpensMeditationInMixerShowsTitleAndPlays() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      // The tab's opener, from an activity as on the tab.
      val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
      host.openMeditationScreen(201L, buildSectionBundle("", "meditations", ""), "MEDITATIONS_TAB", false)
      val intent = shadowOf(host).nextStartedActivity
      assertEquals(MixerMeditationActivity::class.java.name, intent.component?.className)
      val activity = Robolectric.buildActivity(MixerMeditationActivity::class.java, intent).setup().get()
      val manager = activity.mixerManager as MixerPlaybackManager
      waitUntil(activity.window.decorView, Duration.ofMillis(50)) {
        semanticsTexts(activity.window.decorView).any { it.first == "Morning Clarity" } &&
          manager.primaryPlayer?.isPlaying == true
      }
      val texts = semanticsTexts(activity.window.decorView).map { it.first }
      assertTrue(texts.toString(), texts.contains("Morning Clarity"))
      val player = manager.primaryPlayer
      assertTrue("player ${player?.playbackState} ${player?.playerError}", player?.isPlaying == true)
      assertEquals("https://assets.example/stubs/meditations/201/m2011.mp3",
        player?.currentMediaItem?.localConfiguration?.uri.toString())
      assertEquals(201L, activity.mixerViewModel.track.value.id)
      shadowOf(Looper.getMainLooper()).idle()
    } finally {
      server.close()
    }
  }
}
