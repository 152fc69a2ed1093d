/*
 * Holds three unrelated suspend extensions that write their outcome into view-model or cache
 * state. renameThread updates the title state only after the repository reports success, and
 * otherwise records FailedToRenameThread. buildSuccessResult may store the image under
 * diskCacheKey, and it reports that key only when the store happened. trackDownload starts a
 * primary download and may launch a background fetch without waiting for it. It then publishes the
 * confirmed pair.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

private suspend fun EveChatViewModel2.renameThread(threadId: String, threadName: String) {
    try {
        // A false return and a thrown error both end in the same FailedToRenameThread state, so
        // the UI cannot tell them apart.
        if (threadNameUseCase.repository.renameThread(threadId, threadName, chatSource)) {
            // If we renamed the active thread, update UI state
            if (threadId == _uiState.value.currentThreadId) {
                _uiState.update { prev ->
                    prev.copy(currentThreadTitle = threadName, error = null)
                }
            }
            // Runs for every successful rename, whether or not the thread is active, so the thread
            // list also shows the new name.
            replaceThreadTitle(threadId, threadName)
        } else {
            _uiState.update {
                it.copy(error = ErrorType.FailedToRenameThread)
            }
        }
    } catch (e: Throwable) {
        AppLogger.e(e, "Chat: Failed to rename thread, threadId=$threadId")
        _uiState.update {
            it.copy(error = ErrorType.FailedToRenameThread)
        }
    }
}

private suspend fun yr5.buildSuccessResult(
    request: p2a,
    fetchResult: Any,
    options: i9e,
    transitionFactoryJob: qr6?,
    diskCacheKey: hmc?,
    target: rkg?,
): cbj {

    val result = yr5.b(this, request, fetchResult, options, transitionFactoryJob)

    // Register the component callbacks once while the loader is alive, otherwise shut them down
    val callbacks = b
    synchronized(callbacks) {
        val loader = callbacks.i.get()
        if (loader != null) {
            // Checking l before assigning it means registration happens once per stored context;
            // later calls with a live loader skip it.
            if (callbacks.l == null) {
                val context = loader.a.a
                callbacks.l = context
                context.registerComponentCallbacks(callbacks.k)
            }
        } else {
            callbacks.t()
        }
    }

    // Stays false when any condition below fails or no bitmapCache is available, and in that case
    // the returned cbj gets a null key.
    var cached = false
    val memoryCacheService = d
    if (diskCacheKey != null && request.i.writeEnabled && result.a.a()) {
        val bitmapCache = memoryCacheService.i.c()
        if (bitmapCache != null) {
            val extras = LinkedHashMap<String, Any>()
            extras["coil#is_sampled"] = result.b
            val resultDiskCacheKey = result.d
            if (resultDiskCacheKey != null) {
                extras["coil#disk_cache_key"] = resultDiskCacheKey
            }
            val image = result.a
            val immutableExtras = dfb.U(extras)
            synchronized(bitmapCache.c) {
                val size = image.size
                // A negative size throws before anything is stored, so the function fails instead
                // of returning a result.
                check(size >= 0L) { "Image size must be non-negative: $size" }
                bitmapCache.a.c(diskCacheKey, image, immutableExtras, size)
                cached = true
            }
        }
    }
    // The last argument is true only when a target exists and its g flag is set.
    return cbj(
        result.a,
        request,
        result.c,
        if (cached) diskCacheKey else null,
        result.d,
        result.b,
        target != null && target.g,
    )
}

private suspend fun DownloadsViewModel2.trackDownload(
    downloadedMedia: DownloadedOVMedia,
    pageId: String,
    backgroundMedia: OVMedia?,
    downloadStartPositionMs: Long?,
    bgMedia: OVMedia,
    ovMediaAsset: MediaAsset,
) {
    // A null start position counts as 0, so null, zero or negative values skip everything below,
    // including the state updates at the end.
    if ((downloadStartPositionMs ?: 0L) > 0) {
        // Built once and serialized for both the primary and the background request, so both carry
        // the same fields.
        val mediaDataJson = JSONObject().apply {
            put("downloaded_ov_media_id", downloadedMedia.id)
            put("media_type", "primary_track")
            put("PAGE_ID", pageId)
            put("is_no_mixer", downloadedMedia.isNoMixerDownloaded)
            put(
                "is_background_off",
                backgroundMedia == null,
            )
        }
        meditationsBackgroundRepo.downloadMedia(
            contentId = bgMedia.id.toString(),
            sessionUrl = ovMediaAsset.url,
            mediaJson = mediaDataJson.toString(),
        )

        // Only download background if background was selected
        if (!downloadedMedia.isNoMixerDownloaded && backgroundMedia != null) {
            // A background with no mediaAsset is skipped silently.
            backgroundMedia.mediaAsset?.let { bgAsset ->
                val bgMediaId = backgroundMedia.id.toString()
                val onDownloadFetched = {
                    meditationsBackgroundRepo.downloadBackground(
                        url = bgAsset.url,
                        dataJson = mediaDataJson.toString(),
                        podId = pageId,
                        track = backgroundMedia,
                        downloadedMedia = downloadedMedia,
                    )
                }
                // Launched without waiting, so confirmState and the selection reset below can run
                // before the background fetch finishes.
                viewModelScope.launch(ioDispatcher) {
                    fetchDownload(bgMediaId, onDownloadFetched)
                }
            }
        }

        confirmState.value = bgMedia to backgroundMedia
        selectedMediaState.emit(EmptySelection)
    }
}
