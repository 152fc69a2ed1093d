/*
 * Receives download state changes from ExoPlayer's download manager and passes only failed and
 * completed downloads on to downloadUtil, along with the content length as an Int, the download id
 * and the download.
 */
package com.obdavex.mva.mixer.services

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService

class ExoDownloadService : DownloadService(2222), DownloadManager.Listener {
    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        if (download.state == Download.STATE_FAILED) {
            downloadUtil.onDownloadFailed(download.contentLength.toInt(), download.id, download)
        }
        if (download.state == Download.STATE_COMPLETED) {
            downloadUtil.onDownloadComplete(download.contentLength.toInt(), download.id, download)
        }
    }

    /**
     * Must be assigned before any download fails or completes, or reading this lateinit property
     * throws.
     */
    lateinit var downloadUtil: DownloadUtil

}
