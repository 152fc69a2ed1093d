/*
 * Gives each streaming cache its subdirectory under the app cache directory and its byte limit for
 * least-recently-used eviction.
 */
package com.obdavex.mva.core.download

/**
 * Distinguishes different streaming caches
 */
enum class StreamingCacheType(
    internal val directory: String,
    internal val maxBytes: Long
) {
    MEDITATION(
        directory = "MEDITATION_STREAMING_CACHE",
        maxBytes = 128 * 1024 * 1024 // 128 MB
    ),
    LESSON(
        directory = "LESSON_STREAMING_CACHE",
        maxBytes = 256 * 1024 * 1024 // 256 MB
    )
}
