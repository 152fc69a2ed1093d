/*
 * Plays the onboarding video and sends two analytics events from it, while fixing the player's
 * options: no looping, controls and speed button shown, no audio/video toggle, asset-played
 * tracking off. onCreate reads media and player settings from the arguments, then onViewCreated
 * starts watching the player state, so Ready sends a "played" event and Ended sends a "completed"
 * event.
 */
package com.obdavex.mva.common.mvplayer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.core.extensions.getUser

class OnBoardingVideoFragment : MVPlayerFragment() {

  /**
   * Per instance, so "played" is sent at most once per fragment; a recreated fragment starts at
   * false again.
   */
  private var isPlayedEventTracked = false

  private fun observeMVPlayerData() {
    // Bound to the view lifecycle so the observer goes away with the view; if mvPlayer is still
    // null here, nothing is observed.
    mvPlayer?.getPlayerStateLiveData()?.observe(
      viewLifecycleOwner,
      Observer { state ->
        when (state) {
          MVPlayerState.Ready -> trackOnBoardingVideoPlayed()
          MVPlayerState.Ended -> trackOnBoardingVideoCompleted()
          else -> {
            // do nothing here
          }
        }
      }
    )
  }

  /**
   * Not guarded, so each Ended state sends another "completed" event.
   */
  private fun trackOnBoardingVideoCompleted() {
    mvAnalyticsHelper.tracker.track(
      "onboarding_video_completed",
      getEmptyHashMap().apply {
        // Sends 0 when there is no user or no level.
        put("video_level", loginModule.getUser()?.userLevel?.level ?: 0)
        put("video_url", mvMedia?.url.orEmpty())
        put("tab", "today")
      }
    )
  }

  private fun trackOnBoardingVideoPlayed() {
    // Ready can come more than once, for example after a seek, so the guard keeps "played" to one
    // event.
    if (isPlayedEventTracked) return
    mvAnalyticsHelper.tracker.track(
      "onboarding_video_played",
      getEmptyHashMap().apply {
        put("video_level", loginModule.getUser()?.userLevel?.level ?: 0)
        put("video_url", mvMedia?.url.orEmpty())
        put("tab", "today")
      }
    )
    isPlayedEventTracked = true
  }

  override fun setUpPlayerViews() {
    super.setUpViews()
  }

  override val fullscreenFragment: Int
    get() = 7

  override fun getFullscreenArgs(): Bundle {
    return Bundle().apply {
      putInt("player_type", 1)
      putParcelable("MV_MEDIA", mvMedia)
      // Marks the fullscreen player as not a first play.
      putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.run {
      mvMedia = getParcelable("MV_MEDIA")
      // Defaults apply only when a key is missing; newInstance always writes the key, so its type
      // 0 is kept.
      playerType = getInt("player_type", 1)
      firstTimePlaying = getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      playerMode = getInt("player_MODE", 1)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeMVPlayerData()
  }

  override fun isVideoPlaying(isPlaying: Boolean) {
  }

  override fun isMuteClicked(muteMedia: Boolean) {
  }

  override fun showAudioVideoToggle(): Boolean {
    return false
  }

  override fun logAssetPlayedEvent(): Boolean {
    return false
  }

  override val isLoopingMedia: Boolean
    get() = false

  override fun showPlayerControls(): Boolean {
    return true
  }

  override fun showPlayerSpeedButton(): Boolean {
    return true
  }

  override fun trackAssetPlayed(): Boolean {
    return false
  }

  companion object {

    fun newInstance(
      mvMedia: MVMedia? = null,
      playerType: Int = 0,
      isFirstTimePlaying: Boolean = true,
      playerMode: Int = 1
    ): OnBoardingVideoFragment {
      return OnBoardingVideoFragment().apply {
        arguments = Bundle().apply {
          putParcelable("MV_MEDIA", mvMedia)
          putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", isFirstTimePlaying)
          putInt("player_type", playerType)
          putInt("player_MODE", playerMode)
        }
      }
    }

    fun newInstance(bundle: Bundle): OnBoardingVideoFragment {
      return OnBoardingVideoFragment().apply {
        // Keys missing from the bundle take onCreate's defaults: type 1, first time true, mode 1.
        arguments = bundle
      }
    }
  }
}
