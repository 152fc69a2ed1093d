/*
 * Implements the download contract around one SimpleCache obtained from MeditationsCache. Most
 * components are lazy and built on first use: the download manager writes into the shared cache
 * through the HTTP factory, while playback reads through the cache data source factory. The cache
 * itself is created as soon as this object is built. Media is checked for and removed by its URL,
 * used as the cache key, and onDestroy releases the shared cache.
 */
package com.obdavex.mva.meditation.mixer.managers

import android.app.Application
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadUtilImpl @Inject constructor(
    private val context: Application
) : DownloadUtil {

    /**
     * Downloads run on a fixed pool of five threads, and they share the cache and database with
     * playback.
     */
    override val downloadManager: DownloadManager by lazy {
        DownloadManager(
            context,
            databaseProvider,
            cacheInstance,
            httpDataSourceFactory,
            Executors.newFixedThreadPool(5)
        )
    }

    override val notificationHelper: DownloadNotificationHelper by lazy {
        // NOTIFICATION_ID is passed as the notification channel id.
        DownloadNotificationHelper(context, NOTIFICATION_ID)
    }

    /**
     * This must stay declared above cacheInstance: that eager initializer reads this property, and
     * the lazy delegate has to exist by then.
     */
    override val databaseProvider: DatabaseProvider by lazy {
        StandaloneDatabaseProvider(context)
    }

    /**
     * This is not lazy, so building this singleton opens the cache folder and the database right
     * away.
     */
    override val cacheInstance: SimpleCache =
        MeditationsCache.getInstance(context, databaseProvider).cache

    override val httpDataSourceFactory: HttpDataSource.Factory by lazy {
        DefaultHttpDataSource.Factory()
    }

    /**
     * With a null write sink the cache is read-only here, so streaming never fills it; only the
     * download manager does. FLAG_IGNORE_CACHE_ON_ERROR falls back to the upstream network source
     * when a cache read fails.
     */
    override val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(cacheInstance)
            .setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(
                    context,
                    httpDataSourceFactory
                )
            )
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    override fun checkMediaDownloaded(mediaUrl: String): Boolean {
        return mediaUrl in cacheInstance.keys
    }

    /**
     * Releases the same SimpleCache that MeditationsCache still holds, so nothing should read or
     * write it afterwards.
     */
    override fun onDestroy() {
        cacheInstance.release()
    }

    override fun removeDownloadedMedia(mediaUrl: String) {
        // keys returns a copy, so the cached resource itself has to be removed
        cacheInstance.removeResource(mediaUrl)
    }

    companion object {
        /**
         * Folder name under which MeditationsCache stores its files.
         */
        const val MEDITATIONS_DOWNLOADS_DIRECTORY = "MEDITATIONS_DOWNLOADS"
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
    }
}
