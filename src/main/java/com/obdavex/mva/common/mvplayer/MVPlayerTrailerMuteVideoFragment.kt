/*
 * A trailer player that loops and starts muted unless its arguments say otherwise. onCreate copies
 * media, quest name, player type and mode, and the mute flag from the arguments into base-class
 * state. setUpPlayerViews shows the fullscreen button and makes a tap on the controls background
 * go through handleMuteClicked. Mute and playback changes reach QuestDetailsViewModel through the
 * callbacks the host assigns, so nothing is forwarded until callbacks is set. Fullscreen opens
 * with IS_PLAYER_MUTE false, so that copy starts with sound.
 */
package com.obdavex.mva.common.mvplayer

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.core.os.BundleCompat
import androidx.media3.common.util.UnstableApi
import com.obdavex.mva.core.R
import com.obdavex.mva.video.mvplayer.model.MVMedia
import unnamed.MuteCallbacks
import unnamed.MuteCallbacksImpl
import unnamed.QuestDetailsViewModel
import com.obdavex.mva.core.extensions.show as showView

class MVPlayerTrailerMuteVideoFragment : MVPlayerFragment() {
  override val isLoopingMedia = true
  /**
   * Read-only view of the base mute state, so hosts can query it without changing it.
   */
  val isMediaMuted get() = muteMedia
  /**
   * Set by the host; it must be a MuteCallbacksImpl whose viewModel is a QuestDetailsViewModel, or
   * the casts below throw.
   */
  var callbacks: MuteCallbacks? = null
  override fun logAssetPlayedEvent(): Boolean {
    return false
  }
  override fun trackAssetPlayed(): Boolean {
    return false
  }


  override val fullscreenFragment: Int
    get() = 9

  override fun getFullscreenArgs(): Bundle {
    return Bundle().apply {
      putInt("player_type", 1)
      putParcelable("MV_MEDIA", mvMedia)
      // Both flags are false, so the fullscreen copy does not count as a first play and starts
      // unmuted.
      putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
      putBoolean("IS_PLAYER_MUTE", false)
      putString("QUEST_NAME", questName)
    }
  }

  fun maximiseVideo() {
    // Uses playerType read from the arguments; it is 0 when the key was absent.
    setFullScreenVideoPlayer(playerType)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without arguments, base-class defaults stay and showMuteButton is not set to true.
    arguments?.let { argument ->
      questName = argument.getString("QUEST_NAME") ?: ""
      // From API 33 the typed BundleCompat lookup is used; older versions fall back to the untyped
      // getParcelable.
      mvMedia = if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(argument, "MV_MEDIA", MVMedia::class.java)
      } else {
        argument.getParcelable<MVMedia>("MV_MEDIA")
      }
      playerType = argument.getInt("player_type", 0)
      // Missing keys give a first play, playerMode 1 and muted media, so a bare bundle yields a
      // muted trailer.
      firstTimePlaying = argument.getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      playerMode = argument.getInt("player_MODE", 1)
      muteMedia = argument.getBoolean("IS_PLAYER_MUTE", true)
      showMuteButton = true
    }
  }

  override fun setUpPlayerViews() {
    setUpViews()
    binding.playerView.apply {
      findViewById<View?>(R.id.exo_fullscreen_button)?.showView()
      // The tap only acts while muted, so tapping the background can unmute but never mutes.
      findViewById<View>(R.id.exo_controls_background)?.setOnClickListener {
        if (muteMedia) {
          handleMuteClicked()
        }
      }
    }
  }

  override fun isMuteClicked(muteMedia: Boolean) {
    callbacks?.let {
      ((it as MuteCallbacksImpl).viewModel as QuestDetailsViewModel).updateUiFlags(isMute = muteMedia)
    }
  }

  override fun isVideoPlaying(isPlaying: Boolean) {
    callbacks?.let {
      ((it as MuteCallbacksImpl).viewModel as QuestDetailsViewModel).updateUiFlags(isPlay = isPlaying, isVideo = false)
    }
  }

  fun toggleMute() {
    handleMuteClicked()
  }

  override fun showPlayerControls(): Boolean {
    return false
  }

  override fun showAudioVideoToggle(): Boolean {
    return false
  }

  override fun showPlayerSpeedButton(): Boolean {
    return false
  }

  @OptIn(UnstableApi::class)
  fun toggleVideoPlayback(play: Boolean) {
    mvPlayer?.run {
      // The write happens only when the state differs, so repeated calls with the same value leave
      // the player untouched.
      if (isPlayWhenReady != play) {
        isPlayWhenReady = play
      }
    }
  }

  override fun onResume() {
    super.onResume()
    mvPlayer?.run {
      // Returning to the fragment resumes a paused trailer, because play() is called whenever
      // playWhenReady is false.
      if (!isPlayWhenReady) {
        player?.play()
      }
    }
  }

  fun pauseVideo() {
    mvPlayer?.run {
      if (isPlayWhenReady) {
        isPlayWhenReady = false
      }
    }
  }

  companion object
}
