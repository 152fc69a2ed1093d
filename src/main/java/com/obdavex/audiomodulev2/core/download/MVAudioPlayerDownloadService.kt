/*
 * Runs media downloads as a foreground Media3 download service, taking both its DownloadManager
 * and its progress notification from the shared MVMediaDownloadUtil supplied by
 * MVAudioPlayerCoreInitializer, so this class holds no download logic itself.
 */
package com.obdavex.audiomodulev2.core.download

import android.app.Notification
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.R
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerCoreInitializer

/**
 * The notification id 1234 is refreshed every 1000 ms on channel "mv_media_download_channel",
 * which must match the helper's notification channel id; 0 gives no channel description.
 */
@OptIn(UnstableApi::class)
class MVAudioPlayerDownloadService : DownloadService(
    1234,
    1000L,
    "mv_media_download_channel",
    R.string.exo_download_notification_channel_name,
    0
) {

    /**
     * Resolved on first use, so the initializer must be set up before the service asks for its
     * manager.
     */
    internal val mvMediaDownloadUtil: MVMediaDownloadUtil by lazy {
        MVAudioPlayerCoreInitializer.getMVMediaDownloadUtilImpl()
    }

    override fun getDownloadManager(): DownloadManager {
        return mvMediaDownloadUtil.downloadManager
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        return mvMediaDownloadUtil.getNotification(downloads, notMetRequirements)
    }

    /**
     * With no scheduler, downloads blocked by requirements resume only while the service is
     * running.
     */
    override fun getScheduler(): Scheduler? = null
}
