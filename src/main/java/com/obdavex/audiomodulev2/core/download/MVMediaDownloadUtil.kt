/*
 * Contract between the download service and its helper: download actions keyed by a string id, an
 * offline check that suspends, and the foreground notification the service shows.
 */
package com.obdavex.audiomodulev2.core.download

import android.app.Notification
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager

@OptIn(UnstableApi::class)
interface MVMediaDownloadUtil {
    val downloadManager: DownloadManager
    fun startDownload(id: String, mediaUrl: Uri)
    fun stopDownload(id: String)
    fun removeDownload(id: String)
    suspend fun isMediaAvailableOffline(id: String): Boolean
    fun getNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification
}
