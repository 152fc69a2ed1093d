/*
 * Owns a size-capped on-disk media cache and a data source factory that reads through it, fetching
 * misses over HTTP. enqueuePrefetch hands URLs to a background worker. close releases the cache
 * and its database, then clears the static instance.
 */
package unnamed

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obdavex.mva.controller.util.ExoPlayerPreFetchWorker
import java.io.Closeable
import java.io.File

class MediaPreFetchCache(val context: Context) : Closeable {
    val databaseProvider = StandaloneDatabaseProvider(context)

    /**
     * Media3 allows one SimpleCache per directory at a time, so only one open instance should use
     * its dedicated subdirectory of cacheDir.
     */
    val cache = SimpleCache(
        File(context.cacheDir, "media_prefetch"),
        LeastRecentlyUsedCacheEvictor(
            MAX_CACHE_IN_MB * 1024 * 1024
        ),
        databaseProvider
    )

    val cacheFactory =
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().apply {
                // Follows redirects between http and https.
                setAllowCrossProtocolRedirects(true)
            })
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    fun enqueuePrefetch(mediaUrls: Array<String>, isHLS: Boolean) {
        // An empty array schedules no work.
        if (mediaUrls.isEmpty()) return
        val workManager = WorkManager.getInstance(context)
        // WorkManager Data stores arrays of nullable strings, so the URLs are copied into one.
        val data = Data.Builder()
            .putStringArray("MEDIA_URLS", arrayOf<String?>(*mediaUrls))
            .putBoolean("IS_HLS", isHLS)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(ExoPlayerPreFetchWorker::class.java)
            .setInputData(data)
            .build()

        // Every call uses the same fixed name with REPLACE, which cancels any earlier prefetch
        // still queued or running.
        workManager.enqueueUniqueWork(
            "javaClass",
            androidx.work.ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    override fun close() {
        // The cache is released before the database provider it uses is closed.
        cache.release()
        databaseProvider.close()
        instance = null
    }

    companion object {
        var instance: MediaPreFetchCache? = null

        private const val MAX_CACHE_IN_MB = 200L
    }
}
