package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerCoreInitializer
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.download.DownloadUtil
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer
import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** A download in progress: the JSON it was queued with and how far it is (0-100). */
data class OngoingDownload(val dataJson: String, val percentDownloaded: Float)

/** The downloads screen: loading until the first read, and the quest last removed from it. */
data class DownloadsScreenState(val isLoading: Boolean = false, val removedQuest: DownloadedMedia? = null)

/**
 * The lesson screen's offline downloads: queues a lesson's meditation audio, lists the downloads
 * in progress and deletes a downloaded lesson (or the whole quest) with its files.
 */
@HiltViewModel
class DownloadsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadUtil: DownloadUtil,
    private val database: PersistentAppDatabase,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val ongoingDownloadsState = MutableStateFlow<List<OngoingDownload>>(emptyList())
    val ongoingDownloads = ongoingDownloadsState.asStateFlow()

    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val downloadsState = MutableStateFlow<List<DownloadedMedia>?>(null)
    /** The member's downloaded quests and meditations, newest first; null until first read. */
    val downloads = downloadsState.asStateFlow()
    private val downloadedQuestState = MutableStateFlow<DownloadedQuest?>(null)
    val downloadedQuest = downloadedQuestState.asStateFlow()
    val expandedItems = MutableStateFlow<List<Long>>(emptyList())
    val mutableUiState = MutableStateFlow(DownloadsScreenState())
    val uiState = mutableUiState.asStateFlow()

    /** Keeps [downloads] in step with the downloaded quests and meditations stored on the device. */
    fun loadDownloads() {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            combine(
                database.downloadLessonDao().getDownloadedQuests(),
                database.downloadedOVMediaDao().getAllDownloadedMedias(),
            ) { quests, meditations ->
                (quests.map { it.toDownloadedMedia() } + meditations.map { it.toDownloadedMedia() })
                    .sortedByDescending { it.insertedAt }
            }.collect { items ->
                downloadsState.value = items
                mutableUiState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun loadDownloadedQuest(questId: Int) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            downloadedQuestState.value = database.downloadLessonDao().getDownloadedQuestById(questId).first()
        }
    }

    /** Removes a downloaded meditation: its stored row and its track's download. */
    fun deleteMeditationDownload(downloadedMedia: DownloadedMedia?) {
        val media = downloadedMedia ?: return
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            database.downloadedOVMediaDao().deleteDownloadedMedia(media.id)
            if (media.downloadedViaAudioModuleV2) {
                // The universal player keeps its downloads in its own manager, under the media id.
                MVAudioPlayerCoreInitializer.getMVMediaDownloadUtilImpl().removeDownload(media.id.toString())
            } else {
                media.primaryDownload?.let { downloadUtil.removeDownload(it.id) }
            }
        }
    }

    /** How many other downloaded meditations use the ambient track, answered on the main thread. */
    fun getAmbientMediaUsageCount(downloadedMediaId: Long, ambientMediaId: Long, onCount: (Int) -> Unit) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val count = database.downloadedOVMediaDao().getSecondaryMediaCount(downloadedMediaId, ambientMediaId).first()
            withContext(Dispatchers.Main) { onCount(count) }
        }
    }

    fun deleteAllMeditationDownloads() {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            downloadUtil.clearAllDownloads()
            database.downloadedOVMediaDao().nukeTable()
        }
    }

    fun deleteAllQuestDownloads() {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { database.downloadLessonDao().nukeTable() }
    }

    /**
     * Records the meditation as downloaded (the row All Downloads lists) and queues its track, and the
     * mixer track with it, to the meditation download service with the data its listeners read.
     */
    fun downloadMeditation(
        primaryTrack: OVMedia,
        mixerTrack: OVMedia?,
        pageId: String,
        questId: Long,
        questName: String,
        isLesson: Boolean,
    ) {
        val isNoMixer = primaryTrack.isNoMixer()
        val background = mixerTrack?.takeIf { !isNoMixer && !it.mediaAsset?.url.isNullOrEmpty() }
        val downloadedMedia = with(primaryTrack) {
            DownloadedOVMedia(
                id = id, globalId = globalId, isFavourite = isFavourite, totalDuration = totalDuration, title = title,
                description = description, type = type, featured = featured, seriesId = seriesId, channelId = channelId,
                publishedAt = publishedAt, mediaAsset = mediaAsset, coverAsset = coverAsset, tags = tags, author = author,
                subtype = subtype, supportingResource = supportingResource, secondaryTrack = background,
                secondaryTrackId = background?.id ?: 0L, insertedAt = System.currentTimeMillis(), questId = questId,
                questName = questName,
            )
        }
        val mediaData = JSONObject().apply {
            put("downloaded_ov_media_id", downloadedMedia.id)
            put("media_type", "primary_track")
            put("PAGE_ID", pageId)
            put("is_no_mixer", isNoMixer)
            put("is_background_off", background == null)
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            database.downloadedOVMediaDao().saveDownloadedMedia(downloadedMedia)
            startMeditationDownload(primaryTrack.id.toString(), primaryTrack.mediaAsset?.url, mediaData.toString())
            background?.let {
                startMeditationDownload(it.id.toString(), it.mediaAsset?.url, mediaData.put("media_type", "secondary_track").toString())
            }
            refresh()
        }
    }

    fun refreshDownloads() {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { refresh() }
    }

    private suspend fun refresh() {
        ongoingDownloadsState.value = downloadUtil.getOngoingDownloads().first().map {
            OngoingDownload(String(it.request.data), it.percentDownloaded)
        }
    }

    /**
     * Without a lesson the whole downloaded quest goes; with one, only that lesson (and its
     * section downloads) leaves the quest's downloads.
     */
    fun deleteDownload(downloadedMedia: DownloadedMedia?, lesson: Lesson?) {
        val media = downloadedMedia ?: return
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val dao = database.downloadLessonDao()
            val questId = media.id.toInt()
            val lessons = media.lessons.filterIsInstance<Lesson>()
            val removed = if (lesson == null) lessons else listOf(lesson)
            downloadUtil.removeLessonDownloads(removed.flatMap { it.sectionIds.map(Int::toString) })
            if (lesson == null) {
                dao.deleteDownloadedQuest(questId)
            } else {
                dao.updateDownloadedLesson(questId, lessons.filter { it.id != lesson.id })
            }
            refresh()
        }
    }

    /** The downloaded meditation the mixer screen opened, as stored. */
    val downloadedMediaState = MutableSharedFlow<DownloadedOVMedia>(replay = 1)

    /** The current download's percentage (0-100). */
    val progressState = MutableStateFlow(0f)

    val downloadManager: DownloadUtil get() = downloadUtil

    private var currentMediaId = -1L

    fun getMeditation(id: Long) {
        currentMediaId = id
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            database.downloadedOVMediaDao().getDownloadedMedia(id).first()?.let { downloadedMediaState.emit(it) }
        }
    }

    /** Refreshes the current meditation's download progress. */
    fun fetchDownloadStatus() {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { fetchDownloadCurrentStatus() }
    }

    /** The current meditation's download state (a media3 Download state), or -1 when it has none. */
    suspend fun fetchDownloadCurrentStatus(): Int {
        val download = downloadUtil.getOngoingDownloads().first().firstOrNull { it.request.id == currentMediaId.toString() }
            ?: return -1
        progressState.value = download.percentDownloaded
        return download.state
    }

    /** Runs [onUnused] when no other download shares the secondary track. */
    fun fetchDownloadCount(primaryId: Long, secondaryId: Long, onUnused: () -> Unit) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            if (database.downloadedOVMediaDao().getSecondaryMediaCount(primaryId, secondaryId).first() == 0) {
                onUnused()
            }
        }
    }

    fun deleteDownloadedMedia(id: Long) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { database.downloadedOVMediaDao().deleteDownloadedMedia(id) }
    }

    fun updatePrimaryDownload(id: Long, download: MVDownload) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { database.downloadedOVMediaDao().updatePrimaryDownload(id, download) }
    }

    fun updateSecondaryDownload(id: Long, download: MVDownload) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { database.downloadedOVMediaDao().updateSecondaryDownload(id, download) }
    }

    /** Queues the meditation and its background track, as [downloadMeditation]. */
    fun selectMedia(primaryTrack: OVMedia, secondaryTrack: OVMedia?, pageId: String, questId: Long, questName: String?, isLesson: Boolean) {
        downloadMeditation(primaryTrack, secondaryTrack, pageId, questId, questName.orEmpty(), isLesson)
    }

    private fun startMeditationDownload(id: String, url: String?, data: String) {
        val request = DownloadRequest.Builder(id, Uri.parse(url.orEmpty())).setData(Util.getUtf8Bytes(data)).build()
        DownloadService.sendAddDownload(context, MeditationDownloadService::class.java, request, true)
    }

    /** Removes the downloaded meditation's files. */
    fun removeDownload(media: DownloadedMedia?) {
        val id = media?.id ?: return
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            downloadUtil.removeDownload(id.toString())
            database.downloadedOVMediaDao().deleteDownloadedMedia(id)
        }
    }
}
