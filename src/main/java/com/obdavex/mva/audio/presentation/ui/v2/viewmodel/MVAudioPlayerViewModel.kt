/*
 * Holds the audio player screen's state in one MVAudioPlayerUIStates flow and turns screen actions
 * into coroutine calls on AudioPlayerController. connectToPlayer resets the state and connects,
 * and onConnected then closes the connection spans and starts two collectors. One collector merges
 * position and player state into the UI flow, and the other sends fatal source load errors to a
 * RetryController. Each player state emission drives the buffering and playback spans, the
 * listened-time counters and the once-per-media played and completed events, whose flags
 * setCurrentMedia resets. Downloads run as one cancellable job whose trace id downloadMedia,
 * pauseDownload and setCurrentMedia share.
 */
package com.obdavex.mva.audio.presentation.ui.v2.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.media3.common.PlaybackException
import androidx.lifecycle.viewModelScope
import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.model.PlayerType
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.StatusCode
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.MediaIdInfo
import com.obdavex.mva.core.di.ApplicationScopeMainImmediate
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.OtelTokenProvider
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import java.util.Optional
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsHelper
import unnamed.AppLogger
import unnamed.DownloadOutcome
import unnamed.DownloadState
import unnamed.FetchStatus
import unnamed.DownloadTrace
import unnamed.MeditationDataSources
import unnamed.MeditationPerfTracker
import unnamed.PlayerTelemetry
import unnamed.RetryController
import unnamed.SeekType

/**
 * Hilt injects every dependency. downloadCallback is Optional, and each download or offline lookup
 * falls back to doing nothing, or to false, when it is empty.
 */
@HiltViewModel
class MVAudioPlayerViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  val audioPlayerController: AudioPlayerController,
  val downloadCallback: Optional<MeditationDataSources>,
  private val analyticsHelper: AnalyticsHelper,
  @ApplicationScopeMainImmediate private val mainImmediate: CoroutineScope,
  val observabilityManager: PlayerTelemetry,
  val meditationTelemetry: MeditationPerfTracker,
  val otelTokenProvider: OtelTokenProvider,
  @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  var previousSpeed = 1f

  /**
   * The single source of screen state. Every write goes through update { copy(...) }, so the
   * position and state collectors never overwrite each other's fields.
   */
  private val uiState =
    MutableStateFlow(MVAudioPlayerUIStates())

  /**
   * At most one observer job exists, because observeThePlayer returns early while this one is
   * active.
   */
  private var observeJob: Job? = null
  /**
   * Holds the running download. An active job here blocks downloadMedia from starting a second
   * one, and both setCurrentMedia and pauseDownload cancel it.
   */
  private var downloadJob: Job? = null
  private var loadErrorJob: Job? = null

  /**
   * The second lambda passed to recoverer returns this flag as it is.
   */
  var isInRecoverableError =
    false

  /**
   * Starts at -1, so the first updateSpeed call with any real speed passes the equality check.
   */
  var lastSpeed = -1f

  val playbackSpeedValues =
    floatArrayOf(
      1f,
      1.25f,
      1.5f,
      1.75f,
      2f
    )
  /**
   * The index is incremented before use and never wrapped itself; only the modulo in
   * togglePlaybackSpeed keeps the array index in range.
   */
  var currentPlaybackSpeedIndex = 0

  /**
   * A buffer of one lets tryEmit succeed without suspending while a collector is slow. With no
   * collector the emission is dropped, and a second emit while one is still buffered returns false
   * and is lost.
   */
  private val _recoveryExhausted =
    MutableSharedFlow<Unit>(
      extraBufferCapacity = 1
    )

  val recoveryExhausted: SharedFlow<Unit> =
    _recoveryExhausted.asSharedFlow()

  private var updateSpeedJob: Job? = null

  /**
   * Receives four callbacks in order: a seek to the current position, the isInRecoverableError
   * flag, a network check and an exhausted signal. The two trailing arguments are null.
   */
  val recoverer =
    RetryController(
      viewModelScope,
      {
        // Converts the position to whole seconds, floored at zero. For example, 65400 ms gives 65
        // and a negative position gives 0.
        val pos =
          (uiState.value
            .playerUIState
            .currentMediaPosTimeStampInMillis / 1000).coerceAtLeast(
            0
          )

        audioPlayerController
          .seekForRecovery(
            pos
          )
      },
      {
        isInRecoverableError
      },
      {
        // Recovery only makes sense while a network is available
        val cm =
          context.getSystemService(
            ConnectivityManager::class
              .java
          )

        // Any active network counts here, whether or not it has working connectivity.
        cm?.activeNetwork !=
          null
      },
      {
        // Uses tryEmit so the callback never suspends; the buffer rule on _recoveryExhausted
        // decides whether the signal survives.
        _recoveryExhausted.tryEmit(
          Unit
        )
      },
      null,
      null
    )

  /**
   * The newest ambient change wins, because onAmbientMediaChanged cancels the previous job before
   * launching a new one.
   */
  private var ambientMediaChangeJob: Job? = null
  var lastTrackedAmbientId: Long? = null

  /**
   * Set on the first observed start of playback. Until then, every buffering span is tagged as
   * initial.
   */
  private var playbackEverStarted = false
  /**
   * The last isPlaying value seen from the master state. handlePlayerStateTransition reads it as
   * the previous value, so it must only be updated after that call.
   */
  private var reportedPlaying = false
  /**
   * Wall-clock start of the current buffering period; 0 means no period is open.
   */
  private var bufferingStartWallMs = 0L

  /**
   * Wall-clock time at which playback last started, or 0 while not playing. Finished runs are
   * summed into totalPlayedMs.
   */
  private var playStartTimeMs = 0L
  private var totalPlayedMs = 0L
  /**
   * Each flag lets its event fire once per media; setCurrentMedia clears both.
   */
  private var mediaPlayedTracked = false
  private var mediaCompletedTracked = false

  /**
   * Key into observabilityManager.downloadTraces for the running download, or null when no
   * download is tracked.
   */
  var currentDownloadTraceId: String? = null

  /**
   * The player observer replays this item when the player connects with no currentMedia set, and
   * playItem compares against its id.
   */
  var lastPlayedMediaItem: MVMediaItem? =
    null

  /**
   * Only setCurrentMedia writes this. Analytics and download methods return early while it is
   * null.
   */
  var currentMedia: MediaUiModel? =
    null
    private set

  /**
   * Attached to most launches here, so an uncaught failure inside them is logged instead of
   * propagating.
   */
  private val exceptionHandler =
    CoroutineExceptionHandler { _, ex ->
      AppLogger.e(
        ex,
        "Unhandled MVAudioPlayerViewModel coroutine"
      )
    }

  fun getUiState(): StateFlow<MVAudioPlayerUIStates> =
    uiState

  /**
   * Resets the screen to a loading, idle, not-playing state with autoPlayPending set, then
   * connects. reportedPlaying is cleared first so that the next playing emission counts as a fresh
   * start.
   */
  fun connectToPlayer() {
    reportedPlaying = false
    // Reset the connection state in a single atomic update
    uiState.update {
      it.copy(
        loading =
          true,
        mediaIds =
          MediaIdInfo(),
        playerUIState =
          it.playerUIState.copy(
            playing =
              false,
            playerState =
              PlayerState.Idle
          ),
        autoPlayPending =
          true
      )
    }

    viewModelScope.launch {
      val controller =
        audioPlayerController
      // onConnected also runs inside runCatching, so an exception from it lands in the same
      // failure branch as a failed connect.
      runCatching {
        controller.setupAndConnect()
        onConnected()
      }.onFailure {
        AppLogger
          .d(
            "AudioPlayerController setup failure"
          )

        // On failure only loading is cleared and isConnected is left untouched, so
        // onMediaResourceStateChange can try again on its next true call.
        uiState.update {
          currentState ->

          currentState.copy(
            loading =
              false
          )
        }
      }
    }
  }

  /**
   * Does nothing unless the OTEL_EXPORT_ENABLED preference is true. The fetch runs on the IO
   * dispatcher, and a failure is only logged.
   */
  fun refreshOtelToken() {
    if (
      !PreferenceManager.getBoolean(
        "OTEL_EXPORT_ENABLED",
        false
      )
    )
      return
    viewModelScope.launch(
      ioDispatcher
    ) {
      try {
        otelTokenProvider
          .fetchWithRefreshToken()
      } catch (
        _:
          Exception
      ) {
        AppLogger
          .d(
            "OTEL: post-login token fetch failed"
          )
      }
    }
  }

  /**
   * The guard stops repeated onConnected calls from stacking duplicate collectors.
   */
  private fun observeThePlayer() {
    if (
      observeJob
        ?.isActive ==
      true
    )
      return

    // Both collectors are children of this one job, so cancelling observeJob stops both of them.
    observeJob =
      viewModelScope.launch(
        exceptionHandler
      ) {
        // Position updates
        launch {
          // Runs in its own child coroutine because collect suspends; without it, the master state
          // collector below would never start.
          audioPlayerController
            .positionStateFlow
            .collect {
              posSnapshot ->

              val (
                timeStamp,
                duration
              ) =
                posSnapshot

              uiState.update {
                currentState ->

                currentState.copy(
                  playerUIState =
                    currentState.playerUIState.copy(
                      currentMediaPosTimeStampInMillis =
                        timeStamp,
                      mediaTotalDurationInMillis =
                        duration
                    )
                )
              }
            }
        }

        // Combined player state
        audioPlayerController
          .observeMasterPlayerState()
          .collect {
            state ->

            val connected =
              state.connected
            val playerState =
              state.playerState
            val isPlaying =
              state.isPlaying

            // Replays the last item whenever a connected state arrives while currentMedia is still
            // null. This repeats on every such emission until setCurrentMedia runs.
            if (
              connected &&
              currentMedia ==
              null &&
              lastPlayedMediaItem !=
              null
            ) {
              play(
                lastPlayedMediaItem!!
              )
            }

            // Capture previous state BEFORE the update so we can detect "just started"
            val previousState =
              uiState.value
                .playerUIState
                .playerState
            // Read before reportedPlaying is overwritten below. handlePlayerStateTransition also
            // reads reportedPlaying directly, so both see the previous emission's value.
            val wasPlayingBefore =
              reportedPlaying

            // Buffering / Play span lifecycle
            handlePlayerStateTransition(
              previousState =
                previousState,
              newState =
                playerState,
              isPlaying =
                isPlaying,
              positionMs =
                uiState.value
                  .playerUIState
                  .currentMediaPosTimeStampInMillis
            )

            uiState.update {
              it.copy(
                loading =
                  false,
                playerUIState =
                  it.playerUIState.copy(
                    playing =
                      isPlaying,
                    playerState =
                      playerState
                  )
              )
            }

            // Updated only after the transition handler runs and before updatePlaybackTime, which
            // receives the old value as wasPlaying.
            reportedPlaying = isPlaying

            updatePlaybackTime(
              wasPlaying =
                wasPlayingBefore,
              isPlaying =
                isPlaying
            )
            // Runs on every state emission, so the 30-second threshold is only checked when the
            // player emits, not on a timer.
            checkAndTrackMediaPlayed()
            checkAndTrackMediaCompleted(
              playerState
            )
          }
      }
  }

  /**
   * Started by onConnected and guarded against duplicates in the same way as observeThePlayer.
   */
  private fun observeLoadErrors() {
    if (
      loadErrorJob?.isActive ==
      true
    )
      return
    loadErrorJob =
      viewModelScope.launch(
        exceptionHandler
      ) {
        audioPlayerController
          .observeLoadErrors()
          .collect {
            error ->

            // Only fatal source errors trigger recovery
            val cause =
              error.message
                ?: error.errorCodeName

            // A case-insensitive substring match on the message, or on the code name when the
            // message is null; every other error is ignored.
            val isSourceError =
              cause.contains(
                "SourceError",
                true
              ) ||

                cause.contains(
                  "SourceException",
                  true
                )

            if (!isSourceError) {
              return@collect
            }

            // Skip if there's still a next item to play
            val hasNextTrack =
              try {
                // Any exception while asking the player counts as having no next item, so recovery
                // still proceeds.
                audioPlayerController
                  .player
                  ?.hasNextMediaItem() ==
                  true
              } catch (
                _:
                  Exception
              ) {
                false
              }

            AppLogger
              .d(
                "FATAL_STATE_DETECTED cause=$cause " +
                  "hasNextTrack=$hasNextTrack " +
                  "position=${uiState.value
                    .playerUIState
                    .currentMediaPosTimeStampInMillis}"
              )

            // When a next item is queued, the error is dropped here and no recovery is requested.
            if (
              hasNextTrack
            ) {
              return@collect
            }

            // Wraps the cause text in a new PlaybackException with ERROR_CODE_IO_UNSPECIFIED, so
            // the original error code is not passed on.
            recoverer
              .onPlayerError(
                PlaybackException(
                  cause,
                  null,
                  PlaybackException.ERROR_CODE_IO_UNSPECIFIED
                )
              )
          }
      }
  }

  private fun isSound(): Boolean =
    currentMedia
      ?.playerType ==
      PlayerType.SOUND

  /**
   * Shared by the played and completed events. An empty map means there is no current media and
   * tells both callers to skip tracking.
   */
  private fun buildMediaProperties(): HashMap<String, Any> {
    val media =
      currentMedia
        ?: return HashMap()

    val map =
      HashMap<String, Any>()
    // Channel id, channel name and content type all follow isSound(), so every player type other
    // than SOUND is reported as a meditation.
    map["channel_id"] =
      if (isSound()) 39L else 2L
    map["channel_name"] =
      if (isSound()) "sounds" else "meditations"
    map["media_id"] =
      media.id
    map["media_name"] =
      media.title
    map["author_name"] =
      media.author
        ?.name ?: ""
    map["author_id"] =
      media.author
        ?.id ?: ""
    // Integer division gives whole seconds; for example, 90500 ms becomes 90.
    map["duration"] =
      uiState.value
        .playerUIState
        .mediaTotalDurationInMillis /
        1000
    map["content_type"] =
      if (isSound()) "sound" else "meditation"
    return map
  }

  /**
   * Fires once per media, on the first Ended state after setCurrentMedia.
   */
  fun checkAndTrackMediaCompleted(
    playerState: PlayerState
  ) {
    if (
      !mediaCompletedTracked &&
      playerState ==
      PlayerState.Ended
    ) {
      mediaCompletedTracked =
        true
      trackMediaCompleted()
    }
  }

  fun checkAndTrackMediaPlayed() {
    // Counts as played after 30 seconds of listening
    if (
      !mediaPlayedTracked &&
      effectiveTotalPlayedMs() >=
      30000L
    ) {
      mediaPlayedTracked =
        true
      trackMediaPlayed()
    }
  }

  /**
   * Adds the in-progress run while playStartTimeMs is set. For example, 20000 ms already stored
   * plus a run started 12000 ms ago gives 32000, which passes the 30000 threshold for the played
   * event.
   */
  private fun effectiveTotalPlayedMs(): Long {
    val currentRunMs =
      if (playStartTimeMs > 0L) {
        System.currentTimeMillis() -
          playStartTimeMs
      } else {
        0L
      }
    return totalPlayedMs +
      currentRunMs
  }

  /**
   * Called before reportedPlaying and the UI state are updated, so reportedPlaying here is the
   * previous emission's value. Spans only open while observabilityManager.sessionContext is
   * non-null.
   */
  fun handlePlayerStateTransition(
    previousState: PlayerState,
    newState: PlayerState,
    isPlaying: Boolean,
    positionMs: Long
  ) {
    val buffering =
      PlayerState.Buffering

    // Buffering finished
    if (
      previousState == buffering &&
      newState != buffering
    ) {
      // When no start time was recorded the period counts as 0 ms, but the span is still ended and
      // the telemetry still notified.
      val bufferingMs =
        if (bufferingStartWallMs > 0L) {
          System.currentTimeMillis() -
            bufferingStartWallMs
        } else {
          0L
        }
      observabilityManager
        .bufferingSpan
        ?.end()
      // Cleared so that the next buffering start can attach a fresh span.
      observabilityManager.bufferingSpan =
        null
      observabilityManager
        .totalBufferingMs
        .addAndGet(
          bufferingMs
        )

      meditationTelemetry
        .onBufferingEnded()
      bufferingStartWallMs =
        0L
    }

    // Buffering started
    if (
      newState == buffering &&
      previousState != buffering
    ) {
      // Recorded even when no session context exists, so the duration is still added to
      // totalBufferingMs when buffering ends.
      bufferingStartWallMs =
        System.currentTimeMillis()
      // True for every buffering period that begins before playback first starts.
      val isInitial =
        !playbackEverStarted
      val parent =
        observabilityManager.sessionContext
      if (parent != null) {
        val span =
          observabilityManager
            .tracer
            .spanBuilder(
              "player.buffering"
            )
            .setParent(
              parent
            )
            .startSpan()
        span.setAttribute(
          "buffering.is_initial",
          isInitial
        )
        span.setAttribute(
          "buffering.position_ms",
          positionMs
        )
        observabilityManager.bufferingSpan =
          span
        observabilityManager
          .bufferingCount
          .incrementAndGet()
      }
      meditationTelemetry
        .onBufferingStarted()
    }

    // Playback started
    if (
      isPlaying &&
      !reportedPlaying
    ) {
      playbackEverStarted =
        true
      val parent =
        observabilityManager.sessionContext
      // The playback span opens at most once at a time: it is skipped when there is no session
      // context, and while a span is still set.
      if (parent == null) {
        AppLogger
          .d(
            "OTel: startPlayback skipped \u2014 sessionContext is null"
          )
      } else if (
        observabilityManager.playbackSpan !=
        null
      ) {
        AppLogger
          .d(
            "OTel: startPlayback skipped \u2014 playbackSpan already active"
          )
      } else {
        observabilityManager.playbackSpan =
          observabilityManager
            .tracer
            .spanBuilder(
              "player.playback"
            )
            .setParent(
              parent
            )
            .startSpan()
        AppLogger
          .d(
            "OTel: player.playback span started"
          )
      }
      // The play event, the action count and onFirstAudioReady still fire even when the span was
      // skipped above.
      observabilityManager
        .sessionSpan
        ?.addEvent("player.action.play", Attributes.of(AttributeKey.longKey("playback.position_ms"),
            positionMs
          ))
      observabilityManager
        .actionCount
        .incrementAndGet()
      meditationTelemetry
        .onFirstAudioReady()
    }

    // Playback paused
    if (
      !isPlaying &&
      reportedPlaying
    ) {
      // Detected from any change from playing to not playing, so reaching Ended while playing also
      // records a pause event.
      observabilityManager
        .sessionSpan
        ?.addEvent("player.action.pause", Attributes.of(AttributeKey.longKey("playback.position_ms"),
            positionMs
          ))
      observabilityManager
        .actionCount
        .incrementAndGet()
    }
  }

  /**
   * Accumulates listened time: a start stamps playStartTimeMs, and a stop adds the elapsed run to
   * totalPlayedMs. For example, a run from wall time 10000 to 25000 ms adds 15000.
   */
  fun updatePlaybackTime(
    wasPlaying: Boolean,
    isPlaying: Boolean
  ) {
    if (
      !wasPlaying &&
      isPlaying
    ) {
      playStartTimeMs =
        System.currentTimeMillis()
      return
    }
    if (
      wasPlaying &&
      !isPlaying &&
      playStartTimeMs > 0L
    ) {
      totalPlayedMs +=
        System.currentTimeMillis() -
          playStartTimeMs
      playStartTimeMs =
        0L
    }
  }

  /**
   * Always tagged with the sound channel id, and needs no current media.
   */
  fun trackBackgroundPlayed(
    mediaId: Long
  ) {
    val map =
      HashMap<String, Any>()
    map["channel_id"] =
      39L
    map["media_id"] =
      mediaId
    analyticsHelper
      .analytics
      .track(
        "meditation_media_background_played",
        map
      )
  }

  /**
   * Builds the same keys as buildMediaProperties, but inline. Returns without tracking when there
   * is no current media.
   */
  fun trackDownloadAdded() {
    val media =
      currentMedia
        ?: return
    val sound =
      isSound()
    val map =
      HashMap<String, Any>()
    map["content_type"] =
      if (sound) "sound" else "meditation"
    map["author_name"] =
      media.author
        ?.name ?: ""
    map["author_id"] =
      media.author
        ?.id ?: ""
    map["media_name"] =
      media.title
    map["media_id"] =
      media.id
    map["duration"] =
      uiState.value
        .playerUIState
        .mediaTotalDurationInMillis /
        1000
    map["channel_id"] =
      if (sound) 39L else 2L
    map["channel_name"] =
      if (sound) "sounds" else "meditations"
    analyticsHelper
      .analytics
      .track(
        "content_download_added",
        map
      )
  }

  /**
   * Sends the same payload as trackDownloadAdded under a different event name.
   */
  fun trackDownloadRemoved() {
    val media =
      currentMedia
        ?: return
    val sound =
      isSound()
    val map =
      HashMap<String, Any>()
    map["content_type"] =
      if (sound) "sound" else "meditation"
    map["author_name"] =
      media.author
        ?.name ?: ""
    map["author_id"] =
      media.author
        ?.id ?: ""
    map["media_name"] =
      media.title
    map["media_id"] =
      media.id
    map["duration"] =
      uiState.value
        .playerUIState
        .mediaTotalDurationInMillis /
        1000
    map["channel_id"] =
      if (sound) 39L else 2L
    map["channel_name"] =
      if (sound) "sounds" else "meditations"
    analyticsHelper
      .analytics
      .track(
        "content_download_removed",
        map
      )
  }

  private fun trackMediaCompleted() {
    val map =
      buildMediaProperties()
    if (map.isEmpty())
      return
    analyticsHelper
      .analytics
      .track(
        "meditation_media_completed",
        map
      )
  }

  private fun trackMediaPlayed() {
    val map =
      buildMediaProperties()
    if (map.isEmpty())
      return
    analyticsHelper
      .analytics
      .track(
        "meditation_media_played",
        map
      )
  }

  /**
   * Runs after a download completes. A save failure is logged, but the size lookup still runs, and
   * a failed lookup stores 0 bytes.
   */
  suspend fun persistDownloadToLocalDb() {
    val media =
      currentMedia
        ?: return
    val callback =
      downloadCallback
        .orElse(null)
        ?: return
    val mediaTotalDurationInMillis =
      uiState.value
        .playerUIState
        .mediaTotalDurationInMillis
    val ambientMediaId =
      uiState.value
        .mediaIds
        .ambientMediaId
    // Matches the ambient track by comparing each background sound id, as a string, with
    // ambientMediaId; when none matches, null is saved.
    val ambientSound =
      media.backgroundSounds
        .firstOrNull {
          it.id.toString() ==
            ambientMediaId
        }

    // Runs on the callback's own dispatcher rather than the injected ioDispatcher.
    runCatching {
      withContext(
        callback.ioDispatcher
      ) {
        callback.saveDownloadedMedia(
          mediaTotalDurationInMillis,
          media,
          ambientSound
        )
      }
    }.onFailure {
      e ->

      AppLogger.e(
        e,
        "AudioPlayer: Failed to persist download to local DB, mediaId=" +
          media.id
      )
    }

    val downloadedBytes =
      runCatching {
        withContext(
          callback.ioDispatcher
        ) {
          callback.getDownloadedSize(
            media.id
          )
        }
      }.getOrDefault(
        0L
      )

    uiState.update {
      it.copy(
        downloadedSizeBytes =
          downloadedBytes
      )
    }
  }

  /**
   * Stores the item before launching, so the observer replay and playItem can use it, and clears
   * autoPlayPending in the state before the play call is even launched.
   */
  fun play(
    mvMediaItem: MVMediaItem
  ) {
    lastPlayedMediaItem =
      mvMediaItem
    uiState.update {
      it.copy(
        autoPlayPending =
          false
      )
    }
    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .selectActiveController()
        .play(
          mvMediaItem
        )
    }
  }

  /**
   * The recorded target is floored at 0; for example, a seek back from 10000 ms logs a target of
   * 0. The actual jump is left to the controller.
   */
  fun seekBackward() {
    observabilityManager
      .recordSeek(
        uiState.value
          .playerUIState
          .currentMediaPosTimeStampInMillis,
        maxOf(
          0L,
          uiState.value
            .playerUIState
            .currentMediaPosTimeStampInMillis -
            15000L
        ),
        SeekType.BACKWARD_15S
      )
    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .selectActiveController()
        .seekBackward()
    }
  }

  fun seekForward() {
    // The target is logged as the position plus 15000 ms, without capping it at the duration.
    observabilityManager
      .recordSeek(
        uiState.value
          .playerUIState
          .currentMediaPosTimeStampInMillis,
        uiState.value
          .playerUIState
          .currentMediaPosTimeStampInMillis +
          15000L,
        SeekType.FORWARD_15S
      )
    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .selectActiveController()
        .seekForward()
    }
  }

  /**
   * Logged as a scrub from the last known position to the requested one, before the seek is
   * launched.
   */
  fun onSeek(
    positionInMillis: Long
  ) {
    observabilityManager
      .recordSeek(
        uiState.value
          .playerUIState
          .currentMediaPosTimeStampInMillis,
        positionInMillis,
        SeekType.SCRUB
      )

    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .selectActiveController()
        .seekMediaTo(
          positionInMillis
        )
    }
  }

  /**
   * The input is the ambient share on a 0 to 100 scale, clamped. For example, 30 logs primary 70
   * and ambient 30 and sends 0.3 to the controller, while 140 is treated as 100.
   */
  fun setMixerVolume(
    volume: Float
  ) {
    val ambient =
      volume
        .coerceIn(
          0f,
          100f
        )

    val primary =
      100f -
        ambient

    observabilityManager
      .sessionSpan
      ?.addEvent("player.action.mixer_volume_changed", Attributes.of(AttributeKey.doubleKey("mixer.primary_volume"),
          primary.toDouble(), AttributeKey.doubleKey("mixer.ambient_volume"),
          ambient.toDouble()
        ))
    observabilityManager
      .actionCount
      .incrementAndGet()

    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .setMixerVolume(
          ambient / 100f
        )
    }
  }

  /**
   * Setting the same id again returns early and keeps its played time and tracking flags. A new id
   * resets them, drops any running download and its trace id, and rechecks offline availability.
   */
  fun setCurrentMedia(
    media: MediaUiModel
  ) {
    if (
      currentMedia?.id ==
      media.id
    )
      return
    currentMedia =
      media
    meditationTelemetry
      .recordContentType(
        media.mediaUrl,
        if (
          media.playerType ==
          PlayerType.SOUND
        ) {
          "sound"
        } else {
          "meditation"
        }
      )

    mediaPlayedTracked =
      false
    mediaCompletedTracked =
      false
    totalPlayedMs =
      0L
    playStartTimeMs =
      0L
    lastTrackedAmbientId =
      null

    // Cancel any running download and reset its trace
    downloadJob?.cancel()
    downloadJob =
      null
    currentDownloadTraceId =
      null

    uiState.update {
      it.copy(
        downloadState =
          null,
        downloadedSizeBytes =
          0L
      )
    }

    // Launched without exceptionHandler. With an empty downloadCallback, the media is reported as
    // not available offline.
    viewModelScope.launch {
      val isDownloaded =
        if (
          media.playerType ==
          PlayerType.SOUND
        ) {
          downloadCallback
            .orElse(null)
            ?.isSoundDownloaded(
              media.id
            ) ?: false
        } else {
          downloadCallback
            .orElse(null)
            ?.isMeditationDownloaded(
              media.id
            ) ?: false
        }
      uiState.update {
        it.copy(
          mediaAvailableOffline =
            isDownloaded
        )
      }
    }
  }

  @Deprecated("")
  @Suppress(
    "kotlin:S1133"
  )
  /**
   * The index changes inside the launched coroutine, not at call time. For example, index 0
   * becomes 1 and sets 1.25, while index 4 becomes 5, and 5 % 5 picks 1 again.
   */
  fun togglePlaybackSpeed() {
    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .selectActiveController()
        .setPlaybackSpeed(
          playbackSpeedValues[
            ++currentPlaybackSpeedIndex % playbackSpeedValues.size
          ]
        )
    }
  }

  /**
   * Each accepted call cancels a still-running speed change, so the newest speed wins when calls
   * arrive quickly.
   */
  fun updateSpeed(
    speed: Float
  ) {
    if (
      speed ==
      lastSpeed
    )
      return
    updateSpeedJob?.cancel()
    updateSpeedJob =
      viewModelScope.launch(
        exceptionHandler
      ) {
        audioPlayerController
          .selectActiveController()
          .setPlaybackSpeed(
            speed
          )
      }
  }

  /**
   * The playing flag is set before the controller call, and the next master state emission
   * overwrites it with the player's reported value.
   */
  fun pausePlayer(
    isPlay: Boolean
  ) {
    uiState.update {
      it.copy(
        playerUIState =
          it.playerUIState.copy(
            playing =
              isPlay
          )
      )
    }
    viewModelScope.launch(
      exceptionHandler
    ) {
      val controller =
        audioPlayerController
          .selectActiveController()
      if (isPlay)
        controller.playMedia()
      else
        controller.pauseMedia()
    }
  }

  fun downloadMedia() {
    // Prevent duplicate concurrent downloads
    if (
      downloadJob?.isActive ==
      true
    )
      return
    observabilityManager
      .sessionSpan
      ?.addEvent("player.action.download_start", Attributes.empty())
    observabilityManager
      .actionCount
      .incrementAndGet()

    val mediaType =
      if (
        currentMedia
          ?.playerType ==
        PlayerType.SOUND
      ) {
        "sound"
      } else {
        "meditation"
      }
    // Falls back to media id 0 when no media is set. These values are captured now, before the
    // download starts.
    val mediaId =
      currentMedia
        ?.id ?: 0L
    val mediaDuration =
      uiState.value
        .playerUIState
        .mediaTotalDurationInMillis

    // Open a download span keyed by a fresh trace id
    val traceId =
      UUID
        .randomUUID()
        .toString()
    // A trace id is always assigned, but a span and a DownloadTrace entry only exist when
    // telemetry is enabled.
    if (observabilityManager.isEnabled) {
      val span =
        observabilityManager
          .tracer
          .spanBuilder(
            "player.download"
          )
          .startSpan()
      span.setAttribute(
        "media.id",
        mediaId
      )
      span.setAttribute(
        "media.type",
        mediaType
      )
      span.setAttribute(
        "media.duration_ms",
        mediaDuration
      )
      val sessionId =
        observabilityManager.activeSessionId
      if (sessionId != null) {
        span.setAttribute(
          "session.id",
          sessionId
        )
      }
      observabilityManager
        .downloadTraces[traceId] =
        DownloadTrace(
          span,
          System.currentTimeMillis()
        )
    }
    currentDownloadTraceId =
      traceId

    // Completion and persistence only follow when the progress flow finishes normally; a cancel
    // from pauseDownload or setCurrentMedia skips both.
    downloadJob =
      viewModelScope.launch {
        audioPlayerController
          .downloadCurrentMedia()
          .collect { progress ->
            uiState.update { it.copy(downloadState = DownloadState.InProgress(progress)) }
          }
        uiState.update { it.copy(downloadState = DownloadState.Completed) }
        persistDownloadToLocalDb()
      }
  }

  /**
   * Keeps the last progress for the Paused state, or 0 if no progress was showing. It then cancels
   * the job and closes the trace as CANCELLED before asking the controller to pause.
   */
  fun pauseDownload() {
    val downloadState =
      uiState.value
        .downloadState
    val progress =
      (downloadState as? DownloadState.InProgress)
        ?.progress ?: 0f
    uiState.update {
      it.copy(
        downloadState =
          DownloadState.Paused(
            progress
          )
      )
    }
    downloadJob?.cancel()
    downloadJob =
      null
    val traceId =
      currentDownloadTraceId
    if (traceId != null) {
      observabilityManager
        .endDownload(
          traceId,
          DownloadOutcome.CANCELLED,
          0L
        )
      currentDownloadTraceId =
        null
    }
    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .pauseCurrentMediaDownload()
    }
  }

  /**
   * With a callback present but currentMedia null, the coroutine returns before touching state;
   * with no callback at all, the state is still cleared.
   */
  fun deleteDownload() {
    viewModelScope
      .launch {
        downloadCallback
          .orElse(null)
          ?.removeDownload(currentMedia?.id ?: return@launch)
        uiState.update {
          it.copy(
            downloadState = null,
            mediaAvailableOffline = false,
            downloadedSizeBytes = 0L
          )
        }
      }
  }

  /**
   * Fire-and-forget forward to the active controller; a failure is only logged by
   * exceptionHandler.
   */
  fun sendCustomTrackingCommand(
    action:
      String,
    bundle:
      Bundle
  ) {
    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .selectActiveController()
        .sendCustomAction(
          action,
          bundle
        )
    }
  }

  /**
   * Also fire-and-forget: the bundle goes to the active controller, and failures are only logged.
   */
  fun setCustomProperties(
    bundle:
      Bundle
  ) {
    viewModelScope.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .selectActiveController()
        .setPlayerCustomProperties(
          bundle
        )
    }
  }

  /**
   * Closes the controller load and connect spans and marks the state as connected and not loading.
   * It then starts both observers, which depend on the connection just made.
   */
  fun onConnected() {
    // Close the controller load span with an OK status
    val status =
      FetchStatus.OK
    val loadSpan =
      observabilityManager.controllerLoadSpan
    if (loadSpan != null) {
      loadSpan.setAttribute(
        "status",
        "ok"
      )
      if (status == FetchStatus.ERROR) {
        loadSpan.setStatus(
          StatusCode.ERROR,
          ""
        )
      }
      loadSpan.end()
      observabilityManager.controllerLoadSpan =
        null
    }
    observabilityManager
      .connectSpan
      ?.end()
    observabilityManager.connectSpan =
      null

    uiState.update {
      it.copy(
        loading =
          false,
        isConnected =
          true
      )
    }
    observeThePlayer()
    observeLoadErrors()
  }

  /**
   * Resets recovery first, then releases on mainImmediate rather than viewModelScope, so the
   * release is not cancelled when the view model is cleared.
   */
  fun releasePlayer() {
    recoverer.reset()
    mainImmediate.launch(
      exceptionHandler
    ) {
      audioPlayerController
        .releaseController()
    }
  }

  /**
   * Recovery is reset and every tracked job is cancelled before the base class clears the view
   * model.
   */
  override fun onCleared() {
    recoverer.reset()
    observeJob?.cancel()
    downloadJob?.cancel()
    loadErrorJob?.cancel()
    updateSpeedJob?.cancel()
    ambientMediaChangeJob?.cancel()
    super.onCleared()
  }

  /**
   * Forwards the id as a string; a rapid change cancels the previous unfinished request.
   */
  fun onAmbientMediaChanged(
    mediaId:
      Long,
    mediaUrl:
      String
  ) {
    ambientMediaChangeJob?.cancel()
    ambientMediaChangeJob =
      viewModelScope.launch(
        exceptionHandler
      ) {
        audioPlayerController
          .onAmbientMediaChanged(
            mediaId = mediaId.toString(),
            mediaUrl = mediaUrl
          )
      }
  }

  // Members the universal player screen calls, over the ones above.

  /** Connects to the player once the screen has its media. */
  fun onMediaResourceStateChange(haveMediaResource: Boolean) {
    // Connects only when media is available and the player is not yet connected, so repeated true
    // calls after connecting do nothing.
    if (haveMediaResource && !uiState.value.isConnected) connectToPlayer()
  }

  /** Plays [mediaItem] once connected, if the screen is still waiting to start playback. */
  fun loadPlayerContent(mediaItem: MVMediaItem, autoPlayPending: Boolean) {
    // Driven by the caller's flag rather than uiState.autoPlayPending; nothing plays before the
    // connection is up.
    if (uiState.value.isConnected && autoPlayPending) play(mediaItem)
  }

  /** Resumes the item already playing, or plays [mediaItem]. */
  fun playItem(mediaItem: MVMediaItem) {
    // A matching id resumes playback through pausePlayer(true) instead of reloading the item.
    if (lastPlayedMediaItem?.id == mediaItem.id) pausePlayer(true) else play(mediaItem)
  }

  /** Deletes a finished download, pauses a running one, or starts one. */
  fun onDownloadClick() {
    // Paused and null both fall through to downloadMedia, so resuming starts a new job with a new
    // trace id.
    when (uiState.value.downloadState) {
      DownloadState.Completed -> deleteDownload()
      is DownloadState.InProgress -> pauseDownload()
      else -> downloadMedia()
    }
  }
}
