/*
 * A non-looping player for series episodes that logs and tracks played assets. onCreate reads the
 * media, the media list and the player settings from the arguments, and onViewCreated hides the
 * cross button for player type 0. The host can pause or resume playback, read the current position
 * and check whether playback is running.
 */
package com.obdavex.mva.common.mvplayer

import android.os.Bundle
import android.view.View
import com.obdavex.mva.video.mvplayer.model.MVMedia
import com.obdavex.mva.core.extensions.gone as makeGone

class SeriesMvPlayerVideoFragment : MVPlayerFragment() {
  override val isLoopingMedia = false

  override fun trackAssetPlayed(): Boolean {
    return true
  }
  override fun logAssetPlayedEvent(): Boolean {
    return true
  }

  override val fullscreenFragment: Int
    get() = 3

  override fun getFullscreenArgs(): Bundle {
    return Bundle().apply {
      putInt("player_type", 1)
      putParcelable("MV_MEDIA", mvMedia)
      putString("QUEST_NAME", questName)
      putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      mvMedia = it.getParcelable<MVMedia>("MV_MEDIA")
      questName = it.getString("QUEST_NAME") ?: ""
      mvMediaList = it.getParcelableArrayList("MV_MEDIA_LIST")
      playerType = it.getInt("player_type", 0)
      firstTimePlaying = it.getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      playerMode = it.getInt("player_MODE", 1)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // playerType is 0 both when passed explicitly and when the key is missing, so in both cases
    // the cross button is hidden; fullscreen arguments pass 1.
    if (playerType == 0) {
      binding.videoCrossButton.makeGone()
    }
  }

  /**
   * Computed on every read from getCurrentPosition, so it is never cached.
   */
  val mediaPosition: Long
    get() {
      return getCurrentPosition()
    }

  fun playPauseVideo(play: Boolean) {
    playVideo(play)
  }

  override fun setUpPlayerViews() {
    setUpViews()
  }

  override fun isMuteClicked(muteMedia: Boolean) {
  }

  override fun isVideoPlaying(isPlaying: Boolean) {
  }

  override fun showPlayerControls(): Boolean {
    return true
  }

  override fun showAudioVideoToggle(): Boolean {
    return true
  }

  /**
   * Returns isPlaying() from the base class; the isVideoPlaying(Boolean) callback does nothing
   * here.
   */
  fun isVideoAudioPlaying(): Boolean {
    return isPlaying()
  }

  override fun showPlayerSpeedButton(): Boolean {
    return true
  }

  companion object
}
