package unnamed

import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun MVAudioPlayerViewModel.updateDownloadState(
    mediaUiModel: MediaUiModel
) {
    val downloadManager = downloadCallback.orElse(null)

    // Without a download manager the UI state is left exactly as it was.
    if (downloadManager == null) return

    val id = mediaUiModel.id
    // Any failure of the cover check, other than cancellation, counts as not downloaded.
    val isDownloaded = runCatching {
        withContext(downloadManager.dispatcher) {
            downloadManager.doesMediaCoverExist(id)
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)

    // Duration is only asked for once the media is known to be downloaded; a failure there, other
    // than cancellation, gives 0.
    val duration = if (isDownloaded) {
        runCatching {
            withContext(downloadManager.dispatcher) {
                downloadManager.getCachedDuration(id)
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(0L)
    } else {
        0L
    }

    (uiState as MutableStateFlow<MVAudioPlayerUIStates>).update { oldState ->
        oldState.copy(
            downloadState = if (isDownloaded) {
                DownloadStateComplete
            } else {
                DownloadStateDefaults
            },
            currentItemDuration = duration
        )
    }
}
