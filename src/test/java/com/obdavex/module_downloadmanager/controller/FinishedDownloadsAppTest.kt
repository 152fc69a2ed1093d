package com.obdavex.module_downloadmanager.controller

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.obdavex.module_downloadmanager.Module_DownloadManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication
import unnamed.AppDatabaseProvider

// The manifest's DownloadBroadcastReceiver in the booted app: a download the system DownloadManager
// reports successful is kept as a finished download (the app database's SavedItem table), found by its
// URL and among all finished downloads, as the audio module reads them for offline playback.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FinishedDownloadsAppTest {

  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun successfulDownloadIsKeptAsFinished() {
    // The app's database, as its screens open it.
    AppDatabaseProvider.getAppDatabase(app)
    val url = "https://assets.example/meditations/31.mp3"
    val location = Uri.fromFile(File(app.getExternalFilesDir("audio"), "31.mp3"))
    val request = DownloadManager.Request(Uri.parse(url)).setDestinationUri(location)
    val id = app.getSystemService(DownloadManager::class.java)!!.enqueue(request)
    shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL)

    app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    // The receiver's write runs on its own thread (TaskExecutor).
    val until = System.currentTimeMillis() + 60_000
    while (Module_DownloadManager.getAllFinishedDownloads().isNullOrEmpty() && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }

    assertEquals(listOf(url), Module_DownloadManager.getAllFinishedDownloads()?.map { it.fileUriString })
    val finished = Module_DownloadManager.getInstance().getFinishedDownloadByURL(url)
    assertNotNull(finished)
    assertEquals(location.toString(), finished.fileDownloadLocation)
  }
}
