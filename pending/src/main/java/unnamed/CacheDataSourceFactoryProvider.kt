/*
 * Builds a Media3 CacheDataSource.Factory that serves reads from the given SimpleCache and fetches
 * misses over HTTP, with redirects allowed to switch between http and https.
 */
package unnamed

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache

abstract class CacheDataSourceFactoryProvider : DependencyProvider {
    companion object {
        @JvmStatic
        fun createCacheDataSourceFactory(
            mediaCacheConfig: MediaCacheConfig,
            cache: SimpleCache
        ): CacheDataSource.Factory {
            val upstreamFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)

            return CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }
}
