package com.obdavex.mva.meditation.mixer.presentation.activity

import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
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
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// Leaving the mixer of the booted app while a video meditation plays puts it in picture-in-picture, on a phone
// that has the feature. The platform lets an activity into picture-in-picture only when its registration
// supports it (otherwise the mixer's request throws and is swallowed, and the screen stays out of it);
// Robolectric's activity enters it either way, so the registration is read as the platform reads it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MixerVideoPictureInPictureAppTest {

  @Test
  fun leavingAPlayingVideoMeditationPutsTheMixerInPictureInPicture() {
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
      runBlocking(Dispatchers.IO) {
        AppDatabaseProvider.getAppDatabase(app)!!.ovMediaDao().addItem(OVMedia(id = 205L, title = "Evening Stillness",
          type = "video", totalDuration = 2f, mediaAsset = null, portraitMediaUrl = "https://assets.example/stubs/meditations/205/video.m3u8"))
      }

      val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
      host.openMeditationScreen(205L, buildSectionBundle("", "meditations", ""), "MEDITATIONS_TAB", false)
      val controller = Robolectric.buildActivity(MixerMeditationActivity::class.java, shadowOf(host).nextStartedActivity).setup()
      val activity = controller.get()
      val player = ViewModelProvider(activity)[BitmovinPlayerViewModel::class.java]
      waitUntil(activity.window.decorView, Duration.ofMillis(20)) { player.isPlaying }

      controller.userLeaving()

      assertTrue(activity.isInPictureInPictureMode)
      assertTrue(activity.packageManager.getActivityInfo(activity.componentName, 0).supportsPictureInPicture())
    } finally {
      server.close()
    }
  }
}
