/*
 * Holds the state of a media player screen in one MediaResourceUiState flow: the media item
 * (fetched from the repository or handed in offline), its favourite flag, the author sheet flag
 * and a related-meditations list that is fetched only when asked for. Both ways of loading first
 * clear the video watch clock and the related list, then resolve a player type, publish the media
 * and send a media-opened analytics event. Favourite toggles, for the main media or a related
 * item, change the state at once, save on the IO dispatcher and put the old flag back when the
 * save reports false. Player callbacks drive the watch clock, which sends a played event and a
 * completed event at most once per load.
 */
package com.obdavex.mva.audio.presentation.ui.v2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.audio.presentation.model.MediaOpenTrackingProperties
import com.obdavex.mva.audio.presentation.model.MediaResourceUiState
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.MainDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import kotlinx.coroutines.flow.first
import unnamed.AnalyticsHelper
import unnamed.ErrorInfo
import unnamed.FetchStatus
import unnamed.FetchType
import unnamed.MediaRepository
import unnamed.MediaUiMapper.Companion.toMediaUiModel
import unnamed.PlayerTelemetry
import com.obdavex.mva.audio.presentation.model.PlayerType
import unnamed.RelatedMeditation
import unnamed.RelatedMeditationsRepository

@HiltViewModel
class MediaResourceViewModel
    /**
     * Repository calls and saves run on the injected IO dispatcher through viewModelScope, so they
     * are cancelled when the ViewModel is cleared.
     */
    @Inject
    constructor(
        private val mediaResourceRepository: MediaRepository,
        private val relatedMeditationsRepository: RelatedMeditationsRepository,
        private val favouritesRepository: FavouritesRepository,
        private val analyticsHelper: AnalyticsHelper,
        @IODispatcher private val ioDispatcher: CoroutineDispatcher,
        @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
        private val observabilityManager: PlayerTelemetry,
    ) : ViewModel() {
        // Every change goes through update with copy, so a step only replaces the fields it names
        // and leaves the rest, such as showAuthorBottomSheet, as they were.
        private val _uiState = MutableStateFlow(MediaResourceUiState())
        val uiState: StateFlow<MediaResourceUiState>
            get() = _uiState

        // The one slot of extra buffer lets emit return without waiting for a slow collector; with
        // no collector the value is not kept. Only toggleFavourite emits, and it sends the new
        // Boolean state.
        private val _favouriteToggled = MutableSharedFlow<Any>(extraBufferCapacity = 1)
        val favouriteToggled: SharedFlow<Any> = _favouriteToggled.asSharedFlow()

        // Set before the related fetch starts, so repeated calls for the same media fetch once;
        // only resetRelatedMeditations clears it.
        private var hasFetchedRelated: Boolean = false
        // Zero means no play session is running; otherwise it is the wall-clock start of the
        // current session.
        private var videoPlayStartTimeMs: Long = 0L
        // Watched time from finished sessions; the running session is added only on pause or
        // completion.
        private var videoTotalPlayedMs: Long = 0L
        private var videoPlayedTracked: Boolean = false
        private var videoCompletedTracked: Boolean = false

        // The media-opened event fires only after a successful fetch that returns a container, and
        // it uses the caller's tracking properties.
        fun fetchStandaloneMedia(
            mediaId: Long,
            extensions: Map<String, Any> = mapOf(),
            trackingProperties: MediaOpenTrackingProperties,
            fetchType: FetchType = FetchType.STANDALONE,
        ) {
            // Clearing tracking and related data before loading keeps played and completed events,
            // and the related list, from carrying over from the previous media.
            resetVideoTracking()
            resetRelatedMeditations()
            _uiState.update { it.copy(isLoading = true, error = null) }
            viewModelScope.launch(ioDispatcher) {
                observabilityManager.startFetch(fetchType)
                runCatching { mediaResourceRepository.fetchContainer(mediaId, extensions) }
                    .onSuccess { container ->
                        observabilityManager.endFetch(FetchStatus.OK, null)
                        // A null container gives null media and a null player type with no error,
                        // so the screen shows neither content nor an error.
                        val media = container?.toMediaUiModel(emptyList())
                        // Fetched media with no player type is treated as NORMAL, and the same
                        // value is written both into the media and into the state.
                        val playerType = media?.let { it.playerType ?: PlayerType.NORMAL }
                        _uiState.update {
                            it.copy(isLoading = false, media = media?.copy(playerType = playerType), playerType = playerType)
                        }
                        media?.let { trackMediaOpened(it, trackingProperties) }
                    }
                    .onFailure { error ->
                        observabilityManager.endFetch(
                            FetchStatus.ERROR,
                            ErrorInfo(error::class.java.simpleName, error.message.orEmpty())
                        )
                        // The Throwable itself is kept in the state, and the media from an earlier
                        // load stays in place.
                        _uiState.update { it.copy(isLoading = false, error = error) }
                    }
            }
        }

        // Runs entirely on the caller's thread with no repository call, so the state is ready when
        // it returns.
        fun setOfflineMedia(media: MediaUiModel) {
            resetVideoTracking()
            resetRelatedMeditations()
            observabilityManager.startFetch(FetchType.OFFLINE)
            // Background sounds take priority over the stored type. For example, media marked
            // SOUND that has two background sounds becomes MIXER; with none it stays SOUND, and a
            // null type becomes NORMAL.
            val mediaWithPlayerType = when {
                media.backgroundSounds.isNotEmpty() -> PlayerType.MIXER
                media.playerType == PlayerType.SOUND -> PlayerType.SOUND
                else -> media.playerType ?: PlayerType.NORMAL
            }
            val finalWithType = media.copy(playerType = mediaWithPlayerType)
            _uiState.update {
                it.copy(
                    media = finalWithType,
                    isLoading = false,
                    error = null,
                    playerType = mediaWithPlayerType
                )
            }
            observabilityManager.endFetch(FetchStatus.OK, null)
            // Offline opens always use default tracking properties, so no caller section or series
            // reaches the event.
            trackMediaOpened(finalWithType, MediaOpenTrackingProperties())
        }

        // The sectionType only decides whether the bookmark event gets a source; with no media
        // loaded nothing happens.
        fun toggleFavourite(sectionType: String = "") {
            val media = _uiState.value.media ?: return
            val wasFavourite = media.isFavourite
            val newFavourite = !wasFavourite

            // The change is shown before the save finishes, so the screen reacts at once.
            val updatedMedia = media.copy(isFavourite = newFavourite)
            _uiState.update { it.copy(media = updatedMedia) }

            viewModelScope.launch(ioDispatcher) {
                // On failure the screen goes back to the state before the toggle.
                if (saveFavourite(media.id, media.globalId, newFavourite, if (media.playerType == PlayerType.SOUND) 39L else 2L)) {
                    trackBookmark(media, newFavourite, sectionType)
                    _favouriteToggled.emit(newFavourite)
                } else {
                    // The rollback changes only the favourite flag of the media in the current
                    // state, and neither the bookmark event nor the emit happens.
                    _uiState.update { it.copy(media = it.media?.copy(isFavourite = wasFavourite)) }
                }
            }
        }

        fun showAuthorBottomSheet() {
            _uiState.update { it.copy(showAuthorBottomSheet = true) }
        }

        fun hideAuthorBottomSheet() {
            _uiState.update { it.copy(showAuthorBottomSheet = false) }
        }

        fun fetchRelatedMeditations() {
            // The check and the set both run on the caller's thread before the coroutine starts,
            // so a second call made while the first is still running also returns here.
            if (hasFetchedRelated) return
            hasFetchedRelated = true

            viewModelScope.launch(ioDispatcher) {
                // With no media loaded the coroutine ends without a fetch, and the flag stays set.
                val mediaId = _uiState.value.media?.id ?: return@launch
                // A failed fetch is treated as an empty list, so the section ends up empty rather
                // than showing an error.
                val related = runCatching { relatedMeditationsRepository.fetchRelatedMeditations(mediaId) }
                    .getOrDefault(emptyList())
                val favourites = favouritesRepository.getAllFavorites().first()
                // Favourites are matched by both numeric id, compared as a string, and global id,
                // because toUiModel accepts a match on either.
                val favouriteIds = favourites.map { it.id }.toSet()
                val favouriteGids = favourites.map { it.gid }.toSet()
                _uiState.update { state ->
                    state.copy(relatedMeditations = related.map { toUiModel(it, favouriteIds, favouriteGids) })
                }
            }
        }

        private fun resetVideoTracking() {
            videoPlayStartTimeMs = 0L
            videoTotalPlayedMs = 0L
            videoPlayedTracked = false
            videoCompletedTracked = false
        }

        // Also empties the list in the state, so the next fetchRelatedMeditations loads the
        // related items again.
        private fun resetRelatedMeditations() {
            hasFetchedRelated = false
            _uiState.update { state -> state.copy(relatedMeditations = emptyList()) }
        }

        fun onVideoPlayingEvent() {
            // Calling this again without a pause replaces the start time, and the time of the
            // unfinished session is not added to the total.
            videoPlayStartTimeMs = System.currentTimeMillis()
        }

        fun onVideoPausedEvent() {
            accumulatePlayTime()
        }

        // Order matters here: the session is added to the total first, so the played check sees
        // the full time; the played event therefore comes before the completed event when both are
        // still due.
        fun onVideoCompletedEvent() {
            accumulatePlayTime()
            checkAndTrackVideoPlayed(videoTotalPlayedMs)
            if (!videoCompletedTracked) {
                videoCompletedTracked = true
                trackVideoCompleted()
            }
        }

        // Reads the running total without changing any field. For example, 20 s from an earlier
        // session plus 12 s into the current one gives 32 000 ms, which sends the played event on
        // this tick.
        fun onVideoTimeChangedEvent() {
            val currentSessionMs =
                if (videoPlayStartTimeMs > 0) {
                    System.currentTimeMillis() - videoPlayStartTimeMs
                } else {
                    0L
                }
            val totalPlayed = videoTotalPlayedMs + currentSessionMs
            checkAndTrackVideoPlayed(totalPlayed)
        }

        private fun accumulatePlayTime() {
            if (videoPlayStartTimeMs > 0) {
                // Clearing the start after adding the session means a second pause or a completion
                // adds nothing more.
                videoTotalPlayedMs += System.currentTimeMillis() - videoPlayStartTimeMs
                videoPlayStartTimeMs = 0L
            }
        }

        // A video counts as played once 30 seconds of it have been watched.
        private fun checkAndTrackVideoPlayed(effectiveMs: Long) {
            // The flag is set even when trackVideoPlayed finds no media, so the played event is
            // not sent later in this load.
            if (!videoPlayedTracked && effectiveMs >= 30_000L) {
                videoPlayedTracked = true
                trackVideoPlayed()
            }
        }

        // The flag is updated in the list at once and put back to item.isFavourite if the save
        // fails; related items are always saved on the default channel 2.
        fun toggleRelatedFavourite(item: RelatedMeditationUiModel) {
            val newFavouriteState = !item.isFavourite
            updateRelatedFavourite(item.id, newFavouriteState)
            viewModelScope.launch(ioDispatcher) {
                if (!saveFavourite(item.id, item.globalId, newFavouriteState)) {
                    updateRelatedFavourite(item.id, item.isFavourite)
                }
            }
        }

        /**
         * Adds the meditation to the member's favourites on the server (sounds of channel 39,
         * meditations of 2), or removes it by its global id; without a global id nothing is saved.
         */
        private suspend fun saveFavourite(
            id: Long,
            globalId: String?,
            isFavourite: Boolean,
            channelId: Long = 2L,
        ): Boolean {
            // Both adding and removing need the global id, so without one the call reports failure
            // and the caller rolls back.
            val gid = globalId ?: return false
            if (!isFavourite) return favouritesRepository.removeFavourites(arrayOf(gid))
            // A thrown error while adding counts as failure, the same as a false result.
            return runCatching { favouritesRepository.addMeditation(id.toInt(), channelId, 0L) }.getOrDefault(false)
        }

        fun trackMediaOpened(
            media: MediaUiModel,
            tracking: MediaOpenTrackingProperties = MediaOpenTrackingProperties(),
        ) {
            val isSound = media.playerType == PlayerType.SOUND
            val sectionType = tracking.sectionType
            val seriesId = tracking.seriesId
            val seriesName = tracking.seriesName
            val tabName = tracking.tabName
            val subTab = tracking.subTab
            val isQuest = tracking.isQuest
            analyticsHelper.analytics.track(
                "meditation_media_opened",
                HashMap<String, Any>().apply {
                    // The same SOUND test sets channel 39 with "sounds", or 2 with "meditations";
                    // content_type further tells video from audio meditations.
                    put("channel_id", if (isSound) 39L else 2L)
                    put("channel_name", if (isSound) "sounds" else "meditations")
                    put(
                        "content_type",
                        if (isSound) {
                            "sound"
                        } else if (media.isVideoMeditation()) {
                            "video"
                        } else {
                            "meditation"
                        }
                    )
                    put("author_name", media.author?.name.orEmpty())
                    put("author_id", media.author?.id.orEmpty())
                    put("duration", media.durationSeconds)
                    put("media_id", media.id)
                    put("media_name", media.title)
                    put("media_type", if (media.isVideoMeditation()) "video" else "audio")
                    // A blank tab name is reported as "meditations"; subtab is passed through as
                    // given.
                    put("tab", tabName.takeIf { it.isNotBlank() } ?: "meditations")
                    put("subtab", subTab)
                    put(
                        "source",
                        when (sectionType) {
                            "POPULAR_PICKS" -> "popular_picks"
                            "SEARCH" -> "search"
                            "RECOMMENDED_MEDITATIONS" -> "ml_section"
                            "TOP_RATED" -> "top_rated"
                            "ML_MEDITATIONS" -> "ml_section"
                            "FAVORITE_MEDITATIONS" -> "favorites"
                            "QUEST_PAGE" -> "quest_page"
                            "DEEPLINK" -> "deeplink"
                            "RECENT_MEDITATIONS" -> "recently_played"
                            "QUEST_RESOURCES_SUB_TAB" -> "quest_resources"
                            "AUTHOR_MEDITATIONS" -> "author_page"
                            "EXPLORE_FREE_MEDITATIONS" -> "explore_free_meditations"
                            "EVE_RECOMMENDATION" -> "eve_recommendations"
                            "OUTCOME_MEDITATIONS" -> "onramp-quiz-recommended"
                            "CURATED_SERIES" -> "curated_series"
                            else -> {
                                // A source counts as quest either from the explicit QUEST section
                                // or from the isQuest flag, whatever the section value is.
                                val isQuestSource = sectionType == "QUEST" || isQuest
                                // A blank section counts as series even without series data. For
                                // example, section "" with seriesId 0 reports "series" with
                                // series_id 0, while section "HOME" with seriesId 0 reports "HOME"
                                // unchanged.
                                val isSeries =
                                    isQuestSource ||
                                        (seriesId != 0L && seriesName.isNotBlank()) ||
                                        sectionType.isBlank()
                                // Quest and series sources also report the series they belong to.
                                if (isSeries) {
                                    // These keys are put while the source value is still being
                                    // worked out, so they are in the map before "source" is put.
                                    put("series_id", seriesId)
                                    put("series_name", seriesName)
                                }
                                when {
                                    isQuestSource -> "quest"
                                    isSeries -> "series"
                                    else -> sectionType
                                }
                            }
                        },
                    )
                },
            )
        }

        private fun trackVideoPlayed() {
            // Uses whatever media is in the state when the threshold is crossed.
            val media = _uiState.value.media ?: return
            analyticsHelper.analytics.track(
                "meditation_media_played",
                buildVideoProperties(media),
            )
        }

        private fun trackVideoCompleted() {
            val media = _uiState.value.media ?: return
            analyticsHelper.analytics.track(
                "meditation_media_completed",
                buildVideoProperties(media),
            )
        }

        // Always reports the meditations channel 2 and video types, because only video playback
        // calls this.
        private fun buildVideoProperties(media: MediaUiModel): HashMap<String, Any> =
            hashMapOf(
                "channel_id" to 2L,
                "channel_name" to "meditations",
                "media_id" to media.id,
                "media_name" to media.title,
                "author_name" to media.author?.name.orEmpty(),
                "author_id" to media.author?.id.orEmpty(),
                "duration" to media.durationSeconds,
                "content_type" to "video",
                "media_type" to "video",
            )

        // Public and free of side effects; it only reads the passed sets, so any caller can use it
        // to map items without changing the state.
        fun toUiModel(
            thisToUiModel: RelatedMeditation,
            favouriteIds: Set<String>,
            favouriteGids: Set<String>,
        ): RelatedMeditationUiModel {
            val id = thisToUiModel.id
            val globalId = thisToUiModel.globalId
            val title = thisToUiModel.title
            val authorName = thisToUiModel.authorName
            val coverUrl = thisToUiModel.coverUrl
            val durationSeconds = thisToUiModel.durationSeconds
            // Either key is enough. For example, id 42 counts as a favourite when "42" is in
            // favouriteIds, even if its global id is null.
            val isFavourite =
                id.toString() in favouriteIds || (globalId != null && globalId in favouriteGids)
            return RelatedMeditationUiModel(
                id = id,
                globalId = globalId,
                title = title,
                authorName = authorName,
                coverUrl = coverUrl,
                durationSeconds = durationSeconds,
                isFavourite = isFavourite,
            )
        }

        // Every list entry with this id is updated; entries that are not changed are kept as the
        // same objects.
        fun updateRelatedFavourite(id: Long, isFavourite: Boolean) {
            _uiState.update { state ->
                val updatedList =
                    state.relatedMeditations.map {
                        if (it.id == id) it.copy(isFavourite = isFavourite) else it
                    }
                state.copy(relatedMeditations = updatedList)
            }
        }

        // SOUND media is reported as "sound" and all other media as "meditation".
        fun trackBookmark(media: MediaUiModel, isFavourite: Boolean, sectionType: String) {
            trackBookmark(
                mediaId = media.id,
                mediaName = media.title,
                isSound = media.playerType == PlayerType.SOUND,
                isFavourite = isFavourite,
                sectionType = sectionType,
            )
        }

        private fun trackBookmark(
            mediaId: Long,
            mediaName: String,
            isSound: Boolean,
            isFavourite: Boolean,
            sectionType: String = "",
        ) {
            val event = if (isFavourite) "bookmark_added" else "bookmark_removed"
            val map =
                HashMap<String, Any>().apply {
                    put("media_id", mediaId)
                    put("media_name", mediaName)
                    put("content_type", if (isSound) "sound" else "meditation")
                    // Only the explore-free section adds a source; every other section sends the
                    // event without one.
                    if (sectionType == "EXPLORE_FREE_MEDITATIONS") {
                        put("source", "explore_free_meditations")
                    }
                }
            analyticsHelper.analytics.track(event, map)
        }
    

        // Members the universal player screen calls, over the ones above.

        /** The media-info sheet loads the related meditations when it opens. */
        fun onMediaInfoBottomSheetVisibleChange(visible: Boolean) {
            if (visible) fetchRelatedMeditations()
        }

        /** [isFavourite] is the state the user asks for; the media is toggled when it differs. */
        fun onFavoriteClick(isFavourite: Boolean) {
            // Calls toggleFavourite with no section, so the bookmark event has no source. With no
            // media the comparison is true, but toggleFavourite then returns without doing
            // anything.
            if (_uiState.value.media?.isFavourite != isFavourite) toggleFavourite()
        }

        fun onMxAudioIssueClicked(source: String) {
            // With no media loaded the report is dropped and no event is sent.
            val media = _uiState.value.media ?: return
            analyticsHelper.analytics.track(
                "audio_issue_reported",
                hashMapOf<String, Any>("media_id" to media.id, "media_name" to media.title, "source" to source),
            )
        }
    }
