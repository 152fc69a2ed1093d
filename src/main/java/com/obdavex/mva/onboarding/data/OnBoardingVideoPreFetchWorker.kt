/*
 * Downloads a list of HLS video URLs into the shared onboarding cache as background work.
 * getRequest stores the URLs in the input data under one key. doWork reads them back on the IO
 * dispatcher and downloads each one through the cache-backed factory of the
 * OnBoardingVideoPreFetcher singleton. The work succeeds only when every download does.
 */
package com.obdavex.mva.onboarding.data

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnBoardingVideoPreFetchWorker(
  private val ctx: Context,
  params: WorkerParameters
) : CoroutineWorker(ctx, params) {

  override suspend fun doWork(): Result {
    val downloader = OnBoardingVideoPreFetcher.getInstance(ctx)
      ?: return Result.failure()
    val dataSource = downloader.dataSource

    val finished = withContext(Dispatchers.IO) {
      val urls = inputData.getStringArray(URLS)
        ?: return@withContext false

      // all stops at the first URL whose download fails, so later URLs are not attempted and the
      // result is false; an empty array gives true.
      val anyFailed = urls.all { url ->
        preFetchVideo(url = url, factory = dataSource)
      }

      return@withContext anyFailed
    }

    return if (finished) Result.Success() else Result.Failure()
  }

  private fun preFetchVideo(url: String, factory: CacheDataSource.Factory): Boolean {
    val mediaItem = MediaItem.Builder()
      .setUri(Uri.parse(url))
      .setStreamKeys(listOf(StreamKey(0, 0)))
      .build()

    // Any exception thrown by the download is caught and reported as false.
    return runCatching {
      HlsDownloader(mediaItem, factory).download(null)
    }.isSuccess
  }

  companion object {
    private const val URLS = "VIDEO_URLS"

    fun getRequest(urls: Array<String>): OneTimeWorkRequest = OneTimeWorkRequest.Builder(OnBoardingVideoPreFetchWorker::class.java)
      .setInputData(Data.Builder().putStringArray(URLS, urls as Array<String?>).build())
      .build()
  }
}
