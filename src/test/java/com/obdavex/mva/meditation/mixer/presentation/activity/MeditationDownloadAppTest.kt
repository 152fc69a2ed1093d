package com.obdavex.mva.meditation.mixer.presentation.activity

import android.content.Intent
import android.os.Looper
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.trustServer
import start.waitUntil
import stubs.server.AppServer
import unnamed.PersistentDatabaseHelper
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// The mixer's download of meditation 201 (served by stubs.server): the download goes to the meditation
// download service, is fetched from the media host, the service reports it done to the mixer, which
// records it on the downloaded meditation, and All Downloads lists the meditation.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationDownloadAppTest {

  @Test
  fun mixerDownloadCompletesAndShowsInAllDownloads() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
      host.openMeditationScreen(201L, buildSectionBundle("", "meditations", ""), "MEDITATIONS_TAB", false)
      val activity = Robolectric.buildActivity(MixerMeditationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
      val root = activity.window.decorView
      waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Morning Clarity" } }

      activity.downloadAssets()

      // Each add-download the app sends is run by the meditation download service, as the system would.
      val dao = PersistentDatabaseHelper.getOrCreateDatabase(app)!!.downloadedOVMediaDao()
      var service: ServiceController<MeditationDownloadService>? = null
      var startId = 0
      fun stored(): DownloadedOVMedia? = runBlocking(Dispatchers.IO) { dao.getDownloadedMedia(201L).first() }
      waitUntil(root) {
        generateSequence { shadowOf(app).nextStartedService }
          .filter { it.component?.className == MeditationDownloadService::class.java.name }
          .forEach { intent: Intent ->
            val controller = service ?: Robolectric.buildService(MeditationDownloadService::class.java, intent).create()
            service = controller
            controller.withIntent(intent).startCommand(0, ++startId)
          }
        stored()?.primaryDownload != null
      }

      assertTrue("no download was sent to the meditation download service", startId > 0)
      assertEquals("201", stored()?.primaryDownload?.id)

      val downloads = Robolectric.buildActivity(AllDownloadsActivity::class.java).setup().get()
      val downloadsRoot = downloads.window.decorView
      waitUntil(downloadsRoot) { semanticsTexts(downloadsRoot).any { it.first == "Morning Clarity" } }
      val texts = semanticsTexts(downloadsRoot).map { it.first }
      assertTrue(texts.toString(), texts.contains("Morning Clarity"))
      shadowOf(Looper.getMainLooper()).idle()
    } finally {
      server.close()
    }
  }
}
