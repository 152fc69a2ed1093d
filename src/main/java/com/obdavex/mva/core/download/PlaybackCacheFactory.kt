/*
 * Builds a two-level read-through cache for playback, backed by the network as the final source.
 */
package com.obdavex.mva.core.download

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource

@UnstableApi
object PlaybackCacheFactory {

  // Reads from the download cache first, falling back to the streaming cache and then the network
  fun create(
    downloadCache: Cache,
    streamingCache: Cache,
    upstreamFactory: DataSource.Factory
  ): CacheDataSource.Factory {
    // The inner level reads from, and writes misses into, the streaming cache, and skips the cache
    // when reading from it fails.
    val streamingFactory = CacheDataSource.Factory()
      .setCache(streamingCache)
      .setUpstreamDataSourceFactory(upstreamFactory)
      .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    // Passing a null sink factory makes the download cache read-only here, so only the streaming
    // cache takes new data.
    return CacheDataSource.Factory()
      .setCache(downloadCache)
      .setUpstreamDataSourceFactory(streamingFactory)
      .setCacheWriteDataSinkFactory(null)
      .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
  }
}
