/*
 * Connects to the audio player controller, mirrors its state into a UI StateFlow and forwards user
 * commands to it. The init block connects first, and only after a successful or existing
 * connection does it start collecting player state. Each emitted state rebuilds the whole
 * PlayerUIState and resyncs currentPlaybackSpeedIndex, which togglePlaybackSpeed also advances.
 * Commands run in viewModelScope, while release in onCleared runs on the application-wide
 * main-immediate scope.
 */
package com.obdavex.mva.core.audio.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.mva.core.audio.util.toPlaybackSpeed
import com.obdavex.mva.core.di.ApplicationScopeMainImmediate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.audiomodulev2.core.controller.PlayerState

@HiltViewModel
public class MVAudioPlayerViewModel @Inject constructor(
    private val audioPlayerController: AudioPlayerController,
    @ApplicationScopeMainImmediate private val mainImmediate: CoroutineScope,
) : ViewModel() {

  /**
   * Index into playbackSpeedValues, written by both the state collector and togglePlaybackSpeed.
   */
  private var currentPlaybackSpeedIndex = 0

  private val _uiState = MutableStateFlow(MVAudioPlayerUIStates())
  public val uiState: StateFlow<MVAudioPlayerUIStates> = _uiState.asStateFlow()

  private val _downloadMediaState = MutableStateFlow(0f)
  public val downloadMediaState: StateFlow<Float> = _downloadMediaState.asStateFlow()
  /**
   * Cycle order for speed toggling; index 0 (1x) is also the fallback for unmatched speeds.
   */
  private val playbackSpeedValues = floatArrayOf(1f, 1.25f, 1.5f, 1.75f, 2f)

  init {
    connectToPlayer()
  }

  private fun connectToPlayer() {
    // Loading stays true until the connect attempt fails or succeeds, or, when already connected,
    // until the first collected state clears it.
    _uiState.update { it.copy(loading = true) }
    viewModelScope.launch {
      val isConnected = audioPlayerController.isConnected()
      if (isConnected) {
        _uiState.update { it.copy(isConnected = true) }
        delay(500)
        observeThePlayer()
      } else {
        val isConnectSuccessful = audioPlayerController.connectToMVAudioPlayer()

        _uiState.update {
          if (!isConnectSuccessful) {
            it.copy(loading = false, isError = true)
          }
          else {
            it.copy(loading = false, isConnected = true)
          }
        }
        if (isConnectSuccessful) {
          observeThePlayer()
        }
      }
    }
  }

  private fun observeThePlayer() {
    viewModelScope.launch {
      audioPlayerController.observeThePlayer().collect {
        _uiState.update { playerState ->
          currentPlaybackSpeedIndex = playbackSpeedValues.indexOfFirst { percent -> percent ==  it?.currentPlaybackSpeed }
          if(currentPlaybackSpeedIndex == -1) {
            currentPlaybackSpeedIndex = 0
          }
          // A null emission maps every field to its default: not playing, zero times, empty
          // strings and Idle.
          playerState.copy(
              loading = false,
              isError = false,
              isCastPlayerRunning = it?.isCastPlayerRunning ?: false,
              mediaAvailableOffline = it?.isMediaAvailableOffline ?: false,
              playerUIState = PlayerUIState(
                playing = it?.isPlaying ?: false,
                playbackSpeed = playbackSpeedValues[currentPlaybackSpeedIndex].toPlaybackSpeed(),
                currentMediaPosTimeStampInMillis = it?.currentTimeInMillis ?: 0L,
                mediaTotalDurationInMillis = it?.totalDurationInMillis ?: 0L,
                titleOfTheAlbum = it?.titleName ?: "",
                albumCoverUrl = it?.albumCoverUrl ?: "",
                playerState = it?.playerState ?: PlayerState.Idle
              ))
        }
      }
    }
  }

  public fun downloadMedia() {
    viewModelScope.launch {
      // Collects until viewModelScope is cancelled.
      audioPlayerController.downloadCurrentMedia().collect { progress ->
        _downloadMediaState.value = progress
        // Progress goes to both the standalone flow and the UI state so either can drive the view.
        _uiState.update {
          it.copy(mediaDownloadingProgress = progress)
        }
      }
    }
  }

  public fun pausePlayer(isPlay: Boolean) {
    // The playing flag is set before the controller call, so the UI changes immediately and the
    // next collected state overwrites it.
    _uiState.update { playerState ->
      playerState.copy(
          playerUIState = playerState.playerUIState.copy(
              playing = isPlay
          )
      )
    }
    viewModelScope.launch {
      if (isPlay) {
        audioPlayerController.play()
      } else {
        audioPlayerController.pause()
      }
    }
  }

  public fun onSeek(positionInMillis: Long) {
    viewModelScope.launch { audioPlayerController.seekPlayerToPosition(positionInMillis) }
  }

  public fun playMedia(mvMediaItem: MVMediaItem) {
    viewModelScope.launch { audioPlayerController.playMediaItem(mvMediaItem) }
  }

  public fun seekForward() {
    viewModelScope.launch {
      audioPlayerController.seekForward()
    }
  }

  public fun seekBackward() {
    viewModelScope.launch {
      audioPlayerController.seekBackward()
    }
  }

  public fun sendCustomTrackingCommand(action: String, bundle: Bundle) {
    viewModelScope.launch {
      audioPlayerController.sendCustomAction(action, bundle)
    }
  }

  public fun togglePlaybackSpeed() {
    viewModelScope.launch {
      // Steps to the next speed, wrapping after 2f back to 1f.
      currentPlaybackSpeedIndex++
      if(currentPlaybackSpeedIndex >= playbackSpeedValues.size) {
        currentPlaybackSpeedIndex = 0
      }
      // Every value is below the array size of 5, so rem returns it unchanged, e.g. 1.25 rem 5 =
      // 1.25.
      playbackSpeedValues[currentPlaybackSpeedIndex].rem(playbackSpeedValues.size).let {
        audioPlayerController.setSpeed(it)
      }
    }
  }

  override fun onCleared() {
    // Runs on the application scope so the release outlives the cleared viewModelScope
    mainImmediate.launch {
      // Any exception from release is caught and discarded so it cannot crash the application
      // scope.
      runCatching {
        audioPlayerController.releaseThePlayer()
      }
    }
    super.onCleared()
  }
}
