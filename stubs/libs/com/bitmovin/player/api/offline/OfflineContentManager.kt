// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.offline

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.offline.HlsDownloader
import androidx.media3.exoplayer.offline.Downloader
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import java.io.File

/**
 * Downloads one source with media3 into `location/id`. The whole source is offered as a single
 * video option; there are no separate audio or text options. Listener calls arrive on the main
 * thread.
 */
class OfflineContentManager private constructor(
    private val sourceConfig: SourceConfig,
    location: String,
    id: String,
    private val listener: OfflineContentManagerListener,
    context: Context,
) {

  private val appContext = context.applicationContext
  private val contentDir = File(location, id)
  private val cacheDir = File(contentDir, "cache")
  private val completeMarker = File(contentDir, "complete")
  private val mainHandler = Handler(Looper.getMainLooper())
  private var downloader: Downloader? = null
  private var suspended = false
  private var released = false
  private var state =
      if (completeMarker.exists()) OfflineOptionEntryState.Downloaded else OfflineOptionEntryState.NotDownloaded

  /** A config that plays the downloaded files, or null until the download has completed. */
  val offlineSourceConfig: SourceConfig?
    get() =
        if (completeMarker.exists()) {
          SourceConfig(sourceConfig.url, sourceConfig.type).also {
            it.posterSource = sourceConfig.posterSource
            it.offlineCache = OfflineStorage.cache(appContext, cacheDir)
          }
        } else {
          null
        }

  fun getOptions() {
    val options = options()
    notify { onOptionsAvailable(sourceConfig, options) }
  }

  /** Starts the download when an option's action is Download and nothing is downloaded yet. */
  fun process(options: OfflineContentOptions) {
    val requested = (options.videoOptions + options.audioOptions + options.textOptions)
        .any { it.requestedAction == OfflineOptionEntryAction.Download }
    if (requested && state == OfflineOptionEntryState.NotDownloaded) startDownload()
  }

  fun suspend() {
    if (state != OfflineOptionEntryState.Downloading || suspended) return
    suspended = true
    downloader?.cancel()
    downloader = null
    notify { onSuspended(sourceConfig) }
  }

  /** Continues a suspended download; what is already in the cache is not fetched again. */
  fun resume() {
    if (!suspended) return
    suspended = false
    startDownload()
    notify { onResumed(sourceConfig) }
  }

  fun deleteAll() {
    downloader?.cancel()
    downloader = null
    suspended = false
    state = OfflineOptionEntryState.NotDownloaded
    // Queued behind a cancelled download, so its files are no longer in use.
    OfflineStorage.executor.execute {
      OfflineStorage.delete(appContext, cacheDir)
      contentDir.deleteRecursively()
    }
  }

  /** Stops calls to the listener; a running download carries on. */
  fun release() {
    released = true
  }

  private fun options(): OfflineContentOptions =
      OfflineContentOptions(listOf(OfflineOptionEntry(0, state)), emptyList(), emptyList())

  private fun startDownload() {
    state = OfflineOptionEntryState.Downloading
    val cacheFactory = CacheDataSource.Factory()
        .setCache(OfflineStorage.cache(appContext, cacheDir))
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(appContext))
    val mediaItem = MediaItem.Builder()
        .setUri(sourceConfig.url)
        .setMimeType(if (sourceConfig.type == SourceType.Hls) MimeTypes.APPLICATION_M3U8 else null)
        .build()
    val task = when (sourceConfig.type) {
      SourceType.Hls -> HlsDownloader(mediaItem, cacheFactory)
      SourceType.Progressive -> ProgressiveDownloader(mediaItem, cacheFactory)
    }
    downloader = task
    OfflineStorage.executor.execute {
      val failure = try {
        task.download { _, _, percent ->
          if (percent >= 0) notify { if (downloader === task) onProgress(sourceConfig, percent) }
        }
        completeMarker.createNewFile()
        null
      } catch (e: Exception) {
        e
      }
      mainHandler.post {
        // A suspended or deleted download was cancelled on purpose and reports nothing.
        if (downloader !== task) return@post
        downloader = null
        if (failure == null) {
          state = OfflineOptionEntryState.Downloaded
          if (!released) listener.onCompleted(sourceConfig, options())
        } else {
          state = OfflineOptionEntryState.NotDownloaded
          if (!released) listener.onError(sourceConfig, DownloadError(failure.message ?: failure.toString()))
        }
      }
    }
  }

  private fun notify(call: OfflineContentManagerListener.() -> Unit) {
    mainHandler.post { if (!released) listener.call() }
  }

  private class DownloadError(override val message: String) : ErrorEvent

  companion object {
    @JvmStatic
    fun getOfflineContentManager(
        sourceConfig: SourceConfig,
        location: String,
        id: String,
        listener: OfflineContentManagerListener,
        context: Context,
    ): OfflineContentManager = OfflineContentManager(sourceConfig, location, id, listener, context)
  }
}
