package com.obdavex.mva.meditation.mixer

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.session.MediaSessionService
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowChoreographer
import start.StartApplication
import start.trustServer
import stubs.server.AppServer
import unnamed.MeditationPlayerViewModel
import unnamed.MixerPlaybackManager

// The mixer's pieces as the app's component makes them: the player view model loads meditation 201
// from the platform service (stubs.server on this machine), the app's mixer playback manager plays
// its audio (a 2 s WAV there) on its primary player, as the mixer screen sets it up, and the mixer's
// playback service takes that player into its session and notification.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MixerPlaybackAppTest {

  private fun <T> await(value: () -> T, check: (T) -> Boolean): T {
    repeat(3000) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      if (check(value())) return value()
      Thread.sleep(20)
    }
    return value()
  }

  @Test
  fun meditationLoadsAndMixerPlaysIt() {
    ShadowChoreographer.setPaused(true)
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      val credentials = authentication.login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))

      // A built screen of the app hosts the view model (the mixer screen itself is not built yet).
      AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))
      val host = Robolectric.buildActivity(MVAudioPlayerActivity::class.java).setup().get()
      val viewModel = ViewModelProvider(host)[MeditationPlayerViewModel::class.java]

      viewModel.loadMeditation(201L, emptyMap())
      val meditation = await({ viewModel.track.value }) { it.id == 201L }
      val url = meditation.mediaAsset?.url
      assertEquals(listOf<Any?>("Morning Clarity", "https://assets.example/stubs/meditations/201/m2011.mp3"),
        listOf(meditation.title, url))

      // The app's one mixer manager; as the mixer screen does, its primary player plays the track.
      val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        as `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`
      val manager = component.mixerManager() as MixerPlaybackManager
      assertSame(manager, component.mixerManager())
      manager.context = app
      val player = manager.buildPlayer(host, DefaultLoadControl(), Player.REPEAT_MODE_OFF)
      player.addListener(manager.primaryListener)
      manager.primaryPlayer = player
      player.setMediaItem(MediaItem.fromUri(url!!))
      player.prepare()
      manager.play()
      await({ player.playbackState to player.isPlaying }) { it.second || it.first == Player.STATE_ENDED }
      // The 2 s track may run to its end between two looks: an ended play has played.
      assertTrue("state ${player.playbackState} error ${player.playerError}",
        player.isPlaying || player.playbackState == Player.STATE_ENDED)
      assertEquals(2000L, player.duration)

      // The mixer screen then starts its playback service for the track: the app's component injects
      // the same manager, and the service's session and notification take the playing player.
      val started = Intent(app, ExoPlayerService::class.java)
        .putExtra(ExoPlayerService.MEDIA_ID, 201L)
        .putExtra(ExoPlayerService.MEDIA_TITLE, meditation.title)
      val serviceController = Robolectric.buildService(ExoPlayerService::class.java, started).create().startCommand(0, 1)
      val mixerService = serviceController.get()
      assertSame(manager, mixerService.mixerManager)
      assertSame(player, mixerService.player)
      assertEquals(1111, shadowOf(mixerService).lastForegroundNotificationId)

      manager.release(host, true)
      assertEquals(0L, player.currentPosition)
      serviceController.destroy()
    } finally {
      server.close()
    }
  }
}
