package com.obdavex.mva.audio.presentation.ui.v2

import android.content.ComponentName
import android.content.Intent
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

// A video meditation in the universal player of the booted app (new player on, through the app's own
// admin flag override; the meditation is the app's stored media, its HLS video from the media host):
// the player fills the screen, and its fullscreen button leaves it, which saves the progress and
// closes the player.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniversalVideoFullscreenAppTest {

  private fun playerViews(view: View): List<PlayerView> = when (view) {
    is PlayerView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
    else -> emptyList()
  }

  @Test
  fun fullscreenButtonClosesThePlayer() {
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
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))

      val intent = Intent(app, MVUniversalAudioPlayerActivity::class.java)
        .putExtra("AUDIO_PLAYER_MEDIA_ID", 205L).putExtra("IS_FROM_NOTIFICATION", false)
      val activity = Robolectric.buildActivity(MVUniversalAudioPlayerActivity::class.java, intent).setup().get()
      val root = activity.window.decorView
      val fullscreenId = app.resources.getIdentifier("exo_fullscreen", "id", app.packageName)
      val button = { playerViews(root).firstNotNullOfOrNull { it.findViewById<View>(fullscreenId) } }
      waitUntil(root, Duration.ofMillis(50)) { button() != null }
      assertTrue("the player view shows", button() != null)
      button()!!.performClick()
      shadowOf(android.os.Looper.getMainLooper()).idle()
      assertTrue("leaving fullscreen closes the player", activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
