/*
 * Builds the media download stack on demand: a download manager that fetches over HTTP through a
 * shared disk cache and records progress in a database-backed index. Only the cache lookup runs in
 * the constructor. The manager, index, database provider and HTTP factory are created the first
 * time they are read, each under a lock, so concurrent first reads build one instance.
 */
package unnamed

import android.app.Application
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import java.util.concurrent.Executors

class DownloadModule(context: Application) : DownloadManagerSource {

    private val application: Application = context

    private val downloadManagerLazy =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Starts one download thread per available processor, and the same count caps parallel
            // downloads; on an 8-core device that is 8 threads and at most 8 concurrent downloads.
            val optimalThreadPoolSize = Runtime.getRuntime().availableProcessors()
            val downloadExecutor = Executors.newFixedThreadPool(optimalThreadPoolSize)

            DownloadManager(
                application,
                downloadIndex,
                DefaultDownloaderFactory(
                    CacheDataSource.Factory()
                        .setCache(simpleCache)
                        .setUpstreamDataSourceFactory(dataSourceFactory),
                    downloadExecutor,
                ),
            ).apply {
                maxParallelDownloads = optimalThreadPoolSize
            }
        }

    private val downloadCacheLazy =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NoOpCacheEvictor()
        }

    private val databaseProviderLazy =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            StandaloneDatabaseProvider(application)
        }

    // The cache holder is a process-wide singleton created on first use
    private val simpleCache: SimpleCache =
        run {
            // This initializer runs during construction, so databaseProviderLazy must stay
            // declared above it; declared below, its backing field would still be null here.
            val provider: DatabaseProvider = databaseProviderLazy.value
            val cacheHolder =
                synchronized(DownloadCacheHolder.lock) {
                    // A holder created earlier is reused, so later modules share its cache, and
                    // the provider passed here only matters for the first one.
                    val holder = DownloadCacheHolder.instance ?: DownloadCacheHolder(application, provider)
                    DownloadCacheHolder.instance = holder
                    holder
                }
            // Throws ClassCastException if the holder's cache is not a SimpleCache.
            cacheHolder.cache as SimpleCache
        }

    private val downloadIndexLazy =
        lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = {
                DefaultDownloadIndex(databaseProvider)
            },
        )

    private val dataSourceFactoryLazy = lazy { DefaultHttpDataSource.Factory() }

    private val downloadTrackerLazy =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadTracker(
                downloadManager,
                DefaultDownloadIndex(databaseProvider),
                DefaultDataSource.Factory(application, dataSourceFactory),
                ExoplayerDownloadNotificationHelper(application),
            )
        }

    /**
     * The first read of this property builds the manager, and with it the index and the HTTP
     * factory.
     */
    override val downloadManager: DownloadManager by downloadManagerLazy

    private val downloadIndex: WritableDownloadIndex by downloadIndexLazy

    private val databaseProvider: DatabaseProvider by databaseProviderLazy

    private val dataSourceFactory: HttpDataSource.Factory by dataSourceFactoryLazy
}
