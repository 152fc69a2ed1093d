/*
 * Caches one media URL per call for the prefetcher.
 */
package com.obdavex.mva.shorts.data.prefetch

interface ShortsSegmentCacher {
  suspend fun cacheSegment(url: String)
}
