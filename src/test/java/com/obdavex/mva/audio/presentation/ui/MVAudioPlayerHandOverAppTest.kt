package com.obdavex.mva.audio.presentation.ui

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import androidx.startup.AppInitializer
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.models.AudioResourceDetailsModel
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
import start.click
import start.semanticsTexts
import start.signIn
import start.trustServer
import start.waitUntil
import stubs.server.AppServer

// With the new player's flag off (as seeded) the universal player hands over to the older audio
// player of the booted app; that player, given meditation 201's audio from the platform service
// (stubs.server, a 2 s clip there), shows its details and plays it when the member taps Play.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MVAudioPlayerHandOverAppTest {

  @Test
  fun flagOffHandsOverAndOldPlayerPlays() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))

      val universal = Robolectric.buildActivity(MVUniversalAudioPlayerActivity::class.java,
        Intent(app, MVUniversalAudioPlayerActivity::class.java).putExtra("AUDIO_PLAYER_MEDIA_ID", 201L)).setup().get()
      val handedOver = shadowOf(universal).nextStartedActivity
      assertEquals(MVAudioPlayerActivity::class.java.name, handedOver.component?.className)

      val intent = Intent(handedOver)
        .putExtra(MVAudioPlayerActivity.MV_MEDIA_ITEM, MVMediaItem("201",
          "https://assets.example/stubs/meditations/201/m2011.mp3", "", "", "Morning Clarity", "Morning Clarity"))
        .putExtra(MVAudioPlayerActivity.MV_MEDIA_DETAILS, AudioResourceDetailsModel("Morning Clarity", "Ada Stone", "A calm start"))
      val activity = Robolectric.buildActivity(MVAudioPlayerActivity::class.java, intent).setup().get()
      val root = activity.window.decorView
      val player = ViewModelProvider(activity)[MVAudioPlayerViewModel::class.java]
      waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Play" } }
      assertTrue(semanticsTexts(root).map { it.first }.toString(),
        semanticsTexts(root).map { it.first }.containsAll(listOf("Morning Clarity", "Ada Stone", "Play")))

      click(semanticsTexts(root).first { it.first == "Play" }.second)
      val played = { player.getUiState().value.playerUIState.let { it.playing || it.playerState == PlayerState.Ended } }
      waitUntil(root, Duration.ofMillis(50)) { played() }
      assertTrue(player.getUiState().value.toString(), played())
      assertEquals("201", player.lastPlayedMediaItem?.id)
    } finally {
      server.close()
    }
  }
}
