/*
 * Declares the download and cache services the mixer relies on: one media cache shared by the
 * download manager and by a cache-reading data source factory, plus checks on and removal of
 * cached media keyed by URL, and a release step for the cache.
 */
package com.obdavex.mva.meditation.mixer.managers

import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

interface DownloadUtil {

    val cacheDataSourceFactory: CacheDataSource.Factory

    val cacheInstance: SimpleCache

    /**
     * The URL is compared with the cache's keys, so it only matches media that was stored under
     * that exact string.
     */
    fun checkMediaDownloaded(mediaUrl: String): Boolean

    fun onDestroy()

    val httpDataSourceFactory: HttpDataSource.Factory

    val notificationHelper: DownloadNotificationHelper

    fun removeDownloadedMedia(mediaUrl: String)

    val downloadManager: DownloadManager

    val databaseProvider: DatabaseProvider

}
