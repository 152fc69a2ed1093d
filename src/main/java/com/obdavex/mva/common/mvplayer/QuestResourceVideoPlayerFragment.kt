/*
 * A non-looping player for quest resources that both logs and tracks played assets. It reads a
 * media list along with the single media and exposes play/pause and a play-state query to its
 * host. Mute and playing callbacks from the base class are ignored.
 */
package com.obdavex.mva.common.mvplayer

import android.os.Bundle
import com.obdavex.mva.video.mvplayer.model.MVMedia

class QuestResourceVideoPlayerFragment : MVPlayerFragment() {
  override fun trackAssetPlayed(): Boolean {
    return true
  }
  override val isLoopingMedia = false
  override fun logAssetPlayedEvent(): Boolean {
    return true
  }

  override val fullscreenFragment: Int
    get() = 8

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
      // It is null when MV_MEDIA_LIST is absent, because the untyped getter returns null for a
      // missing key.
      mvMediaList = it.getParcelableArrayList("MV_MEDIA_LIST")
      playerType = it.getInt("player_type", 0)
      firstTimePlaying = it.getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      playerMode = it.getInt("player_MODE", 1)
    }
  }

  fun playPauseVideo(play: Boolean) {
    // true plays and false pauses through the base playVideo.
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
   * This no-argument overload is a query for the host, separate from the isVideoPlaying(Boolean)
   * callback above, which does nothing here.
   */
  fun isVideoPlaying(): Boolean {
    return isPlaying()
  }

  override fun showPlayerSpeedButton(): Boolean {
    return true
  }

  companion object
}
