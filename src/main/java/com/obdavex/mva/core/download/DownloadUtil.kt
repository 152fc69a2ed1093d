package com.obdavex.mva.core.download

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import kotlinx.coroutines.flow.Flow

/**
 * Ids throughout are lesson page ids, and one id maps to one download entry, which is why starting
 * an existing id replaces it.
 */
@OptIn(UnstableApi::class)
interface DownloadUtil {
  val httpDataSourceFactory: HttpDataSource.Factory
  /**
   * Playback should use this factory so that lesson bytes already cached are read instead of
   * fetched again.
   */
  val playbackDataSourceFactory: CacheDataSource.Factory
  val databaseProvider: DatabaseProvider
  /**
   * This should be DownloadCache's shared instance, because a second SimpleCache on the same
   * folder throws.
   */
  val cacheInstance: SimpleCache
  val downloadManager: DownloadManager
  val notificationHelper: DownloadNotificationHelper

  /**
   * Start downloading the lessons. No check on existing items. All lessons will be added to database.
   * If there are existing items with the same id, it will be replaced.
   *
   * @param downloadList The list of media items.
   */
  suspend fun startDownloads(downloadList: List<DownloadRequestModel>)

  /**
   * Stop the download of the item. The item will be removed from the database.
   *
   * @param id The id of the item. This will be the page id of the lesson.
   */
  fun stopDownload(id: String)

  /**
   * Remove the downloaded item from the database and clear the cache.
   *
   * @param id The id of the item. This will be the page id of the lesson.
   */
  fun removeDownload(id: String)

  /**
   * Remove the downloaded items from the database and clear the cache.
   *
   * @param id The list of ids to be removed. This will be the page ids of the lessons.
   */
  fun removeLessonDownloads(id: List<String>)

  /**
   * Fetch the list of ongoing downloads as a stream of lesson ids.
   */
  suspend fun getOngoingDownloads(): Flow<List<Download>>

  /**
   * Get the download progress of the item.
   * This will be a float value between 0 and 100
   *
   * @param pageId The page id of the lesson.
   */
  fun getLessonDownloadProgress(pageId: String): Float

  /**
   * Keyed by page id, like the progress and removal methods.
   */
  fun getAllDownloadedLessonsByPageId(pageId: String): Flow<List<Download>>

  /**
   * Applies to every download regardless of its state.
   */
  fun clearAllDownloads()

  fun onDestroy()
}
