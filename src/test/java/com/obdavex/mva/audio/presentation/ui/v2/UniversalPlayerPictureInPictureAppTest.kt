package com.obdavex.mva.audio.presentation.ui.v2

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.media3.session.MediaSessionService
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import start.signIn
import start.waitUntil
import stubs.server.AppServer
import unnamed.AppDatabaseProvider

// Leaving the universal player of the booted app while a video meditation plays puts it in picture-in-picture,
// on a phone that has the feature. The platform lets an activity into picture-in-picture only when its
// registration supports it (otherwise the player's request throws and is swallowed, and the screen stays out
// of it); Robolectric's activity enters it either way, so the registration is read as the platform reads it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniversalPlayerPictureInPictureAppTest {

  @Test
  fun leavingAPlayingVideoMeditationPutsThePlayerInPictureInPicture() {
    val server = AppServer.start()
    HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
      init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        init(KeyStore.getInstance("PKCS12").apply {
          server.trustStore().toFile().inputStream().use { load(it, AppServer.TRUST_STORE_PASSWORD.toCharArray()) }
        })
      }.trustManagers, null)
    }.socketFactory)
    try {
      val app = RuntimeEnvironment.getApplication()
      shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()
      // The new player is on through the app's admin override of its flag.
      PreferenceManager.putBoolean("IS_ADMIN", true)
      FeatureFlagOverrideStore.setOverride("crf-enable-new-audio-player", FlagOverride.FORCE_ON)
      runBlocking(Dispatchers.IO) {
        AppDatabaseProvider.getAppDatabase(app)!!.ovMediaDao().addItem(OVMedia(id = 205L, title = "Evening Stillness",
          type = "video", totalDuration = 2f, mediaAsset = null, deliveryFormat = "video",
          portraitMediaUrl = "https://assets.example/stubs/meditations/205/video.m3u8"))
      }

      AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))

      val intent = Intent(app, MVUniversalAudioPlayerActivity::class.java)
        .putExtra("AUDIO_PLAYER_MEDIA_ID", 205L).putExtra("IS_FROM_NOTIFICATION", false)
      val controller = Robolectric.buildActivity(MVUniversalAudioPlayerActivity::class.java, intent).setup()
      val activity = controller.get()
      val root = activity.window.decorView
      waitUntil(root, Duration.ofMillis(20)) { activity.bitmovinPlayerViewModel.playerUiState.value.isReady }
      // The player's own controls (its web UI, which the player stand-in doesn't draw) start the video: play, as they do.
      activity.bitmovinPlayerViewModel.playerUiState.value.player!!.play()
      waitUntil(root, Duration.ofMillis(20)) { activity.bitmovinPlayerViewModel.isPlaying }

      controller.userLeaving()

      assertTrue(activity.isInPictureInPictureMode)
      assertTrue(activity.packageManager.getActivityInfo(activity.componentName, 0).supportsPictureInPicture())
    } finally {
      server.close()
    }
  }
}
