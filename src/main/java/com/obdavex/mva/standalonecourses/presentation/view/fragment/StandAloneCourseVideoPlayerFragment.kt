/*
 * Plays stand-alone course videos on top of MVPlayerFragment. onCreate reads the media, media
 * list, quest name, player type, first-play flag and initial id from the arguments, and
 * getFullscreenArgs writes the same keys back for the fullscreen screen. After the view is
 * created, a repeating task copies the current playback position into the matching video item of
 * the host fragment's adapter. In the last 30 seconds of a video, that task also launches a
 * completion call on the host's view model. Three player LiveData streams each pass the current
 * media to callbacks.
 */
package com.obdavex.mva.standalonecourses.presentation.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.video.mvplayer.model.MVMedia
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.obdavex.module_videoplayer.mvplayer.isValid
import unnamed.MediaChangeListener
import unnamed.MediaChangedHandler

class StandAloneCourseVideoPlayerFragment : MVPlayerFragment() {

  /**
   * Whatever is assigned here must be a MediaChangedHandler, because the polling task in
   * onViewCreated casts it to reach the host fragment.
   */
  var callbacks: MediaChangeListener? = null

  companion object

  fun togglePlayback() {
    // A missing player counts as not playing, but then the assignment below does nothing anyway.
    val isPlaying = mvPlayer?.isPlayWhenReady ?: false
    mvPlayer?.isPlayWhenReady = !isPlaying
  }

  fun changePlayingMedia(id: String) {
    // An id that matches no list entry returns early and leaves mvMedia as it was.
    mvMedia = mvMediaList?.firstOrNull { it?.id == id } ?: return
    if (mvMedia == null) return
    mvPlayer?.run {
      // Only media that passes isValid is handed to the player.
      mvMedia!!.takeIf { it.isValid() }?.let { this.addMediaItem(it) }
    }
    // Ensures playback runs after a switch without toggling off a player that is already playing.
    if (mvPlayer?.isPlayWhenReady == true) return
    mvPlayer?.isPlayWhenReady = true
  }

  override val fullscreenFragment: Int
    get() = 2

  override fun getFullscreenArgs(): Bundle {
    // The keys mirror the ones onCreate reads. The fullscreen copy gets player type 1 and a
    // first-play flag of false.
    return Bundle(5).apply {
      putInt("player_type", 1)
      putParcelable("MV_MEDIA", mvMedia)
      putString("QUEST_NAME", questName)
      putParcelableArrayList("MV_MEDIA_LIST", mvMediaList)
      putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
      val id = currentMedia?.id
      putString("ASSET_ID", id)
    }
  }


  override fun showPlayerSpeedButton(): Boolean {
    return true
  }

  override fun showPlayerControls(): Boolean {
    return true
  }

  override fun trackAssetPlayed(): Boolean {
    return true
  }

  override fun logAssetPlayedEvent(): Boolean {
    return true
  }

  override val isLoopingMedia: Boolean
    get() = false

  override fun showAudioVideoToggle(): Boolean {
    return true
  }

  override fun isVideoPlaying(isPlaying: Boolean) {
  }

  override fun isMuteClicked(muteMedia: Boolean) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requireArguments().run {
      // On API 33 and above, the typed BundleCompat lookup is used.
      mvMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(this, "MV_MEDIA", MVMedia::class.java)
      } else {
        getParcelable("MV_MEDIA")
      }
      // A missing quest name becomes an empty string.
      questName = getString("QUEST_NAME") ?: ""
      mvMediaList = getParcelableArrayList("MV_MEDIA_LIST")
      // Defaults used when the arguments lack these keys are player type 0 and a first-play flag
      // of true.
      playerType = getInt("player_type", 0)
      firstTimePlaying = getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      initialId = getString("ASSET_ID")
    }
  }

  override fun setUpPlayerViews() {
    setUpViews()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The task ends the tick without doing anything when there is no current media, no player or
    // no callbacks.
    mvPlayer?.executeAtIntervals(500, 500) { _ ->
      val media = currentMedia
      // With no player the duration is 0, which is never treated as inside the last 30 seconds.
      val duration = mvPlayer?.let { it.player?.duration ?: 0L }
      if (media != null && duration != null) {
        callbacks?.let { listener ->
          val fragment = (listener as MediaChangedHandler).fragment
          // Skips all work once the host fragment is no longer alive.
          if (fragment.checkIfAlive()) {
            fragment.adapter?.let { adapter ->
              val id = media.id
              val position = media.playbackPosition
              // store the current playback position on the matching video item
              val contentData = adapter.currentList.firstOrNull {
                it.content is StandAloneCourseConsumptionModel.VideoContent &&
                  id == it.content.id
              }
              if (contentData != null) {
                // A fresh list with one replaced item is submitted so the adapter sees a new list
                // rather than an edited currentList.
                val index = adapter.currentList.indexOf(contentData)
                val content = contentData.content as StandAloneCourseConsumptionModel.VideoContent
                val updated = contentData.copy(content = content.copy(progress = position))
                val list = adapter.currentList.toMutableList()
                list[index] = updated
                adapter.submitList(list)
              }
            }
            // at 30 remaining seconds...
            if (duration > 0 && duration - media.playbackPosition <= TimeUnit.SECONDS.toMillis(30)) {
              // With a duration of 600,000 ms and a position of 575,000 ms, the remaining 25,000
              // ms is within 30,000, so the call is launched. This repeats on every later tick of
              // the same video.
              val viewModel = fragment.viewModel
              val courseId = fragment.courseId
              val mediaId = media.id
              // Runs on the view model's IO dispatcher, and the empty handler drops any exception
              // the call throws.
              viewModel.viewModelScope.launch(viewModel.ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
                viewModel.trackMediaContentCompleted(courseId, mediaId)
              }
            }
          }
        }
      }
    }
    // State, play-when-ready and media-change updates each re-send the current media, so a
    // listener may get the same media several times.
    mvPlayer?.getPlayerStateLiveData()?.observe(viewLifecycleOwner) {
      val media = currentMedia ?: return@observe
      callbacks?.onMediaChanged(media)
    }
    mvPlayer?.getPlayWhenReadyLiveData()?.observe(viewLifecycleOwner) {
      val media = currentMedia ?: return@observe
      callbacks?.onMediaChanged(media)
    }
    mvPlayer?.getCurrentMediaChangeLiveData()?.observe(viewLifecycleOwner) {
      val media = currentMedia ?: return@observe
      callbacks?.onMediaChanged(media)
    }
  }

}
