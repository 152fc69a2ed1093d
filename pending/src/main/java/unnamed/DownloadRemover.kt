/*
 * View model for the offline downloads screen; it mirrors download state from
 * MeditationsRepository into StateFlows that the UI collects. observeDownloads combines the LOW
 * and HIGH quality download maps, patches each quest's lessons with the downloaded section ids,
 * then publishes the quest list as lessons. refreshPrimaryPages and refreshSecondaryPages each
 * restart their own collector job for one quality. The removal methods delete from the repository
 * or the Bitmovin offline cache and report a content_download_removed analytics event.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.offline.domain.model.SortType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadRemover @Inject constructor(
    private val repository: MeditationsRepository,
    private val analyticsHelper: AnalyticsHelper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val bitmovinOfflineManager: BitmovinOfflineManager,
    private val audioDownloadCallback: Optional<BitmovinOfflineManager.AudioDownloadCallback>,
) : MeditationTrackingViewModel(analyticsHelper) {

    /**
     * An id of -1L marks "no media selected", and selectMedia resets to this same placeholder when
     * the remove button is selected.
     */
    private val _downloadedMedia = MutableStateFlow(DownloadedOVMedia().apply { id = -1L })
    val media = _downloadedMedia.asStateFlow()

    private val _progress = MutableStateFlow(0f)
    private val _speed = MutableStateFlow(0f)
    /**
     * Emits a (progress, speed) pair whenever either value changes; both start at 0f.
     */
    val progressFlow =
        combine(_progress, _speed) { progress, speed -> progress to speed }

    private val _ovMedia = MutableStateFlow<OVMedia?>(null)

    /**
     * observeDownloads sets the first argument to quests.isEmpty(), so this initial false lasts
     * only until the first load is published.
     */
    private val _data =
        MutableStateFlow(AllDownloadsUIState(false, null, emptyList()))
    val lessons = _data.asStateFlow()

    private val _sectionId = MutableStateFlow<Lesson?>(null)
    val selectedLesson = _sectionId.asStateFlow()
    private val _sortType = MutableStateFlow(SortType.RECENTLY_ADDED)

    private val sortType = _sortType.asStateFlow()
    private val _primaryPages = MutableStateFlow(OnGoingDownloadUiState())
    val primaryPages: StateFlow<OnGoingDownloadUiState> = _primaryPages.asStateFlow()

    private val _secondaryPages = MutableStateFlow(OnGoingDownloadUiState())
    val secondaryPages= _secondaryPages.asStateFlow()

    private val _errorDetails = MutableStateFlow<ErrorDetails?>(null)
    val error = _errorDetails.asStateFlow()

    private val _onDownloadRemoved = MutableStateFlow<DownloadedMedia?>(null)
    val confirm = _onDownloadRemoved.asStateFlow()

    /**
     * These job handles let observeDownloads skip a relaunch and let the refresh methods cancel
     * their previous collector.
     */
    private var loadJob: Job? = null

    private var primaryPagesJob: Job? = null

    private var secondaryPagesJob: Job? = null

    private val _challenges = MutableStateFlow<List<Challenge>>(emptyList())

    // Adds the downloaded video ids to the lessons whose sections hold them and saves the changed quests.
    private suspend fun updateLessonSections(downloads: LinkedHashMap<String, *>) {
        // Only the first emission of the tabs flow is read, and a null result skips the whole
        // update.
        repository.fetchMeditationTabs().first()
            ?.forEach { quest ->
                var updated = false
                // Edits a mutable copy of the lessons so that entries can be replaced by index.
                quest.lessons.toMutableList().apply {
                    // Keys are parsed as Int ids and non-numeric keys are skipped; for example,
                    // key "42" matches sections whose asset id is 42.
                    downloads.forEach { entry ->
                        entry.key.toIntOrNull()?.let { id ->
                            indices.forEach { i ->
                                val lesson = this[i]
                                val hasSection = lesson.sections.find {
                                    // A section matches if it is a video whose primaryAsset id
                                    // equals the key, or a media section of type video whose
                                    // mediaAsset id equals it.
                                    when {
                                        it.type == "video" -> it.primaryAsset?.id == id

                                        it.type == "media" && it.media?.type == "video" ->
                                            it.media?.mediaAsset?.id == id

                                        else -> false
                                    }
                                } != null

                                // The contains check keeps sectionIds free of duplicates when the
                                // same id shows up in both quality maps or in a later emission.
                                if (hasSection && !lesson.sectionIds.contains(id)) {
                                    this[i] = lesson.copy(sectionIds = lesson.sectionIds + id)
                                    updated = true
                                }
                            }
                        }
                    }
                }.takeIf { updated }?.let {
                    // Reached only when at least one lesson changed; it receives the quest id and
                    // the patched lesson list.
                    repository.fetchMeditationsByIds(quest.id, it)
                }
            }
    }

    fun observeDownloads() {
        // Prevents a second collector from starting while the first is still active.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch(ioDispatcher) {
            // combine emits whenever either quality's map changes, pairing it with the latest
            // value of the other.
            combine(
                repository.fetchDownloadStates(MediaToDownloadQuality.LOW.qualityValue),
                repository.fetchDownloadStates(MediaToDownloadQuality.HIGH.qualityValue),
                ::Pair
            ).collect { (primary, secondary) ->
                updateLessonSections(LinkedHashMap(primary))
                // Both maps are applied before the tabs are read again, so the published quests
                // carry section ids from both qualities.
                updateLessonSections(LinkedHashMap(secondary))

                // orEmpty turns a null tabs result into an empty list, which sets the empty flag
                // to true.
                val quests = repository.fetchMeditationTabs().first().orEmpty()
                _data.update { AllDownloadsUIState(quests.isEmpty(), null, quests) }
            }
        }
    }

    /**
     * Only the first entry of sectionIds is removed. A lesson with no section ids still sends the
     * analytics event.
     */
    fun deleteLesson(media: DownloadedMedia?, section: Lesson) {
        viewModelScope.launch(ioDispatcher) {
            // Remove section/lesson download from DB
            section.sectionIds.firstOrNull()?.let { sectionId ->
                repository.removeMediaDownloadById(sectionId)
                // The media row and the section row are removed by the same id.
                repository.removeSectionById(sectionId)
            }
            trackContentDownloadRemoved(media, section)
        }
    }

    /**
     * Missing media fields default to empty strings or 0. The cast requires the injected helper to
     * be an AnalyticsHelperImpl.
     */
    private fun trackContentDownloadRemoved(media: DownloadedMedia?, section: Lesson) =
        with(HashMap<String, Any?>()) {
            put("content_type", "quest")
            put("author_name", media?.author?.name.orEmpty())
            put("author_id", if (media?.author != null) media.author.id else 0L)
            put("quest_id", media?.id ?: 0L)
            put("quest_name", media?.title.orEmpty())
            put("page_position", section.pagePosition ?: 0)
            put("page_type", section.pageType.orEmpty())

            (analyticsHelper as AnalyticsHelperImpl).store.track("content_download_removed", this)
        }

    /**
     * For non-audio media, the primary download is removed at once. The secondary download is
     * removed only when the count for this media id and download id is 0 or 1; a count of 2 keeps
     * it.
     */
    fun removeDownload(media: DownloadedMedia?) {
        val primaryDownload = media?.primaryDownload
        val secondaryDownload = media?.secondaryDownload

        // A null media counts as not audio-only, but both download ids are then null, so nothing
        // is removed and no event is tracked.
        val isAudioOnly = media?.isAudioOnly == true
        if (!isAudioOnly) {
            primaryDownload?.id?.let { repository.removeDownload(it) }
            secondaryDownload?.id?.let { downloadId ->
                fetchDownloadCount(media!!.id, downloadId.toLong()) { count ->
                    if (count <= 1) repository.removeDownload(downloadId)
                }
            }
        }

        media?.let {
            // Audio-only media is deleted from the Bitmovin offline cache, and confirm is set only
            // after that deletion finishes.
            if (isAudioOnly) {
                viewModelScope.launch(ioDispatcher) {
                    // remove audio from offline cache
                    bitmovinOfflineManager.deleteMediaDownloadById(it.id)
                    _onDownloadRemoved.value = it
                }
            } else {
                val questId = it.id
                viewModelScope.launch(ioDispatcher) {
                    repository.deleteQuestDownload(questId = questId)
                }
            }
            // The event is tracked right after the deletions are launched, not after they
            // complete.
            trackMeditationEvent(
                "content_download_removed",
                trackingProperties(it),
                it.questId to it.questName,
            )
        }
    }

    /**
     * A non-null section takes precedence over primaryMedia. When isRemoveButtonSelected is true,
     * the downloaded media resets to the -1 placeholder, while _ovMedia still records the
     * selection.
     */
    fun selectMedia(
        primaryMedia: OVMedia,
        section: OVMedia?,
        questName: String?,
        position: Long?,
        lang: String?,
        isRemoveButtonSelected: Boolean,
    ) {
        viewModelScope.launch(ioDispatcher) {
            val selected = section ?: primaryMedia
            _downloadedMedia.value = when {
                isRemoveButtonSelected -> DownloadedOVMedia().apply { id = -1L }
                else -> selected.toDownloadedOVMedia(questName, position, lang)
            }
            _ovMedia.value = selected
        }
    }

    /**
     * Keeps the previous data while setting the loading flag, then replaces the collector so that
     * repeated calls do not stack. Each emission clears the flag and supplies the new list.
     */
    fun refreshPrimaryPages() {
        _primaryPages.update { data ->
            OnGoingDownloadUiState(true, data.data)
        }
        primaryPagesJob?.cancel()
        primaryPagesJob = viewModelScope.launch(ioDispatcher) {
            repository.fetchDownloadStates(MediaToDownloadQuality.LOW.qualityValue)
                .collect { downloads ->
                    _primaryPages.update { OnGoingDownloadUiState(false, downloads.values.toList()) }
                }
        }
    }

    /**
     * Same flow as refreshPrimaryPages, but for HIGH quality downloads.
     */
    fun refreshSecondaryPages() {
        _secondaryPages.update { data ->
            OnGoingDownloadUiState(true, data.data)
        }
        secondaryPagesJob?.cancel()
        secondaryPagesJob = viewModelScope.launch(ioDispatcher) {
            repository.fetchDownloadStates(MediaToDownloadQuality.HIGH.qualityValue)
                .collect { downloads ->
                    _secondaryPages.update { OnGoingDownloadUiState(false, downloads.values.toList()) }
                }
        }
    }

    // Fetches the download count for a stream and passes it to onCountFetched.
    fun fetchDownloadCount(
        streamId: Long,
        downloadId: Long,
        onCountFetched: (Int) -> Unit,
    ) {
        // The callback runs on ioDispatcher, so the removal in removeDownload's callback also runs
        // there.
        viewModelScope.launch(ioDispatcher) {
            onCountFetched(repository.fetchDownloadCount(streamId, downloadId))
        }
    }
}
