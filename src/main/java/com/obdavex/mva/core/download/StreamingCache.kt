/*
 * Creates and hands out one Media3 SimpleCache per StreamingCacheType, placed in a subdirectory of
 * the app cache directory and trimmed by least-recently-used eviction to that type's byte limit.
 * getInstance builds the cache on the first request and keeps it in a shared map, while
 * releaseInstance removes and releases it so the next request builds a new one.
 */
package com.obdavex.mva.core.download

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.io.IOException

/**
 * Keeps a single [SimpleCache] instance per [StreamingCacheType].
 */
@UnstableApi
class StreamingCache private constructor(
    context: Context,
    dbProvider: DatabaseProvider,
    type: StreamingCacheType
) {
    val cache: SimpleCache

    init {
        // Fails with IllegalArgumentException before any cache is built if the type's directory
        // resolves outside context.cacheDir.
        val safeCacheDir = safeCacheDir(context.cacheDir, type.directory)
        cache = SimpleCache(
            safeCacheDir,
            LeastRecentlyUsedCacheEvictor(type.maxBytes),
            dbProvider
        )
    }

    companion object {
        private val instances = mutableMapOf<StreamingCacheType, StreamingCache>()

        // Rejects a child directory that resolves outside of the base directory.
        private fun safeCacheDir(base: File, child: String): File {
            val childDir = File(base, child)
            val basePath = try {
                base.canonicalPath
            } catch (e: IOException) {
                base.absolutePath
            }
            val childPath = try {
                childDir.canonicalPath
            } catch (e: IOException) {
                childDir.absolutePath
            }
            val basePrefix = basePath + File.separator
            // The trailing separator stops a sibling such as /data/cacheX from passing for base
            // /data/cache; LESSON_STREAMING_CACHE gives /data/cache/LESSON_STREAMING_CACHE and
            // passes, while ../x gives /data/x and fails.
            require(childPath.startsWith(basePrefix) || childPath == basePath) {
                "Cache directory escaped base: $childPath"
            }
            return childDir
        }

        @JvmStatic
        @Synchronized
        fun getInstance(
            context: Context,
            dbProvider: DatabaseProvider,
            type: StreamingCacheType
        ): StreamingCache {
            // Later calls for the same type return the stored instance and ignore the context and
            // dbProvider passed in.
            return instances[type] ?: StreamingCache(context, dbProvider, type).also {
                instances[type] = it
            }
        }

        /** Releases the cached instance and allows it to be garbage collected. */
        @JvmStatic
        @Synchronized
        fun releaseInstance(type: StreamingCacheType) {
            instances.remove(type)?.cache?.release()
        }
    }
}
