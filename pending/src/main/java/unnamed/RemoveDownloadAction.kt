/*
 * Deletes the current media's download on the callback's IO dispatcher, then records telemetry,
 * tracks the removal and resets the UI download state. It returns early, changing nothing, when
 * there is no current media, no callback or the delete fails.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Handles the removal of downloaded content.
 *
 * @param model The view model managing the audio player state.
 */
internal suspend fun CoroutineScope.removeDownloadAction(model: MVAudioPlayerViewModel) {
    val media = model.currentMedia ?: return
    val callback = model.downloadCallback.orElse(null) ?: return
    runCatching {
        withContext(callback.ioDispatcher) {
            callback.deleteDownload(media.id)
        }
    }.onFailure { error ->
        AppLogger.e(error, "AudioPlayer: Failed to remove download from local DB, mediaId=" + media.id)
        // Because onFailure is inline, this returns from removeDownloadAction itself, so tracking
        // and the state reset are skipped.
        return
    }

    val observabilityManager = model.observabilityManager
    if (observabilityManager.enabled) {
        // The span is started and ended at once, marking a single point-in-time event.
        val span = observabilityManager.tracer.spanBuilder("player.download.deleted").startSpan()
        span.setAttribute("media.id", media.id)
        span.end()
        // Flush recorded telemetry on a background daemon thread
        val flusher = observabilityManager.flusher
        val thread = Thread { flusher.flush() }
        // A daemon thread does not keep the process alive if flushing is still running at
        // shutdown.
        thread.isDaemon = true
        thread.start()
    }

    model.trackDownloadRemoved()
    // Download progress is reset to zero together with the state, so no stale progress value
    // remains.
    model.uiState.update {
        it.copy(
            downloadState = DownloadState.NOT_DOWNLOADED,
            downloadProgress = 0L
        )
    }
}
