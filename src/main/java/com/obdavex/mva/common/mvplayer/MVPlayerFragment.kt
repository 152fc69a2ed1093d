package com.obdavex.mva.common.mvplayer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.databinding.ViewMvplayerBinding
import com.obdavex.mva.series.mediaconsumption.controller.VideoCallbacks
import com.obdavex.mva.video.mvplayer.model.MVMedia
import javax.inject.Inject
import unnamed.ExoPlayerPlaybackState

/**
 * Base of the video player fragments: inflates the player layout, plays mvMedia (or mvMediaList)
 * through an MVPlayer tied to the view lifecycle, and leaves the per-screen choices to subclasses.
 */
abstract class MVPlayerFragment : Fragment() {

  @Inject
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var viewModelFactory: TrackingV2ViewModelFactory

  lateinit var binding: ViewMvplayerBinding

  var mvPlayer: MVPlayer? = null
  var mvMedia: MVMedia? = null
  var mvMediaList: ArrayList<MVMedia>? = null
  var questName: String = ""
  var playerType: Int = 0
  var firstTimePlaying: Boolean = true
  /** 0 plays audio only: the player is then kept when the view stops. */
  var playerMode: Int = 1
  /** Id of the media of mvMediaList to start from when no mvMedia is given. */
  var initialId: String? = null

  abstract val isLoopingMedia: Boolean
  abstract val fullscreenFragment: Int

  abstract fun getFullscreenArgs(): Bundle
  abstract fun trackAssetPlayed(): Boolean
  abstract fun logAssetPlayedEvent(): Boolean
  abstract fun setUpPlayerViews()
  abstract fun isMuteClicked(muteMedia: Boolean)
  abstract fun isVideoPlaying(isPlaying: Boolean)
  abstract fun showPlayerControls(): Boolean
  abstract fun showAudioVideoToggle(): Boolean
  abstract fun showPlayerSpeedButton(): Boolean

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ViewMvplayerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val player = MVPlayer(viewLifecycleOwner.lifecycle, requireContext())
    player.isAudioModeEnabled = playerMode == 0
    mvPlayer = player
    player.getPlayerLiveData().observe(viewLifecycleOwner) { binding.playerView.player = it }
    player.getPlayerStateLiveData().observe(viewLifecycleOwner) { state ->
      binding.progressBar.visibility =
        if (state == MVPlayerState.Loading) View.VISIBLE else View.GONE
      binding.playbackErrorContainer.visibility =
        if (state is MVPlayerState.Error) View.VISIBLE else View.GONE
      // The hosting screen hears of the first start, the end and errors of the current media (by its id).
      val callbacks = videoCallbacks
      val mediaId = currentMedia?.id?.toLongOrNull() ?: 0L
      when (state) {
        MVPlayerState.Ready -> if (firstTimePlaying) { firstTimePlaying = false; callbacks?.playVideo(mediaId) }
        MVPlayerState.Ended -> { callbacks?.playBackState(ExoPlayerPlaybackState.STATE_STOPPED); callbacks?.videoFinished(mediaId) }
        is MVPlayerState.Error -> callbacks?.playBackError(state.url, state.errorException.message.orEmpty())
        else -> Unit
      }
    }
    player.getPlayWhenReadyLiveData().observe(viewLifecycleOwner) { videoCallbacks?.onPlayReadyChange(it.playWhenReady) }
    player.getPlayControlLiveData().observe(viewLifecycleOwner) { isVideoPlaying(it) }
    setUpPlayerViews()
    val list = mvMediaList
    if (!list.isNullOrEmpty()) {
      player.addMediaItemList(ArrayList<MVMedia?>(list), mvMedia?.id ?: initialId)
    } else {
      player.addMediaItem(mvMedia)
    }
    // Adding a valid media already builds the player; otherwise build it here so it still follows
    // the view lifecycle.
    if (player.player == null) player.initPlayerResources()
    player.setRepeatMode(isLoopingMedia)
    if (muteMedia) player.muteMedia(true)
  }

  /** The screen told of playback: the hosting fragment if it listens, else the activity. */
  private val videoCallbacks: VideoCallbacks?
    get() = parentFragment as? VideoCallbacks ?: activity as? VideoCallbacks

  /**
   * Applies the subclass choices to the player views; subclasses call it from setUpPlayerViews.
   */
  fun setUpViews() {
    binding.playerView.useController = showPlayerControls()
    binding.audioVideoSwitch.visibility = if (showAudioVideoToggle()) View.VISIBLE else View.GONE
    binding.videoTitleTextView.text = mvMedia?.mediaName.orEmpty()
    binding.playbackRetryButton.setOnClickListener {
      mvPlayer?.let {
        it.releasePlayer()
        it.initPlayerResources()
      }
    }
    binding.videoPlayerBackButton.setOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }
    binding.videoCrossButton.setOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }
  }

  fun playVideo(enablePlayWhenReady: Boolean) {
    mvPlayer?.playPause(enablePlayWhenReady)
  }

  fun isPlaying(): Boolean = mvPlayer?.isPlaying() ?: false

  fun getCurrentPosition(): Long = mvPlayer?.player?.currentPosition ?: 0L

  /** True while the full-screen activity shows the player picture-in-picture. */
  var isPipModeActivated: Boolean = false
    private set

  /** The media the player is on, with its live position; mvMedia until the player has one. */
  val currentMedia: MVMedia?
    get() = mvPlayer?.takeIf { it.player?.currentMediaItem != null }?.getCurrentMedia() ?: mvMedia

  fun setPipModeActivated(activated: Boolean) {
    isPipModeActivated = activated
  }

  /** In picture-in-picture only the picture stays: controls, title and buttons are hidden. */
  fun showUiForPip(showUi: Boolean) {
    binding.playerView.useController = showUi && showPlayerControls()
    val visibility = if (showUi) View.VISIBLE else View.GONE
    binding.videoTitleTextView.visibility = visibility
    binding.videoPlayerBackButton.visibility = visibility
    binding.videoCrossButton.visibility = if (showUi && playerType != 0) View.VISIBLE else View.GONE
  }

  /** Stores the position and duration of the current media, as the media service helper does. */
  fun savePlaybackPosition() {
    val media = currentMedia ?: return
    PreferenceHelper.savePlaybackPositionDuration(media.id, media.playbackPosition, mvPlayer?.getMediaDuration())
  }

  /** Portrait fits the whole picture in the width; landscape fills the screen. */
  fun handlePortraitMode(isPortrait: Boolean) {
    binding.playerView.resizeMode =
      if (isPortrait) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
  }

  /** Whether the player's sound is off; the mute toggle flips it. */
  var muteMedia: Boolean = false
  var showMuteButton: Boolean = false

  /** Flips the sound of the player and tells the subclass. */
  fun handleMuteClicked() {
    muteMedia = !muteMedia
    mvPlayer?.muteMedia(muteMedia)
    isMuteClicked(muteMedia)
  }

  /** Opens this media in the full-screen player, with this fragment's full-screen variant and arguments. */
  fun setFullScreenVideoPlayer(playerType: Int) {
    val args = getFullscreenArgs()
    startActivity(
      Intent(requireContext(), MVPlayerFullScreen::class.java)
        .putExtra(MVPlayerFullScreen.BUNDLE, args)
        .putExtra("playback_fragment", fullscreenFragment)
    )
  }

  fun replayFromStart() {
    mvPlayer?.player?.seekTo(0)
    videoCallbacks?.onVideoReplay(currentMedia?.id?.toLongOrNull() ?: 0L)
    playVideo(true)
  }
}
