package com.obdavex.mva.meditation.mixer.presentation.activity

import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.trustServer
import start.waitUntil
import stubs.server.AppServer
import unnamed.AppDatabaseProvider
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// A video meditation opened in the mixer of the booted app: the meditation is the app's stored media
// (no query the app sends asks the server for a meditation's type or video URLs), its HLS video comes
// from the media host (stubs.server, 2 s), the mixer's video screen loads it into the player stand-in
// and plays it, and when it finishes the meditation's completion is recorded (the video screen stays:
// the activity leaves a video's completion to that screen). Leaving the mixer while the video plays puts it
// in picture-in-picture.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MixerVideoMeditationAppTest {

  private val videoUrl = "https://assets.example/stubs/meditations/205/video.m3u8"

  /** The stored video meditation opened in the mixer as the Meditations tab opens it. */
  private fun openVideoMeditation(): ActivityController<MixerMeditationActivity> {
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    runBlocking(Dispatchers.IO) {
      AppDatabaseProvider.getAppDatabase(app)!!.ovMediaDao().addItem(OVMedia(id = 205L, title = "Evening Stillness",
        type = "video", totalDuration = 2f, mediaAsset = null, portraitMediaUrl = videoUrl))
    }
    val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    host.openMeditationScreen(205L, buildSectionBundle("", "meditations", ""), "MEDITATIONS_TAB", false)
    return Robolectric.buildActivity(MixerMeditationActivity::class.java, shadowOf(host).nextStartedActivity).setup()
  }

  @Test
  fun videoMeditationPlaysToItsEnd() {
    val activity = openVideoMeditation().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { PreferenceManager.getInt("MEDITATION_COMPLETION_COUNT", 0) == 1 }

    // The screen's player view model (the activity's) loaded the meditation's video and played it to its end.
    assertEquals(videoUrl, ViewModelProvider(activity)[BitmovinPlayerViewModel::class.java].playerUiState.value.videoUrl)
    assertEquals(1, PreferenceManager.getInt("MEDITATION_COMPLETION_COUNT", 0))
    assertTrue(semanticsTexts(root).map { it.first }.contains("Evening Stillness"))
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * On a phone that has the feature. The platform lets an activity into picture-in-picture only when its
   * registration supports it (otherwise the mixer's request throws and is swallowed, and the screen stays out of
   * it); Robolectric's activity enters it either way, so the registration is read as the platform reads it.
   */
  @Test
  fun leavingAPlayingVideoMeditationPutsTheMixerInPictureInPicture() {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
    val controller = openVideoMeditation()
    val activity = controller.get()
    val player = ViewModelProvider(activity)[BitmovinPlayerViewModel::class.java]
    waitUntil(activity.window.decorView, Duration.ofMillis(20)) { player.isPlaying }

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
