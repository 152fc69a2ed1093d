/*
 * Runs a feed of shorts. Pages are loaded from the repository into a feed state flow, and the
 * feed's item list is mirrored into the injected ExoPlayer. A separate player state flow holds
 * per-item progress and replay lists, and a map holds optimistic reaction summaries keyed by short
 * id. Each new item list is observed and turned into player media items, with new items appended
 * when the list only grew. The UI drives paging, progress callbacks and scrub or resume calls.
 * Analytics events go to the analytics helper and media tracking goes to the tracking repository,
 * and the player is released when the view model is cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.TrackingV2Utils
import com.obdavex.mva.shorts.data.prefetch.ShortsMediaPrefetcher
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.shorts.domain.model.ShortsCtaTarget
import com.obdavex.mva.shorts.domain.model.ShortsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShortsViewModel @Inject constructor(
    application: Application,
    private val repo: ShortsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val trackingRepo: TrackingV2Repository,
    override val analytics: AnalyticsHelper,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val prefetcher: ShortsMediaPrefetcher,
    val player: ExoPlayer
) : AndroidViewModel(application), ShortsAnalyticsTracker {
    /**
     * The feed starts in its loading state with no shorts; loadShorts or onLoadFailed clears the
     * loading flag.
     */
    private val _feedState =
        MutableStateFlow(ShortsUiState(true, 0, emptyList(), false, 0, 1, 10, false, true))
    /**
     * The progress and replay lists start empty. loadShorts sizes them to one entry per short, and
     * loadNextPage grows them by the same count as the feed, so they stay index-aligned with the
     * items.
     */
    private val _playerState =
        MutableStateFlow(ShortsPlaceholderState(true, emptyList(), false, emptyList(), false, false, false))
    private val _events = MutableLiveData<Event<ShortsUiEvent>>()
    /**
     * Optimistic reaction summaries keyed by short id. toggleLike reads these before it falls back
     * to the short's own reaction.
     */
    private val _reactions =
        MutableStateFlow<Map<String, ShortsModel.ReactionSummary>>(
            emptyMap()
        )
    private val _reactionRequests =
        MutableStateFlow<String?>(null)

    val feedState: StateFlow<ShortsUiState> = _feedState
    /**
     * This is the same flow as feedState under a second name; eventsFlow likewise shares the
     * events LiveData.
     */
    val uiState: StateFlow<ShortsUiState> = _feedState
    val events: LiveData<Event<ShortsUiEvent>> = _events
    val eventsFlow: LiveData<Event<ShortsUiEvent>> = _events
    val dispatcher: CoroutineDispatcher = ioDispatcher
    var loadJob: Job? = null
    val playerState: StateFlow<ShortsPlaceholderState> = _playerState
    val reactions: StateFlow<Map<String, ShortsModel.ReactionSummary>> = _reactions
    val reactionRequests: StateFlow<String?> = _reactionRequests

    /**
     * Position in milliseconds that last fired a media tracking event. onPlaybackProgress measures
     * movement from this value.
     */
    private var lastReportedPosition = 0f
    /**
     * Evaluated once on first access, so a later flag change does not affect this view model.
     */
    val autoPlayEnabled: Boolean by lazy { isFeatureEnabled.invoke(FeatureFlag.SHORT_AUTOPLAY) }
    /**
     * Records whether the player was playing when a scrub began. It is null when no scrub is
     * pending, and resumePlayback consumes it.
     */
    private var pendingResumePlayback: Boolean? = null
    /**
     * Set by resumePlayback and consumed by the next first non-empty media list in
     * handleMediaItemsUpdated.
     */
    var pendingPlayFromStart: Boolean = false
    var savedState: ShortsSavedState? = null
    var stateRestored: Boolean = false
    /**
     * Holds at most one in-flight reaction request per short id, so a newer toggle cancels the
     * older one.
     */
    private val reactionJobs = ConcurrentHashMap<String, Job>()

    init {
        observeShorts()
    }

    private fun observeShorts() {
        // Kept across emissions so each update knows which list the player was last given.
        var lastPublishedItems: List<ShortsModel> = emptyList()
        feedState
            .map { it.items }
            .distinctUntilChanged()
            .onEach { items ->
                if (items !== lastPublishedItems) {
                    val previousItems = lastPublishedItems
                    lastPublishedItems = items
                    handleMediaItemsUpdated(previousItems, items)
                }
            }
            .launchIn(viewModelScope)
    }

    fun updatePlayerState(
        isPlaying: Boolean? = null,
        showPauseIcon: Boolean? = null,
        isMuted: Boolean? = null,
        isBuffering: Boolean? = null
    ) {
        // A null argument keeps its current value, so callers change only the fields they pass.
        _playerState.update { current ->
            current.copy(
                isPlaying = isPlaying ?: current.isPlaying,
                showPauseIcon = showPauseIcon ?: current.showPauseIcon,
                isMuted = isMuted ?: current.isMuted,
                isBuffering = isBuffering ?: current.isBuffering
            )
        }
    }

    override fun getProgressSource(): ShortsPlaceholderState {
        return playerState.value
    }

    fun updateReactionSummary(
        shortId: String,
        isLiked: Boolean,
        summary: ShortsModel.ReactionSummary
    ) {
        // Example: with a count of 4, liking gives 5 and unliking gives 3. Unliking at 0 stays at
        // 0 rather than going negative.
        val previousCount = summary.totalCount
        val updatedCount = when {
            isLiked -> previousCount + 1
            previousCount > 0 -> previousCount - 1
            else -> 0
        }
        val updatedSummary = ShortsModel.ReactionSummary(isLiked, updatedCount)
        // Only this short's entry is replaced; the summaries of other shorts are kept.
        _reactions.update { current ->
            current + (shortId to updatedSummary)
        }
    }

    fun launchReactionRequest(
        shortId: String,
        isLiked: Boolean,
        requestBody: ShortsModel.ReactionSummary
    ) {
        // Cancelling the previous job first means only the latest toggle for this short can roll
        // its summary back.
        val previous = reactionJobs[shortId]
        previous?.cancel()
        val newJob = viewModelScope.launch(ioDispatcher) {
            // The repository call carries the new like state for this short.
            runCatching {
                repo.fetchShorts(shortId, isLiked)
            }.onFailure { throwable ->
                if (throwable !is CancellationException) {
                    // Restore the summary shown before the optimistic update
                    _reactions.update { current -> current + (shortId to requestBody) }
                }
            }
        }
        reactionJobs[shortId] = newJob
    }

    fun onShortReached(index: Int) {
        val state = feedState.value
        // The final screen is shown once. This requires that the last index (or beyond) is
        // reached, no page is loading, no pages remain, and the screen was not shown before.
        if (state.items.isNotEmpty() && index >= state.items.lastIndex
            && !state.isLoadingMore && !state.hasMorePages && !feedState.value.finalScreenShown
        ) {
            // The flag is set before logging, so later calls with the same state do not log the
            // screen again.
            _feedState.update { current -> current.copy(finalScreenShown = true) }
            val params = hashMapOf<String, Any?>("screen_name" to "shorts_final_screen")
            (analytics as AnalyticsHelperImpl).tracker.logEvent("screen_viewed", params)
        }
    }

    fun trackDestinationAssetClicked(model: ShortsModel, position: Int, screenName: String) {
        // If there is no mapped action, no replay count for the position, or no completion data,
        // the event is dropped without logging.
        val action = ShortsCtaMapper.toActionInfo(model) ?: return
        val replays = getReplays(position) ?: return
        val (percentage, seconds) = completionProgress(model, position) ?: return
        // Each action maps to a destination type, id, name and optional link. An external URL has
        // no id and uses the CTA text as its name, and a generic resource without a URL gets an
        // empty id.
        val destination = when (action) {
            is LegacyQuest -> DestinationInfo("quest", action.quest.id.toString(), action.quest.name, null)
            is FlexibleShortsCta -> {
                val cta = action.cta
                when (val target = cta.target) {
                    is ShortsCtaTarget.Quest ->
                        DestinationInfo("quest", target.id.toString(), target.title, null)
                    is ShortsCtaTarget.Page ->
                        DestinationInfo("lesson", target.pageId.toString(), target.title, null)
                    is ShortsCtaTarget.Series ->
                        DestinationInfo("series", target.channelId.toString(), target.title, null)
                    is ShortsCtaTarget.ExternalUrl ->
                        DestinationInfo("external", null, cta.text, target.url)
                    is ShortsCtaTarget.GenericResource ->
                        DestinationInfo("resource", cta.url ?: "", target.title, null)
                }
            }
        }
        val params = ShortsAnalyticsTracker.shortEventParams(model)
        params["percentage_completion"] = percentage
        params["seconds_completion"] = seconds
        params["replays"] = replays
        params["destination_asset_type"] = destination.assetType
        // A missing id is sent as the text null rather than omitted, while the link key is only
        // added when a link exists.
        params["destination_media_id"] = destination.mediaId ?: "null"
        params["destination_media_name"] = destination.mediaName
        destination.mediaLink?.let { params["destination_media_link"] = it }
        params["screen_name"] = screenName
        (analytics as AnalyticsHelperImpl).tracker.logEvent("shorts_destination_asset_clicked", params)
    }

    fun seekWithinShort(progress: Float, index: Int) {
        // Applies only while a scrub started by pauseShort is active, and only for an index that
        // has a progress slot.
        if (!_playerState.value.isScrubbing || index !in _playerState.value.progressItems.indices) return
        val clamped = progress.coerceIn(0f, 1f)
        // ExoPlayer reports an unknown duration as a negative value. That counts as 0, so the bar
        // still moves but no seek is made.
        val durationMs = player.duration.takeIf { it >= 0 } ?: 0L
        // Example: a 20000 ms duration at progress 0.25 seeks to 5000 ms and records 15000 ms
        // remaining.
        val seekPositionMs = (durationMs * clamped).toLong()

        _playerState.update { state ->
            val updatedList = state.progressItems.toMutableList().apply {
                this[index] = ShortsProgressItem(clamped, durationMs - seekPositionMs)
            }
            state.copy(progressItems = updatedList)
        }

        if (durationMs > 0) {
            player.seekTo(seekPositionMs)
        }
    }

    fun resumePlayback() {
        // Ignored unless a scrub started by pauseShort is in progress.
        if (!_playerState.value.isScrubbing) return
        _playerState.update { state ->
            state.copy(isScrubbing = false)
        }
        // Lets the next first non-empty media list in handleMediaItemsUpdated start playing from
        // the beginning.
        pendingPlayFromStart = true
        // Playback restarts only if it was running when the scrub began; the saved flag is cleared
        // either way.
        if (pendingResumePlayback == true) {
            player.play()
        }
        pendingResumePlayback = null
    }

    fun pauseShort(index: Int) {
        if (index !in _playerState.value.progressItems.indices) return
        // Captured before pausing, because pausing changes isPlaying.
        pendingResumePlayback = player.isPlaying
        _playerState.update { state ->
            state.copy(isScrubbing = true)
        }
        player.pause()
    }

    private fun handleMediaItemsUpdated(
        previous: List<ShortsModel>,
        updated: List<ShortsModel>
    ) {
        if (updated.isEmpty()) return
        // Only new items are appended when the player still holds exactly the previous count and
        // the new list starts with the same URLs in the same order, which leaves the current
        // playback alone. Otherwise the whole list is replaced, starting at the selected index
        // from position 0.
        if (previous.isNotEmpty() && player.mediaItemCount == previous.size
            && updated.take(previous.size).map { it.media.url } == previous.map { it.media.url }
        ) {
            player.addMediaItems(updated.drop(previous.size).map { MediaItem.fromUri(it.media.url) })
        } else {
            player.setMediaItems(updated.map { MediaItem.fromUri(it.media.url) }, feedState.value.selectedIndex, 0L)
        }
        // Prepared after either kind of change.
        player.prepare()
        // Playback from the start happens only for the first non-empty list after a scrub resume,
        // with autoplay enabled; the pending flag is then consumed.
        val shouldPlayFromStart = pendingPlayFromStart
            && previous.isEmpty()
            && updated.isNotEmpty()
            && autoPlayEnabled
        if (shouldPlayFromStart) {
            player.seekToDefaultPosition(0)
            player.play()
            pendingPlayFromStart = false
        }
    }

    fun prefetchNearbyMedia(centerIndex: Int) {
        val items = feedState.value.items
        if (items.isEmpty()) return

        val prefetchUrls = mutableListOf<String>()
        // Alternate between the next and the previous items, nearest first
        val maxOffset = max(PREFETCH_AHEAD, PREFETCH_BEHIND)
        // Example: with 5 ahead and 2 behind around index 10, the order is 11, 9, 12, 8, 13, 14,
        // 15. Indexes outside the list are skipped.
        for (offset in 1..maxOffset) {
            if (offset <= PREFETCH_AHEAD) {
                items.getOrNull(centerIndex + offset)?.let { prefetchUrls.add(it.media.url) }
            }
            if (offset <= PREFETCH_BEHIND) {
                items.getOrNull(centerIndex - offset)?.let { prefetchUrls.add(it.media.url) }
            }
        }
        // The prefetcher is not called when no neighbour exists.
        if (prefetchUrls.isEmpty()) return

        prefetcher.prefetch(prefetchUrls)
    }

    fun onCtaClicked(short: ShortsModel) {
        // No mapped action means no event. A legacy quest opens by its id, and a flexible CTA
        // passes its target on.
        when (val action = ShortsCtaMapper.toActionInfo(short) ?: return) {
            is LegacyQuest -> emitEvent(ShortsUiEventOpenQuest(questId = action.quest.id))
            is FlexibleShortsCta -> emitEvent(OpenCta(target = action.cta.target))
        }
    }

    fun onPlaybackProgress(index: Int, positionMs: Long, durationMs: Long) {
        // Progress is frozen while scrubbing so player callbacks do not overwrite the position
        // being dragged.
        if (_playerState.value.isScrubbing || index !in _playerState.value.progressItems.indices) return

        _playerState.update { state ->
            val progressItem = when {
                // A position equal to a nonzero duration marks the item complete, and a position
                // of 0 leaves the entry as it was. Otherwise the fraction is position over
                // duration: for example, 3000 of 12000 ms gives 0.25 with 9000 ms left.
                positionMs != 0L && positionMs == durationMs -> ShortsProgressItem(1f, 0L)
                positionMs == 0L -> state.progressItems[index]
                else -> ShortsProgressItem(
                    position = positionMs.toFloat() / durationMs,
                    durationRemaining = (durationMs - positionMs)
                )
            }
            val updatedList = state.progressItems.toMutableList().apply {
                this[index] = progressItem
            }
            state.copy(progressItems = updatedList)
        }

        val short = feedState.value.items.getOrNull(index)
        val positionFloat = positionMs.toFloat()
        val delta = positionFloat - lastReportedPosition
        // Tracking also needs a numeric short id, a nonzero position and a nonzero media duration.
        val shortIdInt = short?.id?.toIntOrNull()
        // Fire position-based tracking only if the position moved
        // by at least 30 seconds (either direction) since the last report.
        if (short != null && shortIdInt != null
            && positionFloat != 0F && short.media.duration != 0.0
            && !(abs(delta) < 30_000f)
        ) {
            // The reference point moves only when an event fires. For example, after a report at
            // 45000 ms, the next report needs 75000 ms or more, or 15000 ms or less.
            lastReportedPosition = positionFloat
            // The context map for the numeric id and the played-asset map are merged into one
            // payload, which is sent on the IO dispatcher.
            val contextStates = TrackingV2Utils.getContextMap(
                shortIdInt,
                CONTEXT_TYPE_MEDIA
            )
            contextStates.putAll(
                TrackingV2Utils.getAssetsPlayedMap(
                    short.media.duration,
                    positionFloat,
                    short.media.id
                )
            )
            viewModelScope.launch(context = ioDispatcher) {
                trackingRepo.track(listOf(contextStates))
            }
        }
    }

    /**
     * Shows the stored shorts at once (refreshed in the background), or the first remote page when
     * nothing is stored; [initialPage] is clamped into the list.
     */
    suspend fun loadShorts(initialPage: Int) {
        // Only the first stored snapshot is taken; later stored emissions do not update the feed
        // here.
        val localShorts = repo.observeShorts().first()
        val shorts = localShorts.ifEmpty { repo.getShortsPage(1, feedState.value.pageSize).shorts }
        // Example: initialPage 7 with 5 shorts gives index 4. With no shorts, the upper bound
        // falls to 0.
        val index = initialPage.coerceIn(0, (shorts.size - 1).coerceAtLeast(0))
        // The progress and replay lists are rebuilt with one fresh entry per short.
        _playerState.update { it.copy(progressItems = shorts.map { ShortsProgressItem() }, replays = shorts.map { 0 }) }
        _reactions.update { current -> current + shorts.associate { it.id to it.reaction } }
        _feedState.update {
            // A first list shorter than the page size means no further pages. The page counter is
            // set to 1 whether the shorts were stored or fetched.
            it.copy(isLoading = false, shorts = shorts, selectedIndex = index, currentPage = 1, hasMorePages = shorts.size >= it.pageSize)
        }
        prefetchNearbyMedia(index)
        if (localShorts.isNotEmpty()) {
            // The refresh result is not read here, and any failure is swallowed.
            viewModelScope.launch(ioDispatcher) { runCatching { repo.refreshShorts() } }
        }
    }

    fun onLoadFailed() {
        _feedState.update { it.copy(isLoading = false) }
        // Ends loading and posts a one-time error event.
        emitEvent(ShortsUiEventError)
    }

    fun onPageSelected(index: Int) {
        _feedState.update { it.copy(selectedIndex = index) }
        // Seeks only to an index the player already holds and is not already on; a later index
        // becomes reachable once its media items are added.
        if (index < player.mediaItemCount && index != player.currentMediaItemIndex) {
            player.seekToDefaultPosition(index)
        }
        prefetchNearbyMedia(index)
        onShortReached(index)
        // Reaching the last short asks for the next page, and loadNextPage ignores the call while
        // loading or when no pages remain.
        if (feedState.value.items.isNotEmpty() && index >= feedState.value.items.lastIndex) loadNextPage()
    }

    /**
     * Asks for the page after the last one loaded once the last short is reached, while pages
     * remain; its shorts not loaded yet go after the others. A page with no new short leaves no
     * more pages, and a failed one leaves the page counter as it was.
     */
    fun loadNextPage() {
        val state = feedState.value
        // The loading flag set on the next line stops a second request until this one finishes.
        if (state.isLoadingMore || !state.hasMorePages) return
        _feedState.update { it.copy(isLoadingMore = true) }
        viewModelScope.launch(ioDispatcher) {
            // A failed request becomes null. The page number and page size come from the snapshot
            // taken before launch.
            val page = runCatching { repo.getShortsPage(state.currentPage + 1, state.pageSize) }.getOrNull()
            val loadedIds = feedState.value.items.map { it.id }.toSet()
            // Ids already in the feed are dropped so a short loaded earlier is not appended again.
            val newShorts = page?.shorts.orEmpty().filterNot { it.id in loadedIds }
            // Progress and replays grow by the same count as the feed.
            _playerState.update {
                it.copy(progressItems = it.progressItems + newShorts.map { ShortsProgressItem() }, replays = it.replays + newShorts.map { 0 })
            }
            _reactions.update { current -> current + newShorts.associate { it.id to it.reaction } }
            _feedState.update {
                // A failure only clears the loading flag. Example: with currentPage 1, page 2
                // returns 10 shorts of which 3 are new, so 3 are appended, more pages remain and
                // currentPage becomes 2. If all 10 were already loaded, hasMorePages turns false
                // but currentPage still advances.
                if (page == null) it.copy(isLoadingMore = false) else it.copy(
                    isLoadingMore = false, shorts = it.shorts + newShorts, hasMorePages = newShorts.isNotEmpty(),
                    currentPage = if (page.shorts.isEmpty()) it.currentPage else it.currentPage + 1,
                )
            }
            // Prefetch and the final-screen check run again, because the new items change which
            // neighbours exist and whether the end was reached.
            prefetchNearbyMedia(feedState.value.selectedIndex)
            onShortReached(feedState.value.selectedIndex)
        }
    }

    /** Likes or unlikes [short] at once; the request rolls it back if it fails. */
    fun toggleLike(short: ShortsModel) {
        // The local map takes precedence over the short's own reaction, so repeated toggles build
        // on the optimistic value.
        val current = reactions.value[short.id] ?: short.reaction
        val makeLike = !current.viewerReacted
        updateReactionSummary(short.id, makeLike, current)
        // The pre-toggle summary is passed as the value to restore if the request fails.
        launchReactionRequest(short.id, makeLike, current)
    }

    fun emitEvent(event: ShortsUiEvent) {
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread.
        _events.postValue(Event(event))
    }

    override fun getShorts(): List<ShortsModel> = feedState.value.items

    override fun getReplays(position: Int): Int? {
        // Returns null for a position without a replay slot, which makes
        // trackDestinationAssetClicked skip its event.
        return playerState.value.replays.getOrNull(position)
    }

    override fun onCleared() {
        super.onCleared()
        // The injected player is released here, so nothing may use it after the view model is
        // cleared.
        player.release()
    }

    companion object {
        private const val PREFETCH_AHEAD = 5
        private const val PREFETCH_BEHIND = 2
        private const val CONTEXT_TYPE_MEDIA = "Media"
    }
}
