/*
 * Owns one process-wide disk cache for onboarding videos and the cache-backed data source factory
 * that both prefetching and playback read through. cacheVideos schedules
 * OnBoardingVideoPreFetchWorker, which gets this same singleton to fill the cache.
 * getHlsMediaSource builds playback sources on that factory, so segments already in the cache are
 * served from disk. close releases the cache and clears the singleton, so the next getInstance
 * builds a fresh one.
 */
package com.obdavex.mva.onboarding.data

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.Closeable
import java.io.File

class OnBoardingVideoPreFetcher private constructor(
  private val ctx: Context,
) : Closeable {

  private val dbProvider = StandaloneDatabaseProvider(ctx)
  /**
   * NoOpCacheEvictor never removes entries, so prefetched videos stay in the app cache directory
   * until it is cleared. SimpleCache allows only one instance per folder at a time, which is why
   * this class is held as a singleton.
   */
  private val cache = SimpleCache(File(ctx.cacheDir, "onboarding_prefetch"), NoOpCacheEvictor(), dbProvider)
  private val sourceFactory: DefaultHttpDataSource.Factory =
    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

  val dataSource: CacheDataSource.Factory = CacheDataSource.Factory()
    .setCache(cache)
    .setUpstreamDataSourceFactory(sourceFactory)
    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

  fun cacheVideos(urls: Array<String>) {
    if (urls.isEmpty()) return

    // REPLACE cancels any earlier prefetch that is still queued or running under the same unique
    // name before enqueuing this one.
    WorkManager.getInstance(ctx)
      .enqueueUniqueWork(
        "javaClass",
        ExistingWorkPolicy.REPLACE,
        OnBoardingVideoPreFetchWorker.getRequest(urls)
      )
  }

  override fun close() {
    cache.release()
    dbProvider.close()
    instance = null
  }

  fun getHlsMediaSource(mediaItem: MediaItem): HlsMediaSource {
    return HlsMediaSource.Factory(dataSource)
      .setAllowChunklessPreparation(true)
      .createMediaSource(mediaItem)
  }

  companion object {
    private var instance: OnBoardingVideoPreFetcher? = null

    @JvmStatic
    @Synchronized
    fun getInstance(ctx: Context): OnBoardingVideoPreFetcher? {
      if (instance == null)
        instance = OnBoardingVideoPreFetcher(ctx.applicationContext)

      return instance
    }
  }
}
