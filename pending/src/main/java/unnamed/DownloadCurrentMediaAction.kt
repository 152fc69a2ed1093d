/*
 * Runs a download of the player's current media and passes each emitted value to a collector that
 * updates the view model. On any failure other than cancellation, it closes an open download trace
 * as failed with zero bytes, clears the trace id and resets the UI download state to its defaults.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DownloadCurrentMediaAction(private val viewModel: MVAudioPlayerViewModel) {

  suspend operator fun invoke() {
    try {
      val progress = Ref.FloatRef()
      val inProgress = Ref.BooleanRef()
      viewModel.audioPlayerController.downloadCurrentMedia()
        .collect(DownloadProgressCollector(progress, inProgress, viewModel))
    } catch (e: CancellationException) {
      // Rethrown so that coroutine cancellation propagates and is not reported as a failed
      // download.
      throw e
    } catch (e: Exception) {
      viewModel.currentDownloadTraceId?.let { traceId ->
        PlayerTelemetry.endDownload(
          observabilityManager = viewModel.observabilityManager,
          traceId = traceId,
          status = DownloadStatus.FAILED,
          totalBytes = 0L
        )
        viewModel.currentDownloadTraceId = null
      }
      @Suppress("UNCHECKED_CAST")
      (viewModel.uiState as MutableStateFlow<MVAudioPlayerUIStates>).update {
        it.copy(
          downloadState = DownloadStateDefaults
        )
      }
    }
  }
}
