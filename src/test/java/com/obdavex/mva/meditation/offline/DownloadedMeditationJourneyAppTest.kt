package com.obdavex.mva.meditation.offline

import android.content.Intent
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.offline.Download
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import start.click
import start.semanticsTexts
import start.signIn
import start.trustServer
import start.waitUntil
import stubs.server.AppServer
import unnamed.MixerPlaybackManager
import unnamed.PersistentDatabaseHelper
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// A member downloads meditation 201 from the mixer; with the media host gone, All Downloads opens it
// in the mixer, which plays the downloaded copy; Delete there removes the record and the download.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadedMeditationJourneyAppTest {

  @Test
  fun downloadedMeditationPlaysOfflineAndIsDeleted() {
    val server = AppServer.start()
    trustServer(server)
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    host.openMeditationScreen(201L, buildSectionBundle("", "meditations", ""), "MEDITATIONS_TAB", false)
    val mixer = Robolectric.buildActivity(MixerMeditationActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    val root = mixer.get().window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "Morning Clarity" } }
    val url = checkNotNull(mixer.get().primaryTrack.mediaAsset?.url)
    mixer.get().downloadAssets()

    val dao = PersistentDatabaseHelper.getOrCreateDatabase(app)!!.downloadedOVMediaDao()
    val downloads = mixer.get().offlineMeditationsViewModel.downloadManager
    var service: ServiceController<MeditationDownloadService>? = null
    var startId = 0
    fun stored() = runBlocking(Dispatchers.IO) { dao.getDownloadedMedia(201L).first() }
    waitUntil(root) {
      generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == MeditationDownloadService::class.java.name }
        .forEach { intent: Intent ->
          val controller = service ?: Robolectric.buildService(MeditationDownloadService::class.java, intent).create()
          service = controller
          controller.withIntent(intent).startCommand(0, ++startId)
        }
      stored()?.primaryDownload != null && downloads.downloadManager.downloadIndex.getDownload("201")?.state == Download.STATE_COMPLETED
    }
    assertEquals("201", stored()?.primaryDownload?.id)
    assertTrue(downloads.cacheInstance.getCachedBytes(url, 0, C.LENGTH_UNSET.toLong()) > 0)
    mixer.pause().stop().destroy()
    server.close()

    // The media host is gone: the downloads screen opens the meditation, and the player plays.
    val screen = Robolectric.buildActivity(AllDownloadsActivity::class.java).setup().get()
    val screenRoot = screen.window.decorView
    waitUntil(screenRoot) { semanticsTexts(screenRoot).any { it.first == "Morning Clarity" } }
    click(semanticsTexts(screenRoot).first { it.first == "Morning Clarity" }.second)
    val opened = shadowOf(app).nextStartedActivity
    assertEquals(MixerMeditationActivity::class.java.name, opened.component?.className)
    assertEquals("OFFLINE_DOWNLOADS", opened.getStringExtra("EXTRA_NAVIGATION_FROM"))
    val offline = Robolectric.buildActivity(MixerMeditationActivity::class.java, opened).setup()
    fun player() = (offline.get().mixerManager as MixerPlaybackManager).primaryPlayer
    waitUntil(offline.get().window.decorView, Duration.ofMillis(50)) {
      player()?.playbackState == Player.STATE_READY || player()?.playerError != null
    }
    assertNull(player()?.playerError)
    assertEquals(Player.STATE_READY, player()?.playbackState)
    offline.pause().stop().destroy()

    // Delete removes the record and the downloaded file.
    click(semanticsTexts(screenRoot).first { it.first == "Delete" }.second)
    waitUntil(screenRoot) {
      stored() == null && downloads.downloadManager.downloadIndex.getDownload("201") == null
    }
    assertNull(stored())
    assertNull(downloads.downloadManager.downloadIndex.getDownload("201"))
    assertEquals(0L, downloads.cacheInstance.getCachedBytes(url, 0, C.LENGTH_UNSET.toLong()))
    waitUntil(screenRoot) { semanticsTexts(screenRoot).any { it.first == "No downloads yet" } }
    assertTrue(semanticsTexts(screenRoot).any { it.first == "No downloads yet" })
    shadowOf(Looper.getMainLooper()).idle()
  }
}
