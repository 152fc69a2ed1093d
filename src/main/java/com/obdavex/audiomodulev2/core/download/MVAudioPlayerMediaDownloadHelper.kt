/*
 * Turns download commands into intents for MVAudioPlayerDownloadService, builds that service's
 * progress notification, and checks offline availability by reading completed entries from the
 * DownloadManager's index. Start and stop requests run the service in the foreground, while
 * removal does not. The offline check runs in the injected scope's context, and the cursor is read
 * into a list before filtering.
 */
package com.obdavex.audiomodulev2.core.download

import android.app.Notification
import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.annotation.VisibleForTesting
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadCursor
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

@OptIn(UnstableApi::class)
class MVAudioPlayerMediaDownloadHelper(
    private val applicationContext: Context,
    override val downloadManager: DownloadManager,
    private val coroutineScope: CoroutineScope
) : MVMediaDownloadUtil {

    /**
     * The id is the key that later stop, remove and offline checks match on; reusing an id
     * replaces that request.
     */
    override fun startDownload(id: String, mediaUrl: Uri) {
        val downloadRequest = DownloadRequest.Builder(id, mediaUrl).build()
        DownloadService.sendAddDownload(
            applicationContext,
            MVAudioPlayerDownloadService::class.java,
            downloadRequest,
            /* foreground= */ true,
        )
    }

    override fun stopDownload(id: String) {
        // Stop reason 2 is a non-zero reason, so the download pauses but stays in the index and
        // can resume once the reason is cleared.
        DownloadService.sendSetStopReason(
            applicationContext,
            MVAudioPlayerDownloadService::class.java,
            id,
            /* stopReason= */ 2,  /* foreground= */
            true
        )
    }

    override fun removeDownload(id: String) {
        DownloadService.sendRemoveDownload(
            applicationContext,
            MVAudioPlayerDownloadService::class.java,
            id,  /* foreground= */
            false
        )
    }

    /**
     * Only completed downloads count: an id that is queued, running or stopped returns false.
     */
    override suspend fun isMediaAvailableOffline(id: String): Boolean = withContext(coroutineScope.coroutineContext) {
        val downloadCursor = downloadManager.downloadIndex.getDownloads(
            Download.STATE_COMPLETED
        )
        // use closes the cursor even when reading throws.
        val downloads = downloadCursor.use { convertCursorToDownloads(it) }
        downloads.filter { it.request.id == id }.isNotEmpty()
    }

    override fun getNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        // The channel id must be the one the service passed to its constructor, or the
        // notification targets a different channel.
        val notificationHelper = DownloadNotificationHelper(applicationContext, "mv_media_download_channel")
        return notificationHelper.buildProgressNotification(
            /* context= */ applicationContext,
            /* smallIcon= */ android.R.drawable.stat_sys_download,
            /* contentIntent= */ null,
            /* message= */ "",
            /* downloads= */ downloads,
            /* notMetRequirements= */ notMetRequirements
        )
    }

    /**
     * Walks the cursor from its first row to its last; an empty cursor fails moveToFirst and
     * yields an empty list.
     */
    @VisibleForTesting
    fun convertCursorToDownloads(downloadCursor: DownloadCursor): MutableList<Download> {
        val downloads = mutableListOf<Download>()
        if (downloadCursor.moveToFirst()) {
            do {
                downloads.add(downloadCursor.download)
            } while (downloadCursor.moveToNext())
        }
        return downloads
    }
}
