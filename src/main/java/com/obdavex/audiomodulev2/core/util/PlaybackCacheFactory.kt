/*
 * Builds the layered data source used for playback, which reads downloaded content first, then a
 * size-limited streaming cache, then the network.
 */
package com.obdavex.audiomodulev2.core.util

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource

@OptIn(UnstableApi::class)
internal object PlaybackCacheFactory {
    /**
     * Creates a [CacheDataSource.Factory] that handles both streaming and downloaded content.
     */
    fun create(
        downloadCache: Cache,
        streamingCache: Cache,
        upstreamFactory: DataSource.Factory
    ): CacheDataSource.Factory {

        // After a cache read error, this layer bypasses the streaming cache and reads upstream
        // instead.
        val streamingFactory = CacheDataSource.Factory()
            .setCache(streamingCache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // A miss here falls through to the streaming factory. The null write sink makes this layer
        // read-only, so streamed bytes never enter the download cache.
        val downloadFactory = CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(streamingFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        return downloadFactory
    }
}
