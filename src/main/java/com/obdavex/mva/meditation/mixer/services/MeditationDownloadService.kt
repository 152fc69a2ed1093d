/*
 * Runs media3 downloads as a foreground service on "download_channel" and passes each download
 * state change to the app's event bus. getDownloadManager returns the shared manager from
 * DownloadUtil after attaching a listener that turns download states into integer codes.
 * sendDownloadState reads the media id from the request's JSON data and sends the event. No
 * scheduler is given.
 */
package com.obdavex.mva.meditation.mixer.services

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

import com.obdavex.mva.core.download.DownloadUtil

/**
 * Arguments: foreground notification id 1, the default update interval, the channel id, the
 * channel name resource, and 0 for no channel description.
 */
@AndroidEntryPoint
class MeditationDownloadService :
    Hilt_MeditationDownloadService(
        1,
        DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        "download_channel",
        R.string.exo_download_notification_channel_name,
        0
    ) {
    @Inject
    lateinit var downloadUtils: DownloadUtil

    /**
     * Each call adds another listener to the shared manager, and every listener sends its own bus
     * event for a change.
     */
    override fun getDownloadManager(): DownloadManager {
        // forward download changes to the bus
        downloadUtils.downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
                // Maps download states to the bus event codes the mixer and HomeActivity read
                when (download.state) {
                    // Queued and restarting states have no branch and send nothing.
                    Download.STATE_DOWNLOADING -> sendDownloadState(4, download)
                    Download.STATE_COMPLETED -> sendDownloadState(5, download)
                    Download.STATE_FAILED -> sendDownloadState(6, download)
                    Download.STATE_STOPPED -> sendDownloadState(7, download)
                    Download.STATE_REMOVING -> sendDownloadState(8, download)
                }
            }
        })
        return downloadUtils.downloadManager
    }

    /**
     * A progress notification with the download icon, no content intent and an empty message.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        DownloadNotificationHelper(applicationContext, "download_channel")
            .buildProgressNotification(
                applicationContext,
                R.drawable.ic_media_download,
                null,
                "",
                downloads,
                notMetRequirements
            )


  override fun getScheduler(): Scheduler? {
    return null
  }


    fun sendDownloadState(state: Int, download: Download) {
        // Empty request data or JSON that fails to parse ends the method quietly. Example: data
        // {"downloaded_ov_media_id": 42} on completion sends state 5 with id 42.
        val meta = Util.fromUtf8Bytes(download.request.data).ifEmpty { return }

        val jsonData = try {
            JSONObject(meta)
        } catch (e: Exception) {
            return
        }

        // Requests whose JSON lacks this key never reach the bus.
        if (jsonData.has("downloaded_ov_media_id")) {
            val id = jsonData.getLong("downloaded_ov_media_id")
            BusEventManager.sendEventFinishedCalls(state, id, true, download)
        }
    }

}
