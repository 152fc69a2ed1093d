/*
 * Hosts meditation playback for two kinds of media: audio, driven through MVAudioPlayerViewModel's
 * player, and video meditations, played in an embedded Bitmovin player. onCreate reads the intent
 * extras, starts a telemetry session and an observability session, then loads the media from
 * offline extras, from the player that is already running, or by a fetch by id. The Compose tree
 * picks the audio screen or the video view from the loaded media. Player state and Bitmovin events
 * become TrackProgressViewModel signals, and the end of playback goes through
 * handleMeditationCompleted. The flags completionHandled, telemetrySessionEnded and
 * observabilitySessionEnded keep each completion and each session end to a single run, and
 * teardown in onStop and onDestroy depends on them.
 */
package com.obdavex.mva.audio.presentation.ui.v2

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.audio.presentation.model.AuthorUiModel
import com.obdavex.mva.audio.presentation.model.MediaOpenTrackingProperties
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.bitmovinplayer.presentation.extensions.enterPictureInPictureIfEligible
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.bitmovinplayer.presentation.view.CustomFullscreenHandler
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.sendMembershipPurchaseFlowBroadcast
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.CompletionTrigger
import unnamed.Dimens
import unnamed.MeditationPerfTracker
import unnamed.MeditationVideoPlayerView
import unnamed.PlaybackBuffering
import unnamed.PlaybackEnded
import unnamed.PlaybackFailed
import unnamed.PlaybackPaused
import unnamed.PlaybackReleased
import unnamed.PlaybackStarted
import unnamed.PlayerTelemetry
import com.obdavex.mva.audio.presentation.model.PlayerType
import unnamed.SessionOutcome
import unnamed.SessionStartParams
import unnamed.TrackProgressState
import unnamed.TrackProgressViewModel
import unnamed.UniversalAudioPlayerScreen
import unnamed.UniversalAudioPlayerToolBar

@AndroidEntryPoint
class MVUniversalAudioPlayerActivity : Hilt_MVUniversalAudioPlayerActivity() {

    /**
     * Intent and saved-state keys; the offline keys are read by readOfflineMediaFromExtras, and
     * the two public ones can also be set or read from outside this class.
     */
    companion object {
        const val EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS = "EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS"
        const val EXTRA_OFFLINE_PLAYER_TYPE = "EXTRA_OFFLINE_PLAYER_TYPE"
        private const val EXTRA_OFFLINE_MEDIA_TITLE = "EXTRA_OFFLINE_MEDIA_TITLE"
        private const val EXTRA_OFFLINE_DESCRIPTION = "EXTRA_OFFLINE_DESCRIPTION"
        private const val EXTRA_OFFLINE_COVER_URL = "EXTRA_OFFLINE_COVER_URL"
        private const val EXTRA_OFFLINE_MEDIA_URL = "EXTRA_OFFLINE_MEDIA_URL"
        private const val EXTRA_OFFLINE_AUTHOR_NAME = "EXTRA_OFFLINE_AUTHOR_NAME"
        private const val EXTRA_OFFLINE_GLOBAL_ID = "EXTRA_OFFLINE_GLOBAL_ID"
        private const val EXTRA_OFFLINE_AMBIENT_MEDIA_ID = "EXTRA_OFFLINE_AMBIENT_MEDIA_ID"
        private const val EXTRA_OFFLINE_AMBIENT_MEDIA_URL = "EXTRA_OFFLINE_AMBIENT_MEDIA_URL"
        private const val EXTRA_OFFLINE_AMBIENT_TITLE = "EXTRA_OFFLINE_AMBIENT_TITLE"
        private const val EXTRA_OFFLINE_AMBIENT_COVER_URL = "EXTRA_OFFLINE_AMBIENT_COVER_URL"
        private const val EXTRA_IS_INLINE_AUDIO = "EXTRA_IS_INLINE_AUDIO"
        private const val KEY_SECTION_TYPE = "sectionType"
        private const val KEY_SERIES_ID = "seriesId"
        private const val KEY_SERIES_NAME = "seriesName"
        private const val KEY_TAB_NAME = "tabName"
        private const val KEY_SUB_TAB_NAME = "subTab"
        private const val KEY_IS_QUEST = "isQuest"
        /**
         * How long fetchMediaFromCurrentPlayer waits for the running player to report a numeric
         * media id before the activity finishes (10 seconds).
         */
        private const val RESOLVE_MEDIA_ID_TIMEOUT_MS = 10_000L
        /**
         * Saved in onSaveInstanceState and restored in onCreate, so a recreated activity reports
         * to the same telemetry session.
         */
        private const val STATE_TELEMETRY_SESSION_ID = "telemetry_session_id"
    }

    /**
     * Test-only overrides: when set, they are returned by `bitmovinPlayerViewModel` /
     * `trackProgressViewModel` instead of the view models resolved by the delegates.
     */
    @VisibleForTesting
    internal var bitmovinPlayerViewModelOverride: BitmovinPlayerViewModel? = null
    @VisibleForTesting
    internal var trackProgressViewModelOverride: TrackProgressViewModel? = null

    /**
     * Activity-scoped view models, kept across configuration changes.
     */
    val audioPlayerControlViewmodel: MVAudioPlayerViewModel by viewModels()
    val mediaResourceViewModel: MediaResourceViewModel by viewModels()
    private val _trackProgressViewModel: TrackProgressViewModel by viewModels()
    private val _bitmovinPlayerViewModel: BitmovinPlayerViewModel by viewModels()

    /**
     * The override is checked on every access, so a test can set it at any time before the
     * property is read.
     */
    val bitmovinPlayerViewModel: BitmovinPlayerViewModel
        get() = bitmovinPlayerViewModelOverride ?: _bitmovinPlayerViewModel

    val trackProgressViewModel: TrackProgressViewModel
        get() = trackProgressViewModelOverride ?: _trackProgressViewModel

    /**
     * Set once per media by handleMeditationCompleted and cleared by resetForNewMedia; it picks
     * the session outcome, stops onDestroy from releasing the player and sending the abandoned
     * broadcast, and makes onStop finish the activity.
     */
    private var completionHandled = false
    /**
     * Stays 0 until the user picks a timer; handleSoundTimerExpired reports this value.
     */
    private var lastSetTimerMinutes: Int = 0
    @Inject
    lateinit var meditationTelemetry: MeditationPerfTracker
    @VisibleForTesting
    internal var telemetrySessionId: String = UUID.randomUUID().toString()
    /**
     * One-shot guard so endTelemetrySession reports only the first outcome for each session id.
     */
    private var telemetrySessionEnded = false
    @Inject
    lateinit var observabilityManager: PlayerTelemetry
    /**
     * One-shot guard for endObservabilitySession; startOtelObservabilitySession clears it when a
     * new session begins.
     */
    private var observabilitySessionEnded = false
    private var isFromNotification = false
    /**
     * Null until it comes from the extras, from the running player, or from the first loaded media
     * (see observeViewModel).
     */
    var mediaId: Long? = null
    /**
     * Total milliseconds of active video play; mediaStartTimeStamp below is the wall-clock start
     * of the current run and is 0 while no run is open.
     */
    private var mediaSessionTimeStamp: Long = 0
    private var mediaStartTimeStamp: Long = 0
    var trackingProperties = MediaOpenTrackingProperties()
    @Inject
    lateinit var loginModule: LoginModule

    /**
     * Arms only when idle, so repeated Playing events do not move the start of an open run.
     */
    private fun armVideoPlayClock() { if (mediaStartTimeStamp == 0L) mediaStartTimeStamp = System.currentTimeMillis() }
    /**
     * Closes the open run: a start at 10,000 and a call at 25,000 add 15,000 ms and reset the
     * start to 0, so a second call adds nothing.
     */
    fun calculateActualMediaPlayTime() { if (mediaStartTimeStamp == 0L) return; mediaSessionTimeStamp += System.currentTimeMillis() - mediaStartTimeStamp; mediaStartTimeStamp = 0L }
    /**
     * Reports COMPLETED if completion was handled, otherwise ABANDONED, with the tracked elapsed
     * time; it runs from onStop, onDestroy and resetForNewMedia, and only the first call counts.
     */
    private fun endObservabilitySession() { if (observabilitySessionEnded) return; observabilitySessionEnded = true; observabilityManager.endSession(if (completionHandled) SessionOutcome.COMPLETED else SessionOutcome.ABANDONED, trackProgressViewModel.getElapsedMillis()) }
    private fun endTelemetrySession(outcome: String) { if (telemetrySessionEnded) return; telemetrySessionEnded = true; meditationTelemetry.endSessionForOwner(outcome, telemetrySessionId) }

    /**
     * Used when a notification opens the player without a media id: it connects to the running
     * player and takes the first UI state whose currentMediaId parses as a Long, skipping
     * non-numeric ids.
     */
    private fun fetchMediaFromCurrentPlayer() {
        audioPlayerControlViewmodel.connectToPlayer()
        lifecycleScope.launch {
            // Waits for the running player to report its media, giving up after the timeout.
            val resolvedMediaId = withTimeoutOrNull(RESOLVE_MEDIA_ID_TIMEOUT_MS) {
                audioPlayerControlViewmodel.getUiState().map { it.currentMediaId.toLongOrNull() }.filterNotNull().first()
            }
            // No id within the timeout leaves nothing to show, so the activity closes.
            if (resolvedMediaId == null) {
                finish()
                return@launch
            }
            mediaId = resolvedMediaId
            // The observability start skipped in onCreate (notification with no id) can now run,
            // since mediaId is set.
            startOtelObservabilitySession(false)
            mediaResourceViewModel.fetchStandaloneMedia(mediaId = resolvedMediaId, trackingProperties = trackingProperties)
        }
    }

    /**
     * Runs once per media. It ends telemetry as "finished", records the completion, then either
     * closes (offline or inline audio) or opens the completion screen. The activity does not
     * finish here on success; onStop sees completionHandled and finishes it once the new screen
     * covers it.
     */
    private fun handleMeditationCompleted(trigger: CompletionTrigger = CompletionTrigger.PLAYBACK_ENDED) {
        if (completionHandled) return
        completionHandled = true
        endTelemetrySession("finished")
        val mediaUi = mediaResourceViewModel.uiState.value.media
        // Total duration is converted to milliseconds: 600 seconds gives 600,000, and unknown
        // media gives 0.
        observabilityManager.recordCompletion(trigger, trackProgressViewModel.getElapsedMillis(), (mediaUi?.durationSeconds ?: 0) * 1000L)
        val isOfflineMode = intent.extras?.getBoolean(EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS, false) ?: false
        val isInlineAudio = intent.extras?.getBoolean(EXTRA_IS_INLINE_AUDIO, false) ?: false
        // Offline and inline audio skip the completion screen and release the player straight
        // away.
        if (isOfflineMode || isInlineAudio) { audioPlayerControlViewmodel.releasePlayer(); finish(); return }
        val currentMediaId = mediaId
        // Without an id the completion screen has nothing to open, so the activity just closes.
        if (currentMediaId == null) {
            finish()
            return
        }
        val uiState = mediaResourceViewModel.uiState.value
        val media = uiState.media
        val isSoundType = uiState.playerType == PlayerType.SOUND
        // If building or starting the completion intent throws, the activity closes instead.
        try {
            val completionIntent = Intent(this, MeditationCompletionActivity::class.java)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_MEDIA_ID", currentMediaId)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_TITLE", media?.title)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_COVER_URL", media?.coverUrl)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_AUTHOR", media?.authorName)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_AUTHOR_ID", media?.author?.id)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_GLOBAL_ID", media?.globalId)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_IS_FAVOURITE", media?.isFavourite ?: false)
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_IS_SOUND", isSoundType)
            // Video meditations report the accumulated active play time; others the tracked elapsed time.
            val completionDurationMs = if (media?.isVideoMeditation() == true) {
                mediaSessionTimeStamp
            } else {
                trackProgressViewModel.getElapsedMillis()
            }
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_DURATION_MS", completionDurationMs)
            // Total length in seconds, or 0L when the media is unknown.
            completionIntent.putExtra("EXTRA_MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS", media?.durationSeconds ?: 0L)
            startActivity(completionIntent)
        } catch (_: Exception) { finish() }
    }

    /**
     * Maps an audio player update to one tracking signal. Ended is checked first, so an ended
     * state counts as completion even if playing is true. Otherwise playing starts the session
     * (when the id is known) and signals start, Buffering signals buffering, and any other state
     * counts as paused.
     */
    fun handlePlayerStateUpdate(playing: Boolean, playerState: PlayerState, positionMs: Long) {
        when {
            playerState == PlayerState.Ended -> { trackProgressViewModel.onSignal(PlaybackEnded); handleMeditationCompleted() }
            playing -> {
                mediaId?.let { trackProgressViewModel.startSession(it.toString()) }
                trackProgressViewModel.onSignal(PlaybackStarted)
            }
            playerState == PlayerState.Buffering -> trackProgressViewModel.onSignal(PlaybackBuffering)
            else -> trackProgressViewModel.onSignal(PlaybackPaused)
        }
    }

    /**
     * Starts five collectors in lifecycleScope; they run until the activity is destroyed.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            // Every audio player UI state is turned into a tracking signal by
            // handlePlayerStateUpdate.
            audioPlayerControlViewmodel.getUiState().map { it.playerUIState }.collect { state ->
                handlePlayerStateUpdate(state.playing, state.playerState, state.currentMediaPosTimeStampInMillis)
            }
        }
        lifecycleScope.launch {
            // Any emission with loaded media that passes shouldRedirectToSubscription opens the
            // purchase flow and finishes.
            mediaResourceViewModel.uiState.collect { uiState ->
                val media = uiState.media ?: return@collect
                if (shouldRedirectToSubscription(media)) showSubscription()
            }
        }
        lifecycleScope.launch {
            // Takes the id of the loaded media only while no id is known, so an id from the extras
            // or the player is never overwritten.
            mediaResourceViewModel.uiState.map { it.media?.id }.distinctUntilChanged().collect { id ->
                if (id != null && mediaId == null) mediaId = id
            }
        }
        lifecycleScope.launch {
            // Each favourite toggle is announced with an app broadcast.
            mediaResourceViewModel.favouriteToggled.collect { sendBroadcast("action_favourite_content") }
        }
        lifecycleScope.launch {
            // When the audio player gives up recovering, the activity closes.
            audioPlayerControlViewmodel.recoveryExhausted.collect { finish() }
        }
    }

    // --- Composable rendering ---

    @Composable
    private fun renderScreen(isOfflineOpenedFromDownloads: Boolean, isFavouriteVideoMeditationEnabled: Boolean) {
        // The player is always rendered in the dark theme.
        MVTheme(darkTheme = true) { renderContent(isOfflineOpenedFromDownloads = isOfflineOpenedFromDownloads, isFavouriteVideoMeditationEnabled = isFavouriteVideoMeditationEnabled) }
    }

    /**
     * Picks the UI from the current media: the audio screen while media is still null or not a
     * video meditation, otherwise the Bitmovin video view with its own toolbar.
     */
    @Composable
    private fun renderContent(isOfflineOpenedFromDownloads: Boolean, isFavouriteVideoMeditationEnabled: Boolean) {
        val mediaUi by mediaResourceViewModel.uiState.collectAsStateWithLifecycle()
        val media = mediaUi.media

        // The loading state (media null) also shows the audio screen.
        if (media == null || !media.isVideoMeditation()) {
            UniversalAudioPlayerScreen(
                mediaResourceViewModel,
                audioPlayerControlViewmodel,
                isFromNotification,
                isOfflineOpenedFromDownloads,
                amplitudeHelper.isFeatureFlagEnabled("tns-android-favourite-video-meditation"),
                trackingProperties.sectionType,
                { handleSoundTimerExpired() },
                { minutes -> onTimerSelected(minutes) },
                { dispatchBackPress() },
            )
            // An early return ends this composable, so nothing below is composed for audio.
            return
        }
        val bitmovinState by bitmovinPlayerViewModel.playerUiState.collectAsStateWithLifecycle()
        // A missing video URL is passed on as an empty string.
        val videoUrl = media.videoUrl ?: ""
        val mediaIdText = media.id.toString()
        // Keyed on URL and id, so the media is loaded again only when they change, not on every
        // recomposition.
        LaunchedEffect(videoUrl, mediaIdText) { bitmovinPlayerViewModel.loadMedia(mediaIdText, videoUrl) }
        // Listeners are attached only once the player is ready; keying on the player instance
        // detaches them from an old player and attaches them to a new one.
        if (bitmovinState.isReady) { DisposableEffect(bitmovinState.player) { registerPlayerListeners(bitmovinState, mediaIdText, this) } }
        // Back saves the playback position and closes, the same as the close button.
        BackHandler { onCloseRequested() }
        // remember keeps one handler across recompositions; leaving fullscreen saves progress and
        // closes the player.
        val fullscreenHandler = remember { CustomFullscreenHandler(isFullscreen = true, onExitFullscreenRequested = { saveProgressAndFinish() }) }
        Box(modifier = Modifier.fillMaxSize()) {
            // The callback passed here saves the playback position.
            MeditationVideoPlayerView(Modifier.fillMaxSize(), bitmovinState, { savePlaybackPosition() }, media.title, media.authorName ?: "", media.coverUrl ?: "", fullscreenHandler)
            // The toolbar is hidden while in picture-in-picture mode.
            if (!bitmovinState.isInPIPMode) {
                UniversalAudioPlayerToolBar(
                    modifier = Modifier.statusBarsPadding().padding(top = Dimens.space20),
                    isFavourite = media.isFavourite,
                    isShareIconEnabled = false,
                    isPlayerTypeFavouritesEnabled = isFavouriteVideoMeditationEnabled,
                    onCloseClicked = { onCloseRequested() },
                    onClickFavourite = { onFavouriteClicked() },
                )
            }
        }
    }

    /**
     * Attaches the video event listeners and returns the dispose action that detaches them. With
     * no player yet, the dispose action does nothing. Each listener is kept in a val so that off()
     * gets the same instance that on() got.
     */
    private fun registerPlayerListeners(state: PlayerUiState, mediaId: String, scope: DisposableEffectScope): DisposableEffectResult {
        val player = state.player ?: return scope.onDispose { }
        val playingListener = EventListener<PlayerEvent.Playing> { onPlaying(mediaId) }
        val pausedListener = EventListener<PlayerEvent.Paused> { onPaused() }
        val timeChangedListener = EventListener<PlayerEvent.TimeChanged> { onTimeChanged() }
        val stallStartedListener = EventListener<PlayerEvent.StallStarted> { onStallStarted() }
        val stallEndedListener = EventListener<PlayerEvent.StallEnded> { onStallEnded() }
        val playbackFinishedListener = EventListener<PlayerEvent.PlaybackFinished> { onPlaybackFinished() }
        val playerErrorListener = EventListener<PlayerEvent.Error> { onPlayerError() }
        val sourceErrorListener = EventListener<SourceEvent.Error> { onSourceError() }
        player.on(PlayerEvent.Playing::class.java, playingListener)
        player.on(PlayerEvent.Paused::class.java, pausedListener)
        player.on(PlayerEvent.TimeChanged::class.java, timeChangedListener)
        player.on(PlayerEvent.StallStarted::class.java, stallStartedListener)
        player.on(PlayerEvent.StallEnded::class.java, stallEndedListener)
        player.on(PlayerEvent.PlaybackFinished::class.java, playbackFinishedListener)
        player.on(PlayerEvent.Error::class.java, playerErrorListener)
        player.on(SourceEvent.Error::class.java, sourceErrorListener)
        // Runs when the effect leaves composition or the player key changes, and detaches all
        // eight listeners.
        return scope.onDispose {
            player.off(PlayerEvent.Playing::class.java, playingListener)
            player.off(PlayerEvent.Paused::class.java, pausedListener)
            player.off(PlayerEvent.TimeChanged::class.java, timeChangedListener)
            player.off(PlayerEvent.StallStarted::class.java, stallStartedListener)
            player.off(PlayerEvent.StallEnded::class.java, stallEndedListener)
            player.off(PlayerEvent.PlaybackFinished::class.java, playbackFinishedListener)
            player.off(PlayerEvent.Error::class.java, playerErrorListener)
            player.off(SourceEvent.Error::class.java, sourceErrorListener)
        }
    }

    /**
     * Opens a play-time run, starts the progress session for this id and signals start, then
     * notifies the media view model and the telemetry tracker.
     */
    private fun onPlaying(mediaId: String) {
        armVideoPlayClock()
        trackProgressViewModel.startSession(mediaId)
        trackProgressViewModel.onSignal(PlaybackStarted)
        mediaResourceViewModel.onVideoPlayingEvent()
        meditationTelemetry.onFirstAudioReady()
    }
    /**
     * The run is closed before the pause signal, so time spent paused is never counted.
     */
    private fun onPaused() { calculateActualMediaPlayTime(); mediaResourceViewModel.onVideoPausedEvent(); trackProgressViewModel.onSignal(PlaybackPaused) }
    private fun onTimeChanged() { mediaResourceViewModel.onVideoTimeChangedEvent() }
    /**
     * A stall closes the run, so buffering time is not added to the video play time.
     */
    private fun onStallStarted() { calculateActualMediaPlayTime(); trackProgressViewModel.onSignal(PlaybackBuffering) }
    /**
     * Resumes counting only if the tracker is still TRACKING, so a stall ending after a pause or
     * the end does not start a run.
     */
    private fun onStallEnded() { if (trackProgressViewModel.state == TrackProgressState.TRACKING) { armVideoPlayClock(); trackProgressViewModel.onSignal(PlaybackStarted) } }
    /**
     * The run is closed before handleMeditationCompleted, so the final stretch is included in the
     * duration it passes to the completion screen.
     */
    private fun onPlaybackFinished() { calculateActualMediaPlayTime(); bitmovinPlayerViewModel.savePlaybackPositionDuration(); mediaResourceViewModel.onVideoCompletedEvent(); trackProgressViewModel.onSignal(PlaybackEnded); handleMeditationCompleted() }
    private fun onPlayerError() { onVideoPlaybackFailed() }
    private fun onSourceError() { onVideoPlaybackFailed() }
    /**
     * Closes the run and saves the position before finishing, so close, back and leaving
     * fullscreen all keep progress.
     */
    private fun saveProgressAndFinish() { calculateActualMediaPlayTime(); bitmovinPlayerViewModel.savePlaybackPositionDuration(); finish() }
    private fun onCloseRequested() { saveProgressAndFinish() }
    private fun savePlaybackPosition() { bitmovinPlayerViewModel.savePlaybackPositionDuration() }
    private fun onFavouriteClicked() { mediaResourceViewModel.toggleFavourite(trackingProperties.sectionType) }
    /**
     * Sends the audio screen's back action through the dispatcher, so registered back callbacks
     * handle it.
     */
    private fun dispatchBackPress() { onBackPressedDispatcher.onBackPressed() }

    /**
     * The sound timer ends the session as a completion: it reports the chosen minutes, pauses the
     * player, signals the end and completes with the TIMER_EXPIRED trigger.
     */
    @VisibleForTesting
    internal fun handleSoundTimerExpired() { observabilityManager.recordTimerFired(lastSetTimerMinutes); audioPlayerControlViewmodel.pausePlayer(false); trackProgressViewModel.onSignal(PlaybackEnded); handleMeditationCompleted(CompletionTrigger.TIMER_EXPIRED) }

    /**
     * Remembers the chosen minutes for handleSoundTimerExpired and reports the choice.
     */
    private fun onTimerSelected(minutes: Int) { lastSetTimerMinutes = minutes; observabilityManager.recordTimerSet(minutes) }

    /**
     * mediaId is assigned only when the key is present, so an intent without it keeps the previous
     * id. Missing tracking extras default to empty strings, 0 and false.
     */
    private fun readArgument() {
        val extras = intent.extras
        if (extras != null && extras.containsKey("AUDIO_PLAYER_MEDIA_ID")) mediaId = extras.getLong("AUDIO_PLAYER_MEDIA_ID")
        isFromNotification = extras?.getBoolean("IS_FROM_NOTIFICATION", false) ?: false
        trackingProperties = MediaOpenTrackingProperties(
            extras?.getString(KEY_SECTION_TYPE, "") ?: "",
            extras?.getLong(KEY_SERIES_ID, 0) ?: 0,
            extras?.getString(KEY_SERIES_NAME, "") ?: "",
            extras?.getString(KEY_TAB_NAME, "") ?: "",
            extras?.getString(KEY_SUB_TAB_NAME, "") ?: "",
            extras?.getBoolean(KEY_IS_QUEST, false) ?: false,
        )
    }

    /**
     * Builds media from download extras, or returns null when there are no extras, no id, or when
     * the intent is neither from Downloads nor carries a non-empty media URL.
     */
    private fun readOfflineMediaFromExtras(): MediaUiModel? {
        val extras = intent.extras ?: return null
        val currentMediaId = mediaId ?: return null
        val openedFromDownloads = extras.getBoolean(EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS, false)

        val offlineUrl = extras.getString(EXTRA_OFFLINE_MEDIA_URL)
        if (!openedFromDownloads && offlineUrl.isNullOrEmpty()) return null

        val ambientMediaId = extras.getLong(EXTRA_OFFLINE_AMBIENT_MEDIA_ID, 0L)
        // An ambient track exists only for ids above 0 and becomes the single background sound.
        val ambientMedia = if (ambientMediaId > 0) {
            MediaUiModel(
                id = ambientMediaId,
                title = extras.getString(EXTRA_OFFLINE_AMBIENT_TITLE).orEmpty(),
                description = null,
                coverUrl = extras.getString(EXTRA_OFFLINE_AMBIENT_COVER_URL),
                mediaUrl = extras.getString(EXTRA_OFFLINE_AMBIENT_MEDIA_URL),
            )
        } else null

        // The type name is parsed from the extras. A missing or unknown name falls back to MIXER
        // when an ambient track exists, else null: "SOUND" gives SOUND, and "bogus" with ambient
        // id 42 gives MIXER.
        val playerType = extras.getString(EXTRA_OFFLINE_PLAYER_TYPE)?.let {
            runCatching { PlayerType.valueOf(it) }.getOrNull()
        } ?: if (ambientMediaId > 0) PlayerType.MIXER else null

        return MediaUiModel(
            id = currentMediaId,
            title = extras.getString(EXTRA_OFFLINE_MEDIA_TITLE).orEmpty(),
            description = extras.getString(EXTRA_OFFLINE_DESCRIPTION),
            author = extras.getString(EXTRA_OFFLINE_AUTHOR_NAME)?.let { AuthorUiModel(it) },
            coverUrl = extras.getString(EXTRA_OFFLINE_COVER_URL),
            mediaUrl = offlineUrl.orEmpty(),
            playerType = playerType,
            backgroundSounds = listOfNotNull(ambientMedia),
            globalId = extras.getString(EXTRA_OFFLINE_GLOBAL_ID),
        )
    }

    /**
     * Ends the old media's progress, observability and telemetry sessions first, using
     * completionHandled before it is cleared. It then resets the flags and play clocks and starts
     * new sessions under a fresh telemetry id.
     */
    private fun resetForNewMedia() {
        trackProgressViewModel.flushProgress()
        endObservabilitySession()
        endTelemetrySession(if (completionHandled) "finished" else "stopped")
        completionHandled = false
        mediaSessionTimeStamp = 0L
        mediaStartTimeStamp = 0L
        telemetrySessionId = UUID.randomUUID().toString()
        telemetrySessionEnded = false
        meditationTelemetry.startSession(telemetrySessionId)
        // For a notification with no id this start is skipped, and fetchMediaFromCurrentPlayer
        // starts the session later.
        startOtelObservabilitySession(intent.extras?.getBoolean(EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS, false) ?: false)
    }

    /**
     * Reports an unfinished session in whole seconds (90,500 ms gives 90), with a new random id
     * for each broadcast.
     */
    private fun sendMeditationAbandonedBroadcast() {
        val currentMediaId = mediaId ?: return
        val streakId = UUID.randomUUID().toString()
        val timeSpentSeconds = trackProgressViewModel.getElapsedMillis() / 1000
        sendBroadcast("action_meditation_playback_abandoned", bundleOf("EXTRA_OV_MEDIA_ID" to currentMediaId, "EXTRA_MEDIA_TIME_SPENT" to timeSpentSeconds, "EXTRA_STREAK_UNIQUE_ID" to streakId))
    }

    /**
     * For video, an open run is counted without being closed: 60,000 ms stored plus a run that
     * began 20,000 ms ago gives 80 seconds. Afterwards the STREAK_TIMESTAMP_LOG preference is
     * cleared.
     */
    private fun sendMeditationPlayedBroadcast() {
        val currentMediaId = mediaId ?: return
        val streakUniqueId = UUID.randomUUID().toString()
        val mediaUi = mediaResourceViewModel.uiState.value.media
        val mediaPlayTimeMillis = if (mediaUi?.isVideoMeditation() == true) { if (mediaStartTimeStamp > 0) mediaSessionTimeStamp + (System.currentTimeMillis() - mediaStartTimeStamp) else mediaSessionTimeStamp } else { trackProgressViewModel.getElapsedMillis() }
        val mediaPlayTimeSeconds = mediaPlayTimeMillis / 1000
        sendBroadcast("action_meditation_played", bundleOf("EXTRA_OV_MEDIA_ID" to currentMediaId, "EXTRA_MEDIA_TIME_SPENT" to mediaPlayTimeSeconds, "EXTRA_STREAK_UNIQUE_ID" to streakUniqueId))
        PreferenceManager.putString("STREAK_TIMESTAMP_LOG", "")
    }

    /**
     * Starts the membership purchase flow, which returns to the meditations deeplink after
     * purchase, and closes the player.
     */
    fun showSubscription() {
        val route = MVTopLevelRoute.Meditation
        val meditationsDeeplink = DeeplinkGenerator.meditations()
        sendMembershipPurchaseFlowBroadcast(route, "meditations_card", postPurchaseData(meditationsDeeplink))
        finish()
    }

    // --- Lifecycle methods ---

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refreshes the observability token before any session starts.
        audioPlayerControlViewmodel.refreshOtelToken()
        val isOfflineOpenedFromDownloads = intent.extras?.getBoolean(EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS, false) ?: false

        // If the new-player flag is off and the intent is not from Downloads, the intent's extras
        // go to the older audio player and this activity finishes before any setup.
        if (!amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player") && !isOfflineOpenedFromDownloads) { startActivity(Intent(this@MVUniversalAudioPlayerActivity, MVAudioPlayerActivity::class.java).putExtras(intent)); finish(); return }

        // Arguments are read before sessions start, because startOtelObservabilitySession depends
        // on isFromNotification and mediaId.
        readArgument()
        savedInstanceState?.getString(STATE_TELEMETRY_SESSION_ID)?.let { telemetrySessionId = it }
        telemetrySessionEnded = false
        // The ended guard is cleared before the telemetry session starts, so this session can be
        // ended once.
        meditationTelemetry.startSession(telemetrySessionId)
        startOtelObservabilitySession(isOfflineOpenedFromDownloads)
        // Collectors are started before any media is requested.
        observeViewModel()

        val offlineMedia = readOfflineMediaFromExtras()
        // Media sources, in order: offline extras, the running player (notification with no id),
        // or a fetch by id that sends -1 when no id is known.
        when {
            offlineMedia != null -> mediaResourceViewModel.setOfflineMedia(offlineMedia)
            isFromNotification && mediaId == null -> fetchMediaFromCurrentPlayer()
            else -> mediaResourceViewModel.fetchStandaloneMedia(mediaId = mediaId ?: -1, trackingProperties = trackingProperties)
        }

        // The favourite flag is read once here and passed into the composition.
        val isFavouriteVideoMeditationEnabled = amplitudeHelper.isFeatureFlagEnabled("tns-android-favourite-video-meditation")
        setContent { renderScreen(isOfflineOpenedFromDownloads, isFavouriteVideoMeditationEnabled) }
    }

    /**
     * Skipped during configuration changes. Without completion, it releases the player, signals
     * release and reports abandonment. It always attempts the played broadcast and the
     * target-progress update, then ends both sessions. A telemetry session already ended as
     * "finished" stays so.
     */
    public override fun onDestroy() { if (!isChangingConfigurations) { if (!completionHandled) { audioPlayerControlViewmodel.releasePlayer(); trackProgressViewModel.onSignal(PlaybackReleased); sendMeditationAbandonedBroadcast() }; sendMeditationPlayedBroadcast(); sendBroadcast("action_update_target_progress"); endObservabilitySession(); endTelemetrySession("stopped") } ; super.onDestroy() }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onNewIntent(intent: Intent) {
        // setIntent makes later intent.extras reads (offline and inline flags) see the new intent
        // before the arguments are re-read.
        super.onNewIntent(intent); setIntent(intent); readArgument()
        val offlineMedia = readOfflineMediaFromExtras()
        // New offline media resets and shows at once. A notification for the media already shown
        // is ignored and keeps the current sessions. A notification with no id resets and asks the
        // player. Anything else resets and fetches.
        when {
            offlineMedia != null -> { resetForNewMedia(); mediaResourceViewModel.setOfflineMedia(offlineMedia) }
            isFromNotification && mediaResourceViewModel.uiState.value.media?.let { it.id == mediaId } == true -> return
            isFromNotification && mediaId == null -> { resetForNewMedia(); fetchMediaFromCurrentPlayer() }
            else -> { resetForNewMedia(); mediaResourceViewModel.fetchStandaloneMedia(mediaId = mediaId ?: -1, trackingProperties = trackingProperties) }
        }
    }

    /**
     * Picture-in-picture changes are forwarded only for video meditations.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) { super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig); if (mediaResourceViewModel.uiState.value.media?.isVideoMeditation() == true) { bitmovinPlayerViewModel.updatePIPModeStatus(isInPictureInPictureMode, newConfig) } }
    /**
     * Keeps the telemetry session id across recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState); outState.putString(STATE_TELEMETRY_SESSION_ID, telemetrySessionId) }
    /**
     * Outside configuration changes: a stop that is not a finish counts as backgrounding.
     * Observability ends once completed or finishing. If completed while not finishing (the
     * completion screen now covers this one), it releases the player and closes.
     */
    public override fun onStop() { super.onStop(); if (!isChangingConfigurations) { if (!isFinishing) meditationTelemetry.onBackgrounded(); if (completionHandled || isFinishing) endObservabilitySession(); if (completionHandled && !isFinishing) { audioPlayerControlViewmodel.releasePlayer(); finish() } } }
    /**
     * Leaving the app during a video meditation tries to enter picture-in-picture, passing whether
     * the video is playing.
     */
    public override fun onUserLeaveHint() { super.onUserLeaveHint(); if (mediaResourceViewModel.uiState.value.media?.isVideoMeditation() == true) { enterPictureInPictureIfEligible(bitmovinPlayerViewModel.isPlaying) } }

    @VisibleForTesting
    internal fun onVideoPlaybackFailed() {
        // Closes the run and signals failure; a failure does not count as completion.
        calculateActualMediaPlayTime()
        trackProgressViewModel.onSignal(PlaybackFailed)
    }

    /**
     * Returns true when [media] is a preview and the user's level requires a subscription.
     * Never redirects when the player was opened from Downloads.
     */
    @VisibleForTesting
    internal fun shouldRedirectToSubscription(media: MediaUiModel): Boolean {
        // From Downloads the subscription redirect never applies.
        val isOfflineOpenedFromDownloads = intent.extras?.getBoolean(EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS, false) ?: false
        // Only user levels 1 and 2 redirect: preview media at level 3 keeps playing.
        return !isOfflineOpenedFromDownloads && media.isPreview && listOf(1, 2).contains(loginModule.getUserLevel())
    }

    /**
     * Starts an observability session unless one is active or a notification has no id yet. The
     * entry point is "notification" over "offline" over "network". The network type is "offline"
     * for downloads, otherwise "wifi", then "cellular" if connected, else "unknown". A missing id
     * is sent as -1.
     */
    fun startOtelObservabilitySession(openedFromDownloads: Boolean) {
        if (observabilityManager.activeSessionId != null) return
        if (isFromNotification && mediaId == null) return
        val entryPoint = when { isFromNotification -> "notification"; openedFromDownloads -> "offline"; else -> "network" }
        val connectionType = if (openedFromDownloads) "offline" else { if (NetworkUtil.isConnectedToWifi(this)) "wifi" else if (NetworkUtil.isNetworkConnected(this)) "cellular" else "unknown" }
        // The ended guard is cleared so the session started here can be ended once.
        observabilitySessionEnded = false
        observabilityManager.startSession(SessionStartParams(mediaId = mediaId ?: -1, mediaSource = entryPoint, networkType = connectionType))
        observabilityManager.startLoad()
    }
}
