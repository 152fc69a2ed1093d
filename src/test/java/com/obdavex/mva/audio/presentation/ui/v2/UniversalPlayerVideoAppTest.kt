package com.obdavex.mva.audio.presentation.ui.v2

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerView
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.signIn
import start.trustServer
import start.waitUntil
import stubs.server.AppServer
import unnamed.AppDatabaseProvider

// A video meditation in the universal player of the booted app (new player on, through the app's own
// admin flag override; the meditation is the app's stored media, its HLS video from the media host).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniversalPlayerVideoAppTest {

  private lateinit var service: ServiceController<MVAudioPlayerPlayBackService>

  // The playback service's media session has one id for the process: each test's service is destroyed after it.
  @After
  fun destroyService() {
    service.destroy()
  }

  private fun openVideoMeditation(): ActivityController<MVUniversalAudioPlayerActivity> {
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    PreferenceManager.putBoolean("IS_ADMIN", true)
    FeatureFlagOverrideStore.setOverride("crf-enable-new-audio-player", FlagOverride.FORCE_ON)
    runBlocking(Dispatchers.IO) {
      AppDatabaseProvider.getAppDatabase(app)!!.ovMediaDao().addItem(OVMedia(id = 205L, title = "Evening Stillness",
        type = "video", totalDuration = 2f, mediaAsset = null, deliveryFormat = "video",
        portraitMediaUrl = "https://assets.example/stubs/meditations/205/video.m3u8"))
    }
    AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
    service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create()
    val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
      bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.get().onBind(bind))

    val intent = Intent(app, MVUniversalAudioPlayerActivity::class.java)
      .putExtra("AUDIO_PLAYER_MEDIA_ID", 205L).putExtra("IS_FROM_NOTIFICATION", false)
    return Robolectric.buildActivity(MVUniversalAudioPlayerActivity::class.java, intent).setup()
  }

  private fun playerViews(view: View): List<PlayerView> = when (view) {
    is PlayerView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
    else -> emptyList()
  }

  /** The player fills the screen, and its fullscreen button leaves it, which saves the progress and closes the player. */
  @Test
  fun fullscreenButtonClosesThePlayer() {
    val activity = openVideoMeditation().get()
    val root = activity.window.decorView
    val fullscreenId = activity.resources.getIdentifier("exo_fullscreen", "id", activity.packageName)
    val button = { playerViews(root).firstNotNullOfOrNull { it.findViewById<View>(fullscreenId) } }
    waitUntil(root, Duration.ofMillis(50)) { button() != null }
    assertTrue("the player view shows", button() != null)
    button()!!.performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
    assertTrue("leaving fullscreen closes the player", activity.isFinishing)
  }

  /**
   * Leaving the player while the video plays puts it in picture-in-picture on a phone that has the feature. The
   * platform lets an activity in only when its registration supports it (otherwise the player's request throws and
   * is swallowed); Robolectric's activity enters either way, so the registration is read as the platform reads it.
   */
  @Test
  fun leavingAPlayingVideoPutsThePlayerInPictureInPicture() {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
    val controller = openVideoMeditation()
    val activity = controller.get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(20)) { activity.bitmovinPlayerViewModel.playerUiState.value.isReady }
    // The player's own controls (its web UI, which the player stand-in doesn't draw) start the video: play, as they do.
    activity.bitmovinPlayerViewModel.playerUiState.value.player!!.play()
    waitUntil(root, Duration.ofMillis(20)) { activity.bitmovinPlayerViewModel.isPlaying }

    controller.userLeaving()

    assertTrue(activity.isInPictureInPictureMode)
    assertTrue(activity.packageManager.getActivityInfo(activity.componentName, 0).supportsPictureInPicture())
  }

  companion object {
    private lateinit var server: AppServer

    // Started before the app boots, so the app's clients trust the stand-in's certificate; the
    // player streams with HttpURLConnection, whose default TLS context is set to that store here.
    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
      trustServer(server)
    }

    @AfterClass @JvmStatic
    fun stopServer() {
      server.close()
    }
  }
}
