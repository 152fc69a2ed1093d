/*
 * Tracks offline downloads per content ID, keeping one OfflineContentManager per ID and publishing
 * each ID's latest state through a StateFlow map. startDownload stores the URL and a pending flag,
 * then asks the manager for its options. When the listener's onOptionsAvailable arrives, it
 * derives a state from the entry states. If a request is pending, it marks the highest-bitrate
 * video and every not-downloaded audio track and calls process. Progress, completion, suspension
 * and error callbacks then overwrite that ID's entry in the map. The delete methods release
 * managers, remove files and reset the published states.
 */
package com.obdavex.mva.core.bitmovinplayer.offline

import android.content.Context
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger

class BitmovinOfflineManager(
  @ApplicationContext private val context: Context
) {

  /**
   * getDir creates the directory in app-private storage if needed; lazy defers touching the
   * context until a path is first needed.
   */
  private val offlineLocation: String by lazy {
    context.getDir(OFFLINE_DIR, Context.MODE_PRIVATE).path
  }

  /**
   * Each manager is created by getOrCreate and taken out by the delete and release methods; its
   * listener reports under the same key.
   */
  private val managers = mutableMapOf<String, OfflineContentManager>()

  // IDs for which a download was explicitly requested via startDownload()
  private val pendingDownloads = mutableSetOf<String>()

  // Video URL passed to startDownload() for each content ID
  private val downloadedUrls = mutableMapOf<String, String>()

  /**
   * Each update replaces the whole map with a new one, so collectors always receive a fresh
   * snapshot.
   */
  private val _downloadStates =
      MutableStateFlow<Map<String, BitmovinDownloadState>>(emptyMap())
  val downloadStates: StateFlow<Map<String, BitmovinDownloadState>> =
      _downloadStates.asStateFlow()

  /**
   * First sums files under offlineLocation/contentId; if that directory is missing or totals 0
   * bytes, falls back to a full scan. Example: files of 3 MB and 2 MB in bitmovin_offline/abc give
   * 5 MB.
   */
  private fun computeDownloadedSize(contentId: String): Long {
    val contentDir = File(offlineLocation, contentId)
    if (contentDir.exists()) {
      val size = contentDir.walk().filter { it.isFile }.sumOf { it.length() }
      if (size > 0L) return size
    }
    // Fallback: sum all files below any directory named after the content ID
    val rootDir = File(offlineLocation)
    // The fallback walks every file under the offline root, so its cost grows with all stored
    // content; any path segment equal to the ID matches.
    return rootDir.walk().filter { it.isFile && it.absolutePath.contains("/$contentId/") }
      .sumOf { it.length() }
  }

  /**
   * getOrPut reuses an existing manager, so videoUrl and the source type only matter the first
   * time an ID is seen; later calls with another URL get the old manager.
   */
  private fun getOrCreate(contentId: String, videoUrl: String): OfflineContentManager {
    return managers.getOrPut(contentId) {
      // Matching ignores case and tests .m3u8 first. For example, "master.M3U8" gives Hls,
      // "clip.mp4" gives Progressive, and a URL with neither substring also gives Hls.
      val sourceType = when {
        videoUrl.contains(".m3u8", ignoreCase = true) -> SourceType.Hls
        videoUrl.contains(".mp4", ignoreCase = true) -> SourceType.Progressive
        else -> SourceType.Hls
      }
      // The listener is bound to this content ID so its callbacks update the right map entry.
      OfflineContentManager.getOfflineContentManager(
          SourceConfig(videoUrl, sourceType),
          offlineLocation,
          contentId,
          OfflineManagerListener(contentId),
          context
      )
    }
  }

  private fun selectAndProcess(contentId: String, options: OfflineContentOptions) {
    // Returns silently if the manager was removed, for example by a delete made between the
    // request and the options callback.
    val manager = managers[contentId] ?: return

    // Select highest bitrate video track
    val bestVideo = options.videoOptions.maxByOrNull { it.bitrate }
    // Only NotDownloaded entries get an action; tracks already downloading or downloaded are left
    // as they are.
    if (bestVideo != null && bestVideo.state == OfflineOptionEntryState.NotDownloaded) {
      runCatching { bestVideo.setAction(OfflineOptionEntryAction.Download) }
        .onFailure { AppLogger.e(it, "BitmovinOfflineManager Could not set action on video track: ${it.message}") }
    }

    // Select ALL audio tracks
    options.audioOptions
      .filter { it.state == OfflineOptionEntryState.NotDownloaded }
      .forEach { audioTrack ->
        runCatching { audioTrack.setAction(OfflineOptionEntryAction.Download) }
          .onFailure { AppLogger.e(it, "BitmovinOfflineManager Could not set action on audio track: ${it.message}") }
      }

    // process runs even if no entry was marked; a failure is only logged and the published state
    // is left unchanged.
    runCatching { manager.process(options) }
      .onFailure { AppLogger.e(it, "BitmovinOfflineManager process() failed for contentId=$contentId: ${it.message}") }
  }

  private fun updateState(contentId: String, state: BitmovinDownloadState) {
    _downloadStates.update { it + (contentId to state) }
  }

  /**
   * Precedence is Downloading, then Downloaded, then NotDownloaded. Example: video Downloaded plus
   * one audio Downloading yields Downloading(0f), since no fraction is known here until onProgress
   * overwrites it.
   */
  private fun updateStateFromOptions(contentId: String, options: OfflineContentOptions) {
    val allEntries: List<OfflineOptionEntry> = options.videoOptions + options.audioOptions + options.textOptions
    val state = when {
      allEntries.any { it.state == OfflineOptionEntryState.Downloading } -> {
        BitmovinDownloadState.Downloading(0f)
      }
      allEntries.any { it.state == OfflineOptionEntryState.Downloaded } -> {
        BitmovinDownloadState.Downloaded()
      }
      else -> BitmovinDownloadState.NotDownloaded
    }
    updateState(contentId, state)
  }

  /**
   * Inner so the callbacks can reach the outer maps, state flow and size helper.
   */
  inner class OfflineManagerListener(private val contentId: String) : OfflineContentManagerListener {

    override fun onOptionsAvailable(
        sourceConfig: SourceConfig,
        offlineContentOptions: OfflineContentOptions
    ) {
      updateStateFromOptions(contentId, offlineContentOptions)
      // Only call process() for explicit download requests.
      // remove() consumes the request, so process() runs once per startDownload() call.
      if (pendingDownloads.remove(contentId)) {
        selectAndProcess(contentId, offlineContentOptions)
      }
    }

    override fun onProgress(sourceConfig: SourceConfig, progress: Float) {
      updateState(contentId, BitmovinDownloadState.Downloading(progress))
    }

    override fun onCompleted(
        sourceConfig: SourceConfig,
        offlineContentOptions: OfflineContentOptions
    ) {
      // Size is measured from disk at completion time rather than taken from the options.
      val size = computeDownloadedSize(contentId)
      updateState(contentId, BitmovinDownloadState.Downloaded(size))
    }

    override fun onError(sourceConfig: SourceConfig, errorEvent: ErrorEvent) {
      updateState(contentId, BitmovinDownloadState.Failed(errorEvent.message))
    }

    /**
     * No state change here, so the entry stays Suspended until the next onProgress.
     */
    override fun onResumed(sourceConfig: SourceConfig) {}

    override fun onSuspended(sourceConfig: SourceConfig) {
      updateState(contentId, BitmovinDownloadState.Suspended)
    }

    override fun onDrmLicenseUpdated(sourceConfig: SourceConfig) {}
  }

  /**
   * The URL and pending flag are recorded before getOptions so onOptionsAvailable finds the
   * request. Repeated calls before the callback still leave one pending entry, so process runs
   * once.
   */
  fun startDownload(contentId: String, videoUrl: String) {
    downloadedUrls[contentId] = videoUrl
    pendingDownloads.add(contentId)
    getOrCreate(contentId, videoUrl).getOptions()
  }

  /**
   * Suspend and resume create a manager with the given URL if none exists yet.
   */
  fun suspendDownload(contentId: String, videoUrl: String) {
    getOrCreate(contentId, videoUrl).suspend()
  }

  fun resumeDownload(contentId: String, videoUrl: String) {
    getOrCreate(contentId, videoUrl).resume()
  }

  fun deleteOfflineContent(contentId: String) {
    // Clearing the pending flag first means a late options callback will not start processing for
    // deleted content.
    pendingDownloads.remove(contentId)
    downloadedUrls.remove(contentId)
    val manager = managers.remove(contentId)
    if (manager != null) {
      runCatching { manager.deleteAll() }
        .onFailure { AppLogger.e(it, "BitmovinOfflineManager deleteOfflineContent: deleteAll failed for $contentId: ${it.message}") }
      manager.release()
    }

    // The directory is removed even when no manager existed, covering files left from an earlier
    // run.
    runCatching { File(offlineLocation, contentId).deleteRecursively() }
      .onFailure { AppLogger.e(it, "BitmovinOfflineManager deleteOfflineContent: dir delete failed for $contentId: ${it.message}") }
    // The entry is set to NotDownloaded rather than removed, so observers still see this ID.
    updateState(contentId, BitmovinDownloadState.NotDownloaded)
  }

  /**
   * Unlike the single delete, the state map is emptied, so no ID keeps an entry.
   */
  fun deleteAllOfflineContent() {
    pendingDownloads.clear()
    downloadedUrls.clear()
    managers.values.forEach { manager ->
      runCatching { manager.deleteAll() }
        .onFailure { AppLogger.e(it, "BitmovinOfflineManager deleteAllOfflineContent: deleteAll failed: ${it.message}") }
      manager.release()
    }
    managers.clear()
    runCatching {
      // listFiles gives null for an unreadable root, and then nothing is deleted; the root
      // directory itself is kept.
      File(offlineLocation).listFiles()?.forEach { it.deleteRecursively() }
      _downloadStates.update { emptyMap() }
    }.onFailure {
      AppLogger.e(it, "BitmovinOfflineManager deleteAllOfflineContent: dir delete failed: ${it.message}")
      // Emptying the map in both branches resets the states even if file deletion throws.
      _downloadStates.update { emptyMap() }
    }
  }

  /**
   * Returns a [SourceConfig] pointing at this content's offline files, or null if it could not
   * be obtained.
   *
   * Uses the URL stored by [startDownload] when there is one, otherwise [videoUrl].
   */
  fun getOfflineSourceConfig(contentId: String, videoUrl: String): SourceConfig? {
    return runCatching {
      val sourceUrl = downloadedUrls[contentId] ?: videoUrl
      getOrCreate(contentId, sourceUrl).offlineSourceConfig
    }.onFailure {
      AppLogger.e(it, "BitmovinOfflineManager getOfflineSourceConfig failed for contentId=$contentId: ${it.message}")
    }.getOrNull()
  }

  /**
   * Releases the [OfflineContentManager] resources for a single [contentId].
   */
  fun release(contentId: String) {
    // Only drops the manager; files, state and stored URL stay, and the next call for this ID
    // builds a new manager.
    managers.remove(contentId)?.release()
  }

  /**
   * Releases all managed [OfflineContentManager] resources.
   */
  fun releaseAll() {
    // Pending requests, stored URLs and published states are kept.
    managers.values.forEach { it.release() }
    managers.clear()
  }

  private companion object {
    const val OFFLINE_DIR = "bitmovin_offline"
    const val TAG = "BitmovinOfflineManager"
  }
}
