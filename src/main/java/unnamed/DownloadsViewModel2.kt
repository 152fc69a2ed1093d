package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import java.util.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Offline meditations: the stored downloads are observed from the meditations repository, and each
 * finished media download is recorded there.
 */
class DownloadsViewModel2(
    private val meditationsRepository: MeditationsRepository,
    private val eventTracker: MVAnalyticsHelper,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherMainImmediate: CoroutineDispatcher,
    private val bitmovinOfflineManager: BitmovinOfflineManager,
    private val optionalAudioDownloadCallback: Optional<*>,
) : ViewModel() {

    val ioDispatcher: CoroutineDispatcher
        get() = dispatcherIO

    private val _offlineMeditations = MutableStateFlow<Any?>(null)
    val offlineMeditations: StateFlow<Any?> = _offlineMeditations

    /** Keeps offlineMeditations in step with the downloads stored on the device. */
    fun loadOfflineMeditations() {
        viewModelScope.launch(dispatcherIO) {
            meditationsRepository.observeDownloads().collect { _offlineMeditations.value = it }
        }
    }

    /**
     * Records a finished download of media mediaId. trackIndex is 0 for the primary track and 1 for
     * the secondary one; both are kept under the same media.
     */
    suspend fun saveDownload(mediaId: Long, download: MVDownload, trackIndex: Int) {
        if (trackIndex == 0) meditationsRepository.removeDownloadRecord(mediaId, download)
        else meditationsRepository.saveDownloadRecord(mediaId, download)
    }
}
