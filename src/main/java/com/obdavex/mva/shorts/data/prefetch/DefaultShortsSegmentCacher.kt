/*
 * Caches the first 1,500,000 bytes of a media URL through Media3's cache data source, so playback
 * can start from cached data.
 */
package com.obdavex.mva.shorts.data.prefetch

import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter

@OptIn(UnstableApi::class)
class DefaultShortsSegmentCacher(
    private val factory: CacheDataSource.Factory
) : ShortsSegmentCacher {

    // Number of bytes cached from the start of each segment.
    private val prefetchBytes: Long = 1_500_000L

    override suspend fun cacheSegment(url: String) {
        val dataSpec = DataSpec.Builder()
            .setUri(Uri.parse(url))
            .setPosition(0) // Always start from beginning
            .setLength(prefetchBytes) // Prefetch steady window
            .build()
        val dataSource = factory.createDataSource()
        val cacheWriter =
            CacheWriter(dataSource, dataSpec, null, null)

        // CacheWriter.cache() blocks the calling thread until the byte range is written or an
        // exception is thrown, so the caller's dispatcher decides which thread waits.
        cacheWriter.cache()
    }
}
