/*
 * Builds and shares the Media3 download machinery for lessons: the download manager, its database,
 * the download and streaming caches, the HTTP source and a layered playback source. Nearly every
 * piece is created lazily on first use, except the download cache, which is fetched when the
 * object is constructed and so also forces the database provider into being. Downloads are started
 * and stopped by sending intents to LessonDownloadService, while the query methods read the same
 * download manager directly. Each download request carries JSON data with PAGE_ID and SECTION_ID
 * keys, which the lesson queries filter on.
 */
package com.obdavex.mva.core.download

import android.app.Application
import android.net.Uri
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadCursor
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@UnstableApi class DownloadUtilImpl(
  private val context: Application
) : DownloadUtil {

  override val downloadManager: DownloadManager by lazy { createDownloadManager() }
  override val notificationHelper: DownloadNotificationHelper by lazy {
    createNotificationHelper()
  }
  override val databaseProvider: DatabaseProvider by lazy { createDatabaseProvider() }
  override val cacheInstance: SimpleCache = DownloadCache.getInstance(context, databaseProvider).cache
  private val streamingCacheInstance: SimpleCache by lazy { StreamingCache.getInstance(context, databaseProvider, StreamingCacheType.LESSON).cache }
  override val httpDataSourceFactory: HttpDataSource.Factory by lazy {
    createHttpDataSourceFactory()
  }
  override val playbackDataSourceFactory: CacheDataSource.Factory by lazy {
    createPlaybackDataSourceFactory()
  }

  /**
   * Copies every row into a list and closes the cursor in the finally block, even if reading
   * throws; an empty cursor gives an empty list.
   */
  private fun convertCursorToDownloads(cursor: DownloadCursor): List<Download> {
    val downloads = mutableListOf<Download>()
    try {
      if (cursor.moveToFirst()) {
        do {
          val download = cursor.download
          downloads.add(download)
        } while (cursor.moveToNext())
      }
    } finally {
      cursor.close()
    }
    return downloads
  }

  override fun clearAllDownloads() {
    downloadManager.removeAllDownloads()
  }

  /**
   * The flow is cold, so the index is queried again on each collection, and only downloads in the
   * completed state are checked.
   */
  override fun getAllDownloadedLessonsByPageId(pageId: String): Flow<List<Download>>
  = flow {
    val downloadIndex: DownloadIndex = downloadManager.downloadIndex
    val downloadCursor: DownloadCursor =
      downloadIndex.getDownloads(Download.STATE_COMPLETED)
    val downloads = convertCursorToDownloads(downloadCursor)
    val offlineLessonModels: MutableList<Download> = ArrayList()
    for (download in downloads) {
      // A download counts only if its data parses as JSON, its PAGE_ID compares equal as a string
      // to pageId, and it has a SECTION_ID key.
      val jsonObject = download.dataAsJsonOrNull()
      if (jsonObject != null && jsonObject.optString("PAGE_ID") == pageId && jsonObject.has(
          "SECTION_ID"
        )
      ) {
        offlineLessonModels.add(download)
      }
    }
    emit(offlineLessonModels)
  }

  /**
   * Averages percentDownloaded over the in-progress downloads for the page, so downloads at 40 and
   * 80 give 60; with no matches the average is NaN, which is turned into 0.
   */
  override fun getLessonDownloadProgress(pageId: String): Float {
    val downloads: List<Download> = downloadManager.currentDownloads

    return downloads
      .filter { it.dataAsJsonOrNull()?.optString("PAGE_ID") == pageId }
      .map { it.percentDownloaded }
      .average()
      .toFloat()
      .takeIf { !it.isNaN() } ?: 0f
  }

  /**
   * Emits one snapshot of the manager's current downloads and then completes; it does not track
   * later changes.
   */
  override suspend fun getOngoingDownloads() = flow {
    val downloads: List<Download> = downloadManager.currentDownloads
    emit(downloads)
  }

  /**
   * Releases both cache singletons, so the cache instances held here should not be used
   * afterwards.
   */
  override fun onDestroy() {
    DownloadCache.releaseInstance()
    StreamingCache.releaseInstance(StreamingCacheType.LESSON)
  }

  override fun removeDownload(id: String) {
    downloadManager.removeDownload(id)
  }

  override fun removeLessonDownloads(ids: List<String>) {
    ids.forEach { downloadManager.removeDownload(it) }
  }

  override suspend fun startDownloads(downloadList: List<DownloadRequestModel>) {
    for (data in downloadList) {
      // A request with no JSON data is stored with an empty byte payload.
      val json = data.jsonData ?: ""
      val downloadRequest: DownloadRequest = DownloadRequest.Builder(data.id, Uri.parse(data.mediaUrl))
        .setData(Util.getUtf8Bytes(json))
        .build()
      // The final true asks DownloadService to run this command in the foreground.
      DownloadService.sendAddDownload(
        context,
        LessonDownloadService::class.java,
        downloadRequest,
        true
      )
    }
  }

  /**
   * A non-zero stop reason keeps the download stopped until the reason is cleared; it is not
   * removed.
   */
  override fun stopDownload(id: String) {
    DownloadService.sendSetStopReason(
      context,
      LessonDownloadService::class.java, id, 1, true
    )
  }

  private fun createDatabaseProvider(): StandaloneDatabaseProvider {
    return StandaloneDatabaseProvider(context)
  }

  /**
   * Downloads are read through httpDataSourceFactory into cacheInstance, with up to ten downloads
   * running at once on the fixed pool.
   */
  private fun createDownloadManager(): DownloadManager {
    return DownloadManager(
      context,
      databaseProvider,
      cacheInstance,
      httpDataSourceFactory,
      Executors.newFixedThreadPool(10)
    )
  }

  private fun createHttpDataSourceFactory(): DefaultHttpDataSource.Factory {
    return DefaultHttpDataSource.Factory()
  }

  /**
   * Playback reads the downloaded cache first, then the lesson streaming cache, and finally the
   * network through DefaultDataSource.
   */
  private fun createPlaybackDataSourceFactory(): CacheDataSource.Factory {
    val upstreamFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)

    return PlaybackCacheFactory.create(cacheInstance, streamingCacheInstance, upstreamFactory)
  }

  private fun createNotificationHelper(): DownloadNotificationHelper {
    return DownloadNotificationHelper(
      context,
      DOWNLOAD_NOTIFICATION_CHANNEL_ID
    )
  }

  companion object {
    /**
     * Also used by LessonDownloadService to build its foreground notifications, so both use the
     * same channel.
     */
    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID: String = "download_channel"
    const val NOTIFICATION_ID: Int = 1
  }

}
