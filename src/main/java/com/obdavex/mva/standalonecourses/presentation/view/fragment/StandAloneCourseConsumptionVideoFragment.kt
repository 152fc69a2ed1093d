/*
 * Plays a course's video items in a child player fragment and sends list clicks and
 * picture-in-picture changes to it. onViewCreated loads the "resource" argument first. On first
 * creation it turns the video contents into a media list and installs the player under the tag
 * "VideoFragment", which later lookups through videoFragment depend on. handleVideoItemClick and
 * updateUIOnPipMode both go through videoItemClick, and they share isPipActivated and
 * clickVideoPosition. The receiver registered in onViewCreated and the child lifecycle callbacks
 * registered in setupViews are both removed in onDestroy.
 */
package com.obdavex.mva.standalonecourses.presentation.view.fragment

import android.os.Bundle
import android.view.View
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.series.mediaconsumption.controller.VideoCallbacks
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.video.mvplayer.model.MVMedia
import com.obdavex.mva.video.mvplayer.model.VideoMarker
import java.util.concurrent.TimeUnit
import unnamed.AutoplayToggleListener
import unnamed.ChildFragmentLifecycleCallbacks
import unnamed.MediaChangedHandler
import unnamed.PipBroadcastReceiver
import unnamed.VideoPlaybackState
import unnamed.hideView
import unnamed.showView

class StandAloneCourseConsumptionVideoFragment : StandAloneCourseConsumptionFragment(),
  AutoplayToggleListener, VideoCallbacks {
  /**
   * Looked up again on every access, so it is null until the replace transaction has run, and it
   * is also null if a fragment of another type holds the tag.
   */
  val videoFragment: StandAloneCourseVideoPlayerFragment?
    get() = childFragmentManager.findFragmentByTag("VideoFragment") as? StandAloneCourseVideoPlayerFragment

  val fragmentCallbacks: MediaChangedHandler =
    MediaChangedHandler(this)
  override val isPlaybackMode: Boolean
    get() = true
  private val fragmentLifecycleCallbacks =
    ChildFragmentLifecycleCallbacks(
      this
    )
  /**
   * Set while the video section is hidden for picture-in-picture, so that a list click restores
   * the container and sends "close_pip_mode" only once.
   */
  private var isPipActivated = false
  override fun setupViews() {
    super.setupViews()
    showView(binding.videoContainer)
    binding.closeIcon.setOnClickListener {
      activity?.onBackPressed()
    }
    // Passing false observes only direct children of this fragment, not fragments nested inside
    // them.
    childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
  }

  private fun showPlayerFragment() {
    // Only contents of type 79 whose content is VideoContent become MVMedia; mapNotNull drops the
    // rest, so the list keeps the order of contents. The !! throws if resource was never set.
    val list = resource!!.contents.mapNotNull { contentItem ->
      (contentItem.takeIf { it.type == 79 }?.content as? StandAloneCourseConsumptionModel.VideoContent)?.let {
        // The saved position and duration are keyed by asset id, so a video reopened later starts
        // from where it was left.
        val (playbackPositionMs, durationMs) = PreferenceHelper.getSavedPlaybackPositionDuration(
          it.assetId
        )
        MVMedia().apply {
          mediaName = it.name
          id = it.assetId
          thumbnailUrl = it.thumbnailUrl.orEmpty()
          markerList =
            ArrayList(
              it.markers.map { marker ->
                VideoMarker(
                  marker.id.toString(),
                  marker.name,
                  TimeUnit.SECONDS.toMillis(marker.time).toInt(),
                  false
                )
              }
            )
          url = it.streamingUrl
          playbackPosition = playbackPositionMs
          duration = durationMs
          windowIndex = it.windowIndex
          castUrl = it.castUrl
        }
      }
    }
    // mapNotNull never returns null, so only an empty list reaches this branch: with no usable
    // video contents the screen ends with an error instead of showing an empty player.
    if (list.isNullOrEmpty()) {
      finishWithError()
      return
    }
    val initialId = arguments?.getString("ASSET_ID") ?: ""
    val bundle = Bundle().apply {
      putParcelable("MV_MEDIA", null)
      putParcelableArrayList("MV_MEDIA_LIST", ArrayList(list))
      putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      putString("ASSET_ID", initialId)
      putInt("player_type", 0)
    }
    // The tag passed to replace is the one videoFragment searches for; commit is asynchronous, so
    // the child is not findable until the transaction executes.
    StandAloneCourseVideoPlayerFragment().apply { arguments = bundle }
      .also {
        childFragmentManager
          .beginTransaction()
          .replace(binding.videoContainer.id, it, "VideoFragment")
          .commit()
      }
  }

  @Suppress("LongMethod")
  override fun playBackError(
    videoUrl: String?,
    errorString: String
  ) {
    // The error is reported only when the player has current media and a video content item with
    // the same asset id exists; otherwise it is dropped silently.
    videoFragment?.currentMedia?.let {
      val contentItem = resource?.contents?.find { contentItem ->
        val videoContent = contentItem.content as? StandAloneCourseConsumptionModel.VideoContent
        videoContent != null && videoContent.assetId == it.id
      }
      (contentItem?.content as? StandAloneCourseConsumptionModel.VideoContent)?.let {
        viewModel.sendChannelsPlaybackEvent(
          "channel_media_content_playback_error",
          it.assetId,
          it.title,
          "video", courseId, resource!!,
          mapOf("error_message" to errorString)
        )
      }
    }
  }

  override fun videoAudioToggle(isAudioOnly: Boolean) {
    // Nothing to process here
  }

  override fun playBackState(state: VideoPlaybackState) {
    // Nothing to process here
  }

  override fun playVideo(assetId: Long) {
    // Nothing to process here
  }

  override fun onVideoReplay(assetId: Long) {
    // Nothing to process here
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Assigned before super.onViewCreated so the superclass already sees the resource; the !!
    // throws if the argument is missing.
    resource = requireArguments().getParcelable("resource")!!
    super.onViewCreated(view, savedInstanceState)
    // After recreation the child fragment manager restores the player itself, so it is added only
    // on first creation to avoid a duplicate.
    if (savedInstanceState == null) {
      showPlayerFragment()
    }
    context?.apply {
      registerBroadcastReceiver(pipBroadcastReceiver, "pip_mode_activated")
    }
  }

  override fun onPlayReadyChange(isReady: Boolean) {
    // Nothing to process here
  }

  override fun videoFinished(assetId: Long) {
    // Nothing to process here
  }

  override fun setSeekProgress(progress: Long) {
    // Nothing to process here
  }

  fun videoFinishing() {
    // Nothing to process here
  }

  override fun handleVideoItemClick(
    position: Int,
    logEvent: Boolean
  ) {
    if (!checkIfAlive()) return
    // Stored so that updateUIOnPipMode can replay the last chosen item when leaving
    // picture-in-picture.
    clickVideoPosition = position
    videoItemClick(position, logEvent)
    if (isPipActivated) {
      showView(binding.videoContainer)
      hideView(binding.pipImage)
      isPipActivated = false
      context?.apply {
        sendBroadcast("close_pip_mode")
      }
    }
  }

  /**
   * Property initializers run at construction, so the receiver already exists when onViewCreated
   * registers it, even though it is declared further down.
   */
  private val pipBroadcastReceiver = PipBroadcastReceiver(this)

  private fun videoItemClick(
    position: Int,
    requestByUser: Boolean
  ) {
    // Does nothing if the position yields no VideoContent, if there is no player, or if the player
    // has no current media.
    getItemFromPosition<StandAloneCourseConsumptionModel.VideoContent>(position).apply {
      this?.let { videoItem ->
        videoFragment?.let { videoPlayerFragment ->
          videoPlayerFragment.currentMedia?.let { currentMvMedia -> // Track the 'Media Played' event when you switch the item
            if (videoItem.assetId == currentMvMedia.id) videoPlayerFragment.togglePlayback() else {
              videoPlayerFragment.changePlayingMedia(videoItem.assetId)
              if (requestByUser) {
                viewModel.trackMediaPlayed(
                  videoItem.assetId,
                  videoItem.title,
                  "video",
                  courseId,
                  resource!!
                )
              }
            }
          }
        }
      }
    }
  }

  override fun autoplayNextLesson(autoplayPosition: Int) {
    // Nothing to process here
  }

  override fun trackingV2ContextId(): Int? {
    return null
  }

  override fun trackingV2ContextName(): String? {
    return null
  }

  /**
   * Both registrations are removed before super.onDestroy, so neither outlives the fragment.
   */
  override fun onDestroy() {
    context?.apply {
      unregisterBroadcastReceiver(pipBroadcastReceiver)
    }
    childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    super.onDestroy()
  }

  override fun onAutoplayToggle(autoplay: Boolean) {
    // Nothing to process here
  }

  fun updateUIOnPipMode(showVideoSection: Boolean) {
    if (showVideoSection) {
      showView(binding.videoContainer)
      hideView(binding.pipImage)
      // Replays the stored position with requestByUser false, so no Media Played event is sent; if
      // that item is already current, this toggles its playback.
      videoItemClick(clickVideoPosition, false)
      isPipActivated = false
    } else {
      // Only the flag and the visibility change here; the player itself is left untouched.
      isPipActivated = true
      hideView(binding.videoContainer)
      showView(binding.pipImage)
    }
  }

  companion object
}
