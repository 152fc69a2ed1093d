package com.obdavex.mva.quests.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.obdavex.core.data.SectionModel
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import com.obdavex.uamp.common.AudioPlaybackManager
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication
import start.trustServer
import start.waitUntil
import stubs.server.AppServer

// In a JVM of its own: the audio module's singletons (AudioPlaybackManager, LocalPlayback) outlive a test, and a
// second audio test in the same class read the first one's controller.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [SessionRelayTransportControls::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuestResourceAudioBackAppTest {

  // Once the screen has been turned, back on the quest resource's audio screen still stops the audio (it
  // pauses it) rather than only reporting the player's state and leaving the audio playing.
  @Test
  fun backAfterRotationStopsQuestResourceAudio() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val session = startMusicService()
      val seen = CopyOnWriteArrayList<Int>()
      session.controller.registerCallback(object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) { state?.let { seen += it.state } }
      }, Handler(Looper.getMainLooper()))

      val section = SectionModel(8013, "Guided Focus", "https://assets.example/stubs/courses/801/8013-cover.jpg",
        "https://assets.example/stubs/courses/801/a8013.mp3", "", 600f, 4800000L, "audio", "audio/mpeg",
        "align-center", 0, false)
      val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
      section.openAudioPlayer(opener)
      val controller = Robolectric.buildActivity(AudioPlayerActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
      waitUntil(controller.get().window.decorView, Duration.ofMillis(50)) { AudioPlaybackManager.getInstance().mediaController != null }
      controller.recreate()

      seen.clear()
      controller.get().onBackPressed()
      waitUntil(controller.get().window.decorView, Duration.ofMillis(50)) { PlaybackStateCompat.STATE_PAUSED in seen }
      assertTrue(seen.toString(), PlaybackStateCompat.STATE_PAUSED in seen)
    } finally {
      server.close()
    }
  }
}
