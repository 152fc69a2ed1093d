/*
 * Folds player progress emissions into the view model's UI state, telemetry and retry bookkeeping.
 * A null value or one without media info sets the first uiState field to false. With media added,
 * a non-error state clears the recoverable-error flag, while an error state is recorded and either
 * starts a retry job or goes to onExhausted. Unless a retry job is running, playback time, played
 * and completed tracking, the state transition and playback speed are then pushed to the view
 * model, and uiState is rebuilt from the emission. Without added media only the playing flag
 * changes.
 */
package unnamed

import com.obdavex.audiomodulev2.core.controller.PlayerProgress
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.mva.audio.presentation.ui.v2.MediaIdInfo
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayerProgressCollector(
    private val scope: CoroutineScope,
    private val viewModel: MVAudioPlayerViewModel
) : FlowCollector<PlayerProgress?> {

    override suspend fun emit(value: PlayerProgress?) {
        // Emissions after the collecting scope is cancelled are dropped without touching any
        // state.
        if (!scope.isActive) return
        value.let {
            // Covers both a null emission and one without media info, since value itself may be
            // null.
            if (it?.mediaInfo == null) {
                viewModel.uiState.update { state ->
                    state.copy(false)
                }
                return
            } else if (it.isAnyMediaAdded) {
                // Old values are read before any update so the transition below compares against
                // the previous emission.
                val oldUiState = viewModel.uiState.value
                val isPlaying = oldUiState.playerUIState.playing
                val newIsPlaying = it.isPlaying
                val oldPlayerState = oldUiState.playerUIState.playerState
                val newPlayerState = it.playerState
                val currentTimeInMillis = it.currentTimeInMillis

                // Normal (non-error) path
                if (newPlayerState !is PlayerState.Error) {
                    // First success after an error: clear error context in telemetry.
                    if (viewModel.isInRecoverableError) {
                        viewModel.meditationTelemetry.lastErrorCode = null
                    }
                    viewModel.isInRecoverableError = false
                    val rec = viewModel.recoverer
                    // The retry job check keeps a running retry from having its attemptCount
                    // overwritten.
                    if (rec.retryJob?.isActive != true) {
                        rec.attemptCount = currentTimeInMillis
                    }
                }

                if (newPlayerState is PlayerState.Error) {
                    viewModel.meditationTelemetry.recordPlayerError(
                        errorCode = newPlayerState.errorCode,
                        errorCodeName = newPlayerState.errorCodeName,
                        exceptionMessage = newPlayerState.message,
                        cause = newPlayerState.statusCode
                    )

                    viewModel.isInRecoverableError = true

                    val recoverer = viewModel.recoverer
                    // These error codes are retried; any other error gives up right away.
                    when (newPlayerState.errorCode) {
                        2000,
                        2001,
                        2002 -> {
                            // A repeat error with one of these codes while a retry is still active
                            // launches nothing new.
                            val isRetrying = recoverer.retryJob?.isActive == true
                            if (!isRetrying) {
                                // When mainDispatcher is set, a fresh scope on it is built and
                                // stored in scopeJob; otherwise the recoverer's own scope runs the
                                // retry.
                                val scopeForRetry = recoverer.mainDispatcher?.let {
                                    CoroutineScope(it).also { s ->
                                        recoverer.scopeJob = s
                                    }
                                } ?: recoverer.scope
                                recoverer.retryJob = scopeForRetry.launch {
                                    recoverer.onLaunch()
                                }
                            }
                        }
                        else -> {
                            recoverer.onExhausted()
                        }
                    }

                    // While the recoverer has an active retry job, skip all further tracking and UI updates.
                    val retryJobActive = viewModel.recoverer.retryJob?.isActive == true
                    // Errors outside 2000 to 2002 fall through to the updates below unless an
                    // earlier retry job is still active.
                    if (retryJobActive) return
                }

                // Takes the playing flag from before this emission together with the new one.
                viewModel.updatePlaybackTime(isPlaying, newIsPlaying)
                viewModel.checkAndTrackMediaPlayed()
                viewModel.checkAndTrackMediaCompleted(it.playerState)

                // Also reached for error states without a running retry, so the transition may
                // lead into PlayerState.Error.
                viewModel.handlePlayerStateTransition(
                    oldPlayerState = oldPlayerState,
                    newPlayerState = newPlayerState,
                    newIsPlaying = newIsPlaying,
                    currentTimeInMillis = currentTimeInMillis
                )

                // indexOfFirst gives -1 for a speed not in the list, which is stored as index 0.
                val currentPlaybackSpeedIndex = viewModel.playbackSpeedValues.indexOfFirst { x ->
                    x == it.currentPlaybackSpeed
                }

                viewModel.currentPlaybackSpeedIndex =
                    if (currentPlaybackSpeedIndex < 0) 0 else currentPlaybackSpeedIndex

                viewModel.uiState.update { stateHolder ->
                    stateHolder.copy(
                        false,
                        false,
                        isAnyMediaAdded = it.isAnyMediaAdded,
                        primaryMediaId = it.mediaInfo.primaryMediaId,
                        mediaId = MediaIdInfo(
                            primaryMediaItemId = it.mediaInfo.primaryMediaId,
                            ambientMediaItemId = it.mediaInfo.ambientMediaId ?: ""
                        ),
                        mediaType = it.playerMode,
                        autoPlayPending = stateHolder.autoPlayPending && !it.isPlaying,
                        playerUIState = stateHolder.playerUIState.copy(
                            playing = it.isPlaying,
                            currentPlaybackSpeedText = when (it.currentPlaybackSpeed) {
                                // Matching is exact on floats: any other speed, such as 0.75f or
                                // 3f, is labeled 2x.
                                1f -> "1x"
                                1.25f -> "1.25x"
                                1.5f -> "1.5x"
                                1.75f -> "1.75x"
                                else -> "2x"
                            },
                            currentPlaybackSpeed = it.currentPlaybackSpeed,
                            completeDuration = if (it.currentTimeInMillis < 0) 0L else it.currentTimeInMillis,
                            totalDuration = if (it.totalDurationInMillis < 0) 0L else it.totalDurationInMillis,
                            title = it.titleName,
                            coverUrl = it.albumCoverUrl,
                            playerState = it.playerState
                        )
                    )
                }
                return
            } else {
                // Media info present but nothing added: only playing is copied, and every other UI
                // field keeps its value.
                viewModel.uiState.update { stateHolder ->
                    stateHolder.copy(
                        playerUIState = stateHolder.playerUIState.copy(
                            playing = it.isPlaying
                        )
                    )
                }
                return
            }
        }
    }
}
