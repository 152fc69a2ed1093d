/*
 * Offers a static factory that wraps the given CacheDataSource.Factory in a
 * DefaultShortsSegmentCacher; mediaCacheConfig is accepted but not read.
 */
package unnamed

import androidx.media3.datasource.cache.CacheDataSource
import com.obdavex.mva.shorts.data.prefetch.DefaultShortsSegmentCacher

abstract class ShortsSegmentCacherFactory : DependencyProvider {

  companion object {
    @JvmStatic
    fun createSegmentCacher(
        @Suppress("UNUSED_PARAMETER") mediaCacheConfig: MediaCacheConfig,
        cacheDataSourceFactory: CacheDataSource.Factory,
    ): DefaultShortsSegmentCacher =
        DefaultShortsSegmentCacher(
            cacheDataSourceFactory,
        )
  }
}
