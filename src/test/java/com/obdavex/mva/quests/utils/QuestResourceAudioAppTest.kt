package com.obdavex.mva.quests.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Bundle
import android.os.Process
import android.service.media.MediaBrowserService
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.TextView
import com.obdavex.core.data.SectionModel
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.series.media_consumption.controller.MusicServiceImpl
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import com.obdavex.uamp.common.AudioPlaybackManager
import com.obdavex.uamp.controller.LocalPlayback
import com.obdavex.uamp.controller.MusicService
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.StartApplication
import start.trustServer
import start.waitUntil
import stubs.server.AppServer

/**
 * Stands in for the platform's media session service, which Robolectric leaves out: a controller's
 * play-from-media-id and pause reach the session it was made for, as on a device.
 */
@Implements(MediaController.TransportControls::class)
class SessionRelayTransportControls {
  @Implementation
  fun playFromMediaId(mediaId: String, extras: Bundle?) {
    val session = session!!
    MediaSession::class.java.getDeclaredMethod("dispatchPlayFromMediaId",
      MediaSessionManager.RemoteUserInfo::class.java, String::class.java, Bundle::class.java)
      .apply { isAccessible = true }
      .invoke(session, MediaSessionManager.RemoteUserInfo("com.obdavex.mva", Process.myPid(), Process.myUid()), mediaId, extras)
  }

  @Implementation
  fun pause() {
    MediaSession::class.java.getDeclaredMethod("dispatchPause", MediaSessionManager.RemoteUserInfo::class.java)
      .apply { isAccessible = true }
      .invoke(session ?: return, MediaSessionManager.RemoteUserInfo("com.obdavex.mva", Process.myPid(), Process.myUid()))
  }

  companion object {
    var session: MediaSession? = null
  }
}

/**
 * The music service that the player's media browser binds to, set up as the app sets it up (with the login module and
 * preferences it reads); its session is the one [SessionRelayTransportControls] relays to.
 */
fun startMusicService(): MediaSessionCompat {
  val app = RuntimeEnvironment.getApplication()
  initLoginModule(app)
  PreferenceManager.initialize(app)
  InitializerModule().providesAudioModule(app as MVApplication)
  val service = Robolectric.buildService(MusicServiceImpl::class.java).create().get()
  val bind = Intent(MediaBrowserService.SERVICE_INTERFACE).setClassName(app.packageName, MusicServiceImpl::class.java.name)
  shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
    bind, ComponentName(app, MusicServiceImpl::class.java), service.onBind(bind))
  val session = MusicService::class.java.getDeclaredField("mSession").apply { isAccessible = true }.get(service) as MediaSessionCompat
  SessionRelayTransportControls.session = session.mediaSession as MediaSession
  return session
}

// A quest resource's audio (course 801's "Guided Focus" material as the stub server serves it, its
// a8013.mp3 a 2 s clip there) opened the way the app opens it: the player screen shows its title and
// the audio module's music service plays the track.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [SessionRelayTransportControls::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuestResourceAudioAppTest {

  @Test
  fun questResourceAudioOpensAndPlays() {
    val server = AppServer.start()
    trustServer(server)
    try {
      startMusicService()

      val section = SectionModel(8013, "Guided Focus", "https://assets.example/stubs/courses/801/8013-cover.jpg",
        "https://assets.example/stubs/courses/801/a8013.mp3", "", 600f, 4800000L, "audio", "audio/mpeg",
        "align-center", 0, false)
      val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
      section.openAudioPlayer(opener)
      val started = shadowOf(opener).nextStartedActivity
      assertEquals(AudioPlayerActivity::class.java.name, started.component?.className)

      val activity = Robolectric.buildActivity(AudioPlayerActivity::class.java, started).setup().get()
      val root = activity.window.decorView
      val title = activity.findViewById<TextView>(R.id.audio_player_title_tv)!!
      assertEquals("Guided Focus", title.text.toString())

      val playing = {
        AudioPlaybackManager.getInstance().mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
      }
      waitUntil(root, Duration.ofMillis(50)) { playing() }
      assertTrue(AudioPlaybackManager.getInstance().mediaController?.playbackState.toString(), playing())
      assertEquals("__BY_PLAYLIST__/8013|8013", LocalPlayback.getInstance().currentMediaId)
    } finally {
      server.close()
    }
  }
}
