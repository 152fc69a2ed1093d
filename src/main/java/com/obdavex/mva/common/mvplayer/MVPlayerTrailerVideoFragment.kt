/*
 * A non-looping trailer player that reads its media and quest settings from the arguments and
 * calls playVideo(true) on every onStart. It hides the fullscreen button and ignores mute clicks.
 * It reports each play-state change to the activity-scoped QuestDetailsViewModel as an inverted
 * isPlay flag.
 */
package com.obdavex.mva.common.mvplayer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obdavex.mva.core.R
import com.obdavex.mva.video.mvplayer.model.MVMedia
import unnamed.QuestDetailsViewModel
import com.obdavex.mva.core.extensions.gone as hideView

class MVPlayerTrailerVideoFragment : MVPlayerFragment() {
  override val isLoopingMedia = false

  override val fullscreenFragment: Int
    get() = 6
  override fun logAssetPlayedEvent(): Boolean {
    return false
  }
  override fun trackAssetPlayed(): Boolean {
    return true
  }

  override fun getFullscreenArgs(): Bundle {
    return Bundle().apply {
      putInt("player_type", 1)
      putParcelable("MV_MEDIA", mvMedia)
      putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
      putString("QUEST_NAME", questName)
    }
  }

  /**
   * Scoped to the activity, so other screens in the same activity see the same flags.
   */
  private val questDetailsViewModel: QuestDetailsViewModel by activityViewModels()
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { argument ->
      questName = argument.getString("QUEST_NAME") ?: ""
      // Uses the untyped getParcelable on every API level, unlike the muted trailer.
      mvMedia = argument.getParcelable<MVMedia>("MV_MEDIA")
      playerType = argument.getInt("player_type", 0)
      firstTimePlaying = argument.getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      playerMode = argument.getInt("player_MODE", 1)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so coming back from the background restarts playback.
    playVideo(true)
  }

  override fun setUpPlayerViews() {
    setUpViews()
    binding.playerView.findViewById<View?>(R.id.exo_fullscreen_button)?.hideView()
  }

  override fun isMuteClicked(muteMedia: Boolean) {
  }

  override fun isVideoPlaying(isPlaying: Boolean) {
    // The flag is inverted: for example, isPlaying true sends isPlay false.
    questDetailsViewModel.updateUiFlags(isPlay = !isPlaying)
  }

  override fun showPlayerControls(): Boolean {
    return true
  }

  override fun showAudioVideoToggle(): Boolean {
    return false
  }

  override fun showPlayerSpeedButton(): Boolean {
    return false
  }

  companion object
}
