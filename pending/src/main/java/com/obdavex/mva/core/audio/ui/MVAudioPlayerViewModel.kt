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
import audioplayer.AudioPlayerController
import audioplayer.AudioPlayerControllerImpl
import audioplayer.IdlePlayerState

@HiltViewModel
public class MVAudioPlayerViewModel @Inject constructor(
    private val audioPlayerController: AudioPlayerController,
    @ApplicationScopeMainImmediate private val mainImmediate: CoroutineScope,
) : ViewModel() {

  /**
   * Index into playbackSpeedValues, kept in 0..4 by both the player-state sync and
   * togglePlaybackSpeed.
   */
  private var currentPlaybackSpeedIndex = 0

  private val _uiState = MutableStateFlow(MVAudioPlayerUIStates())
  public val uiState: StateFlow<MVAudioPlayerUIStates> = _uiState.asStateFlow()

  private val _downloadMediaState = MutableStateFlow(0f)
  public val downloadMediaState: StateFlow<Float> = _downloadMediaState.asStateFlow()
  private val playbackSpeedValues = floatArrayOf(1f, 1.25f, 1.5f, 1.75f, 2f)

  init {
    connectToPlayer()
  }

  private fun connectToPlayer() {
    _uiState.update { it.copy(isConnecting = true) }
    viewModelScope.launch {
      // Only AudioPlayerControllerImpl exposes mediaController; any other implementation is
      // treated as not connected and goes through connect().
      val isConnected =
          (audioPlayerController as? AudioPlayerControllerImpl)?.mediaController?.isConnected ?: false
      if (isConnected) {
        delay(500)
        observeThePlayer()
      } else {
        val isConnectSuccessful = audioPlayerController.connect()

        _uiState.update {
          // On failure no observer starts, so the UI stays idle until a new ViewModel connects.
          if (!isConnectSuccessful) {
            it.copy(isConnecting = false, isIdle = true)
          }
          else {
            it.copy(isConnecting = false, isConnected = true)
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
      audioPlayerController.observePlayerState().collect {
        _uiState.update { playerState ->
          currentPlaybackSpeedIndex = playbackSpeedValues.indexOfFirst { percent -> percent ==  it?.playbackSpeed }
          if(currentPlaybackSpeedIndex == -1) {
            currentPlaybackSpeedIndex = 0
          }
          playerState.copy(
              isConnecting = false,
              isIdle = false,
              isPlaying = it?.isPlayerActive ?: false,
              title = it?.title ?: "",
              isLoading = it?.isLoading ?: false,
              playerUIState = PlayerUIState(
                isPlaying = it?.isPlaying ?: false,
                speedLabel = it?.playbackSpeed.toPlaybackSpeed(),
                positionMs = it?.currentPosition ?: 0L,
                durationMs = it?.duration ?: 0L,
                title = it?.trackTitle ?: "",
                subtitle = it?.trackSubtitle ?: "",
                state = it?.playbackState ?: IdlePlayerState
              ))
        }
      }
    }
  }

  public fun downloadMedia() {
    viewModelScope.launch {
      // Collects until viewModelScope is cancelled. isLoading is refreshed from isReady() on every
      // progress value.
      audioPlayerController.downloadProgress().collect { progress ->
        _downloadMediaState.value = progress
        _uiState.update {
          it.copy(isLoading = audioPlayerController.isReady())
        }
      }
    }
  }

  public fun pausePlayer(isPlay: Boolean) {
    // The play flag is set before the controller call so the button reacts at once. Later
    // player-state emissions overwrite it.
    _uiState.update { playerState ->
      playerState.copy(
          playerUIState = playerState.playerUIState.copy(
              isPlaying = isPlay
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
    viewModelScope.launch { audioPlayerController.seekTo(positionInMillis) }
  }

  public fun playMedia(mvMediaItem: MVMediaItem) {
    viewModelScope.launch { audioPlayerController.playMedia(mvMediaItem) }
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
      audioPlayerController.sendCustomTrackingCommand(action, bundle)
    }
  }

  /**
   * Cycles 1 → 1.25 → 1.5 → 1.75 → 2 → 1. From index 4 (2x), the increment gives 5, which wraps to
   * 0 (1x).
   */
  public fun togglePlaybackSpeed() {
    viewModelScope.launch {
      currentPlaybackSpeedIndex++
      if(currentPlaybackSpeedIndex >= playbackSpeedValues.size) {
        currentPlaybackSpeedIndex = 0
      }
      playbackSpeedValues[currentPlaybackSpeedIndex].rem(playbackSpeedValues.size).let {
        audioPlayerController.setPlaybackSpeed(it)
      }
    }
  }

  override fun onCleared() {
    // Runs on the application scope so the release outlives the cleared viewModelScope
    mainImmediate.launch {
      // A failing release is swallowed so it never reaches the application scope.
      runCatching {
        audioPlayerController.release()
      }
    }
    super.onCleared()
  }
}
