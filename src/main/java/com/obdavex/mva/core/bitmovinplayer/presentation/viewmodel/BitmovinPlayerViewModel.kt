package com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel

import android.content.res.Configuration
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.obdavex.mva.core.bitmovinplayer.data.manager.BitmovinPlayerManager
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinDownloadState
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.preferences.PreferenceHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DownloadState
import unnamed.DownloadState.Completed as DownloadStateComplete
import unnamed.DownloadState.Default as DownloadStateInitial
import unnamed.DownloadState.InProgress as DownloadStateInProgress
import unnamed.DownloadState.Paused as PausedState

@HiltViewModel
class BitmovinPlayerViewModel @Inject constructor(
  private val bitmovinPlayerManager: BitmovinPlayerManager,
  private val bitmovinOfflineManager: BitmovinOfflineManager
) : ViewModel() {

  private var downloadProgressJob: Job? = null
  private val _downloadState = MutableStateFlow<DownloadState>(DownloadStateInitial)
  val downloadState = _downloadState.asStateFlow()

  private val _bitmovinDownloadEvent = MutableSharedFlow<BitmovinDownloadEvent>()
  val bitmovinDownloadEvent = _bitmovinDownloadEvent.asSharedFlow()

  private val _playerUiState = MutableStateFlow(PlayerUiState())
  val playerUiState: StateFlow<PlayerUiState> = _playerUiState.asStateFlow()

  /**
   * This is backed by a MutableSharedFlow with no replay, so milestones emitted while nothing
   * collects are lost.
   */
  val videoMilestone: SharedFlow<VideoMilestone> = MutableSharedFlow()

  // Track so we only fire each event once per load
  private val playStartEmitted = AtomicBoolean(false)
  private val videoCompleted = AtomicBoolean(false)
  private val progressMilestones = listOf(25, 50, 75, 90).associateWith { AtomicBoolean(false) }

  init {
    // The player is built here, so the first loadMedia can skip rebuilding. Rebuilds happen only
    // once a load has marked the state ready.
    bitmovinPlayerManager.buildPlayer()
  }

  private fun registerBufferingListeners(player: Player?) {
    // With no player, no listeners are attached, so isBuffering stays true from loadMedia.
    player ?: return
    player.on(PlayerEvent.StallStarted::class.java, stallStartedListener)
    player.on(PlayerEvent.StallEnded::class.java, stallEndedListener)
    player.on(PlayerEvent.Ready::class.java, readyListener)
    player.on(PlayerEvent.Playing::class.java, playingListener)
    player.on(PlayerEvent.TimeChanged::class.java, timeChangedListener)
    player.on(PlayerEvent.PlaybackFinished::class.java, playbackFinishedListener)
  }

  private fun unregisterBufferingListeners() {
    val player = bitmovinPlayerManager.getPlayer() ?: return
    player.off(PlayerEvent.StallStarted::class.java, stallStartedListener)
    player.off(PlayerEvent.StallEnded::class.java, stallEndedListener)
    player.off(PlayerEvent.Ready::class.java, readyListener)
    player.off(PlayerEvent.Playing::class.java, playingListener)
    player.off(PlayerEvent.TimeChanged::class.java, timeChangedListener)
    player.off(PlayerEvent.PlaybackFinished::class.java, playbackFinishedListener)
  }

  private val stallStartedListener = EventListener<PlayerEvent.StallStarted> {
    _playerUiState.update { it.copy(isBuffering = true) }
  }

  private val stallEndedListener = EventListener<PlayerEvent.StallEnded> {
    _playerUiState.update { it.copy(isBuffering = false) }
  }

  private val readyListener = EventListener<PlayerEvent.Ready> {
    // Player is ready — clear any stall
    _playerUiState.update { it.copy(isBuffering = false) }
  }

  private val playingListener = EventListener<PlayerEvent.Playing> {
    _playerUiState.update { it.copy(isBuffering = false) }

    // compareAndSet makes Started fire once per load, even though Playing repeats after every
    // pause and stall.
    if (playStartEmitted.compareAndSet(false, true)) {
      viewModelScope.launch {
        (videoMilestone as MutableSharedFlow<VideoMilestone>).emit(VideoMilestone.Started)
      }
    }
  }

  private val playbackFinishedListener = EventListener<PlayerEvent.PlaybackFinished> {
    videoCompleted.set(true)
    // With no player, Completed carries 0 ms.
    val durationSec = bitmovinPlayerManager.getPlayer()?.duration ?: 0.0
    val durationMs = (durationSec * 1000).toLong()
    viewModelScope.launch {
      (videoMilestone as MutableSharedFlow<VideoMilestone>).emit(VideoMilestone.Completed(durationMs))
    }
  }

  private val timeChangedListener = EventListener<PlayerEvent.TimeChanged> {
    val currentTime = bitmovinPlayerManager.getPlayer()?.currentTime ?: 0.0
    val duration = bitmovinPlayerManager.getPlayer()?.duration ?: 0.0
    onTimeChanged(currentTime, duration)
  }

  /** Clears the one-shot autoStart flag. */
  fun consumeAutoStartNextLoad() {
    _playerUiState.update { it.copy(shouldAutoStartNextLoad = false) }
  }

  /** Removes all offline downloads for the given content IDs. */
  fun deleteOfflineContent(contentIds: List<String>) {
    contentIds.forEach { bitmovinOfflineManager.deleteOfflineContent(it) }
  }

  /** Returns the current playback position in ms. */
  val currentPositionMs: Long get() = bitmovinPlayerManager.currentPositionMs

  /** Returns the current playback speed. */
  val playbackSpeed: Float
    get() = bitmovinPlayerManager.playbackSpeed

  /** Sets the playback speed. */
  fun setPlaybackSpeed(speed: Float) = bitmovinPlayerManager.setPlaybackSpeed(speed)

  /** Whether the player is currently in a playing state. */
  val isPlaying: Boolean get() = bitmovinPlayerManager.isPlaying()

  /**
   * Loads a new media stream and emits an updated [PlayerUiState].
   * Rebuilds the current Player instance if it was ready before switching
   * content and emits Stall start.
   * Skips the call entirely if the same [mediaId]/[url] pair is already loaded.
   *
   * @param mediaId            Unique media identifier.
   * @param url                HLS manifest URL.
   * @param seekPositionMs     Optional resume position in milliseconds.
   * @param isFromDownload     Whether the content is played from a download.
   * @param thumbnailUrl       Thumbnail URL passed to the media source.
   * @param useMeditationUi    If true, uses the meditation [PlayerViewConfig].
   */
  fun loadMedia(
    mediaId: String,
    url: String,
    seekPositionMs: Long? = null,
    isFromDownload: Boolean = false,
    thumbnailUrl: String = "",
    useMeditationUi: Boolean = false
  ) {
    val current = _playerUiState.value
    // A repeat call for the loaded pair is a no-op and keeps the milestone flags. Any other call
    // resets them, even when only the URL differs.
    if (current.isReady && current.mediaId == mediaId && current.videoUrl == url) return

    // Reset state for new video
    playStartEmitted.set(false)
    videoCompleted.set(false)
    progressMilestones.values.forEach { it.set(false) }

    // This reads the same value as current.isReady, taken before anything below changes it.
    val wasPlayerReady = _playerUiState.value.isReady
    // Always unregister listeners before rebuilding
    unregisterBufferingListeners()

    // Mark stalled immediately
    _playerUiState.update {
      it.copy(
        isBuffering = true
      )
    }
    // Unregistering must come first because it reads bitmovinPlayerManager.getPlayer(). After a rebuild
    // it would target the new instance and leave the listeners on the old one.
    if (wasPlayerReady) {
      bitmovinPlayerManager.rebuildPlayer()
    }

    val playerViewConfig = if (useMeditationUi) {
      bitmovinPlayerManager.meditationViewConfig
    } else {
      bitmovinPlayerManager.viewConfig
    }

    // This is read after any rebuild, so listeners and the UI state both refer to the instance the
    // source is loaded into.
    val player = bitmovinPlayerManager.getPlayer()
    // Register listeners on the current player instance
    registerBufferingListeners(player)

    bitmovinPlayerManager.loadHlsSource(
      url = url,
      mediaId = mediaId,
      seekPositionMs = seekPositionMs,
      isFromDownload = isFromDownload,
      thumbnailUrl = thumbnailUrl
    )

    // isReady stays true from the first load until onCleared, so every later load rebuilds the
    // player.
    _playerUiState.update {
      it.copy(
        player = player,
        viewConfig = playerViewConfig,
        mediaId = mediaId,
        videoUrl = url,
        isReady = true
      )
    }
  }

  /**
   * Collects [BitmovinOfflineManager.downloadStates] for the given content IDs and pushes
   * progress and state changes to [downloadState] and [bitmovinDownloadEvent].
   * Cancels any previous observation.
   *
   * @param contentIds The content IDs to observe.
   */
  fun observeBitmovinDownloadProgress(contentIds: List<String>) {
    // Only one collector may write downloadState. A new call replaces the previous observation.
    downloadProgressJob?.cancel()
    // Both locals are fresh per call. A Suspended state seen before any Downloading state in this
    // observation reports 0 progress. A Failed state already present re-emits its event.
    var lastKnownProgress = 0f

    var previousStates = mutableMapOf<String, BitmovinDownloadState>()

    downloadProgressJob = viewModelScope.launch {
      bitmovinOfflineManager.downloadStates.collect { states ->
        val currentStates = contentIds.mapNotNull { id ->
          states[id]?.let { id to it }
        }

        // Emit Failed events from current states
        currentStates.forEach { (id, state) ->
          if (state is BitmovinDownloadState.Failed &&
            previousStates[id] !is BitmovinDownloadState.Failed
          ) {
            _bitmovinDownloadEvent.emit(BitmovinDownloadEvent.Failed(state.message))
          }
          // Track updated state for next emission
          previousStates[id] = state
        }

        val downloads = currentStates.map { it.second }
        // If none of the ids has a state yet, downloadState is left as it was.
        if (downloads.isEmpty()) return@collect

        // Precedence: any Downloading, then any Suspended, then any Failed, then all Downloaded.
        // Any other mix leaves downloadState unchanged.
        if (downloads.any { it is BitmovinDownloadState.Downloading }) {
          // Progress values of all the ids are averaged, a finished one counting 100, then divided by
          // 100. A single download at 45 gives 0.45.
          lastKnownProgress = (downloads.map { it.percent }.average() / 100).toFloat()
          _downloadState.update { DownloadStateInProgress(lastKnownProgress) }
          return@collect
        }
        if (downloads.any { it is BitmovinDownloadState.Suspended }) {
          _downloadState.update { PausedState(lastKnownProgress) }
          return@collect
        }
        if (downloads.any { it is BitmovinDownloadState.Failed }) {
          _downloadState.update { DownloadStateInitial }
          return@collect
        }
        if (downloads.all { it is BitmovinDownloadState.Downloaded }) {
          _downloadState.update { DownloadStateComplete }
        }
      }
    }
  }

  /** Saves or resets the playback position and releases the player. */
  override fun onCleared() {
    unregisterBufferingListeners()
    // A finished video resets its stored position so it starts again from 0. Otherwise the current
    // position is kept for resume.
    if (videoCompleted.get()) {
      bitmovinPlayerManager.resetPlaybackPosition()
    } else {
      bitmovinPlayerManager.savePlaybackPositionDuration()
    }
    bitmovinPlayerManager.destroy()
    _playerUiState.value = PlayerUiState()
    super.onCleared()
  }

  @VisibleForTesting
  internal fun onTimeChanged(currentTime: Double, duration: Double) {
    // A zero or unknown duration would make the percentage NaN or infinite, so no milestone is
    // checked.
    if (duration <= 0.0) return
    // toInt truncates, so 24.9% gives 24 and milestone 25 waits. A seek from 10% to 80% fires 25,
    // 50 and 75 together, all with the same time.
    val percentage = ((currentTime / duration) * 100).toInt()
    progressMilestones.forEach { (milestone, fired) ->
      if (percentage >= milestone && fired.compareAndSet(false, true)) {
        viewModelScope.launch {
          (videoMilestone as MutableSharedFlow<VideoMilestone>)
            .emit(VideoMilestone.Progress(milestone, (currentTime * 1000).toLong()))
        }
      }
    }
  }

  fun playPauseVideo(shouldPlay: Boolean) {
    bitmovinPlayerManager.playPauseVideo(shouldPlay)
  }

  /** Seeks to 0 and resumes playback once the Seeked callback confirms the seek is complete. */
  fun replayFromStart() {
    val player = bitmovinPlayerManager.getPlayer() ?: return
    // The listener is registered before the seek so its Seeked event cannot be missed. It removes
    // itself, so play runs once per replay.
    player.on(
      PlayerEvent.Seeked::class.java,
      object : EventListener<PlayerEvent.Seeked> {
        override fun onEvent(event: PlayerEvent.Seeked) {
          player.off(PlayerEvent.Seeked::class.java, this)
          player.play()
        }
      }
    )
    player.seek(0.0)
  }

  /**
   * Updates [downloadState] without calling [loadMedia].
   */
  fun updateDownloadState(state: DownloadState) {
    _downloadState.update { state }
  }

  /**
   * Sets the one-shot autoStart flag.
   */
  fun requestAutoStartNextLoad() {
    _playerUiState.update { it.copy(shouldAutoStartNextLoad = true) }
  }

  /**
   * Checks whether any of the given [contentIds] currently have an in-progress or
   * suspended Bitmovin download and, if so, begins observing their progress to reflect
   * it in [downloadState].
   *
   * Returns `true` if an active download was found and observation was started.
   */
  fun restoreOngoingBitmovinProgress(contentIds: List<String>): Boolean {
    if (contentIds.isEmpty()) return false
    val bitmovinStates = bitmovinOfflineManager.downloadStates.value
    val hasOngoingDownload = contentIds.any { id ->
      val state = bitmovinStates[id]
      // An id with no state counts as not ongoing.
      state is BitmovinDownloadState.Downloading || state is BitmovinDownloadState.Suspended
    }
    return if (hasOngoingDownload) {
      observeBitmovinDownloadProgress(contentIds)
      true
    } else {
      false
    }
  }

  /** Saves the current playback position without releasing the player. */
  fun savePlaybackPositionDuration() {
    bitmovinPlayerManager.savePlaybackPositionDuration()
  }

  /** Seeks playback to [positionMs] milliseconds. */
  fun seekTo(positionMs: Long) = bitmovinPlayerManager.seekTo(positionMs)

  fun updatePIPModeStatus(isInPIPMode: Boolean, configuration: Configuration) {
    viewModelScope.launch {
      // The position saved here is what gets read back below when entering picture-in-picture.
      bitmovinPlayerManager.savePlaybackPositionDuration()
      _playerUiState.update {
        it.copy(
          isInPIPMode = isInPIPMode,
          configuration = configuration
        )
      }
      // Leaving picture-in-picture only saves the position and updates the UI state. It does not
      // seek or resume.
      if (!isInPIPMode) return@launch
      delay(100)
      val startPosition =
        PreferenceHelper.getSavedPlaybackPositionDuration(playerUiState.value.mediaId).first.toLong()
      val player = bitmovinPlayerManager.getPlayer()
      player?.seek(startPosition.toDouble())
      player?.play()
    }
  }
}
