/*
 * A foreground Media3 download service that runs the shared download manager from the injected
 * DownloadUtil. It also relays each download state change to BusEventManager, tagged with the
 * lesson page taken from the request's JSON data.
 */
package com.obdavex.mva.core.download

import android.app.Notification
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import com.obdavex.mva.core.R
import com.obdavex.mva.core.busEvents.BusEventManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * The arguments are the foreground notification id, the update interval, the channel id, the
 * channel name string and a description resource of 0, meaning no description.
 */
@AndroidEntryPoint
class LessonDownloadService : Hilt_LessonDownloadService(
  DownloadUtilImpl.NOTIFICATION_ID, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
  DownloadUtilImpl.DOWNLOAD_NOTIFICATION_CHANNEL_ID,
  R.string.exo_download_notification_channel_name,
  0
) {

  @Inject
  lateinit var downloadUtils: DownloadUtil


  /**
   * Only requests whose data has both PAGE_ID and SECTION_ID produce an event; PAGE_ID is read as
   * an int and passed on as a long.
   */
  private fun sendDownloadState(state: Int, download: Download) {
    val json = Util.fromUtf8Bytes(download.request.data)
    val jsonObj = JSONObject(json)
    if (jsonObj.has("PAGE_ID") && jsonObj.has("SECTION_ID")) {
      val pageId = jsonObj.getInt("PAGE_ID")
      BusEventManager.sendEventFinishedCalls(state, pageId.toLong(), true, download)
    }
  }

  /**
   * The listener is attached when the service asks for the manager; states not listed in the when,
   * such as queued or restarting, send no event.
   */
  override fun getDownloadManager(): DownloadManager {
    downloadUtils.downloadManager.addListener(object : DownloadManager.Listener {
      override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
      ) {
        // Maps download states to the bus event codes
        when (download.state) {
          Download.STATE_DOWNLOADING -> sendDownloadState(50, download)
          Download.STATE_COMPLETED -> sendDownloadState(51, download)
          Download.STATE_FAILED -> sendDownloadState(52, download)
          Download.STATE_STOPPED -> sendDownloadState(53, download)
          Download.STATE_REMOVING -> sendDownloadState(54, download)
        }
      }
    })
    return downloadUtils.downloadManager
  }

  /**
   * With no Scheduler, the service is not restarted by a scheduler to resume downloads once their
   * requirements are met.
   */
  override fun getScheduler(): Scheduler? = null
  override fun getForegroundNotification(
    downloads: MutableList<Download>,
    notMetRequirements: Int
  ): Notification {
    // The progress notification is built from the current downloads, with an empty message and no
    // content intent.
    return DownloadNotificationHelper(
      applicationContext,
      DownloadUtilImpl.DOWNLOAD_NOTIFICATION_CHANNEL_ID
    ).buildProgressNotification(
      applicationContext,
      R.drawable.ic_media_download,
      null,
      "",
      downloads,
      notMetRequirements
    )
  }
}
