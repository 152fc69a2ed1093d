/*
 * Converts each numeric progress value from a flow into a download state and writes it into the
 * view model's UI state. Progress that goes backwards is ignored, using the shared lastProgress
 * ref. When progress reaches 100, the shared downloadTriggered ref gates the persist, track and
 * trace-closing steps, so they run once while that flag stays set.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DownloadProgressCollector(
    private val lastProgress: Ref.FloatRef,
    private val downloadTriggered: Ref.BooleanRef,
    private val viewModel: MVAudioPlayerViewModel
) : FlowCollector3 {

    override suspend fun emit(value: Any?) {
        // The cast requires a Number, and any other value throws ClassCastException.
        onProgress((value as Number).toFloat())
    }

    suspend fun onProgress(progress: Float) {
        // Only allow forward progress
        if (progress < lastProgress.element) return
        lastProgress.element = progress

        // Below 100 the download is in progress; at 100 it is persisted once and marked complete
        val nextState = if (progress.toInt() < 100) {
            DownloadStateInProgress(progress / 100f)
        } else {
            if (!downloadTriggered.element) {
                downloadTriggered.element = true
                viewModel.persistDownloadToLocalDb()
                viewModel.trackDownloadAdded()

                val totalBytes = viewModel.uiState.value.downloadedSizeBytes
                viewModel.currentDownloadTraceId?.let { traceId ->
                    PlayerTelemetry.endDownload(
                        viewModel.observabilityManager,
                        traceId,
                        DownloadTraceStatus.COMPLETED,
                        totalBytes
                    )
                    // Clearing the id means a later completion finds no trace to end again.
                    viewModel.currentDownloadTraceId = null
                }
            }
            DownloadStateComplete
        }

        (viewModel.uiState as MutableStateFlow<MVAudioPlayerUIStates>).update { it.copy(downloadState = nextState) }
    }
}
