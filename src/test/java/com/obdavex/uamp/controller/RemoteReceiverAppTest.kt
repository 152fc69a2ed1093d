package com.obdavex.uamp.controller

import android.app.Activity
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import com.obdavex.core.data.SectionModel
import com.obdavex.mva.quests.utils.SessionRelayTransportControls
import com.obdavex.mva.quests.utils.openAudioPlayer
import com.obdavex.mva.quests.utils.startMusicService
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import start.StartApplication
import start.trustServer
import start.waitUntil
import stubs.server.AppServer

/**
 * Stands in for the platform's media session service, as [SessionRelayTransportControls] does: a
 * controller's media button reaches the session it was made for, as on a device.
 */
@Implements(MediaController::class)
class SessionRelayMediaController : ShadowMediaController() {
  @Implementation
  fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean {
    MediaSession::class.java.getDeclaredMethod("dispatchMediaButton",
      MediaSessionManager.RemoteUserInfo::class.java, Intent::class.java)
      .apply { isAccessible = true }
      .invoke(SessionRelayTransportControls.session, MediaSessionManager.RemoteUserInfo("com.obdavex.mva", Process.myPid(), Process.myUid()),
        Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent))
    return true
  }
}

// A headset's play, sent to the media-button receiver the music service's session names, plays again the
// quest resource audio that played to its end (course 801's "Guided Focus", as QuestResourceAudioAppTest plays it).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [SessionRelayTransportControls::class, SessionRelayMediaController::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class RemoteReceiverAppTest {

  @Test
  fun mediaButtonPlaysTheAudioAgain() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val session = startMusicService()
      val app = RuntimeEnvironment.getApplication()

      // Every state the session publishes, so a short one isn't missed between two looks.
      val seen = CopyOnWriteArrayList<Int>()
      session.controller.registerCallback(object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) { state?.let { seen += it.state } }
      }, Handler(Looper.getMainLooper()))

      val section = SectionModel(8013, "Guided Focus", "https://assets.example/stubs/courses/801/8013-cover.jpg",
        "https://assets.example/stubs/courses/801/a8013.mp3", "", 600f, 4800000L, "audio", "audio/mpeg",
        "align-center", 0, false)
      val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
      section.openAudioPlayer(opener)
      val root = Robolectric.buildActivity(AudioPlayerActivity::class.java,
        shadowOf(opener).nextStartedActivity).setup().get().window.decorView
      // The stand-in server's two-second clip plays to its end.
      val ended = { PlaybackStateCompat.STATE_STOPPED in seen.dropWhile { it != PlaybackStateCompat.STATE_PLAYING } }
      waitUntil(root, Duration.ofMillis(50)) { ended() }
      assertTrue(seen.toString(), ended())

      seen.clear()
      app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setClassName(app, RemoteReceiver::class.java.name)
        .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)))
      // The session's play request starts the track again: it leaves the stopped state (buffering, then playing).
      val again = { seen.any { it != PlaybackStateCompat.STATE_STOPPED } }
      waitUntil(root, Duration.ofMillis(50)) { again() }
      assertTrue(seen.toString(), again())
    } finally {
      server.close()
    }
  }
}
