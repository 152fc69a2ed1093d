package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.core.util.NetworkUtil
import com.obdavex.module_videoplayer.controller.VideoPlayer
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.mvplayer.CourseVideoPlayerFragment
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import com.obdavex.mva.controller.util.MVAGeneralUtil
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.quest_consumption.di.DaggerQuestConsumptionComponent
import com.obdavex.uamp.common.AudioPlaybackManager
import javax.inject.Inject

/**
 * Base for consumption screens. Views are found by tag: "audio<id>", "audioplaypause<id>",
 * "videoContainer<id>", "videoImage<id>", "videoSavedProgress<id>" and "video<id>". Player
 * fragments are tagged "VideoFragment<id>".
 */
abstract class ConsumptionBaseFragment : Fragment(), Player.Listener {

  protected var mCurrentVideoId: Long = 0
  protected var mCurrentAudioId: Long = 0
  protected var mConsumptionView: View? = null
  protected var mScrollView: View? = null
  protected var mediaJSONString: String? = null

  @Inject
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  /**
   * Lazy, so it is evaluated once on first read. A read before onCreate injects the helper stays
   * false for the life of the fragment.
   */
  protected val isAnalyticsInitialised by lazy { this::mvAnalyticsHelper.isInitialized }
  private var mPreviousAudioId: Long = 0
  private var mVideoStartingTime: Long = 0
  private var videoIdList: HashSet<Long>? = null
  private var isPlaying: Boolean = false

  protected var mContext: Context? = null

  private fun changeAudioPlayPauseState(
    id: Long,
    isPlaying: Boolean
  ) {
    val audioCardView = mConsumptionView?.findViewWithTag<CardView>("audio" + id)
    if (audioCardView != null) {
      val playPauseButton = audioCardView.findViewWithTag<ImageView>("audioplaypause" + id)
      playPauseButton?.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
    }
  }

  private fun createCourseMVPlayer(
    view: View,
    mvMedia: MVMedia,
    videoId: Long
  ) {
    try {
      // The tag is built from the id as an Int. It matches the Long-based tag used on lookup only
      // while the id fits in an Int.
      val video =
        view.findViewWithTag<FrameLayout>("videoContainer" + mvMedia.id.toInt())
      val fragment = CourseVideoPlayerFragment.newInstance(mvMedia, isAudioVideo = 1)
      // The caller passes the new media id, so this removes any player already under that tag. Tag
      // lookups then find only the new fragment.
      destroyCourseVideo(videoId)
      childFragmentManager.beginTransaction()
        .add(video.id, fragment, "VideoFragment" + mvMedia.id.toInt())
        .commit()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun destroyCourseVideo(id: Long) {
    val fragment: CourseVideoPlayerFragment? =
      getCourseVideoPlayerFragment("" + id)

    if (fragment != null) {
      // onDestroy is called directly because the removal may be committed after state is saved, so
      // it can run late.
      fragment.onDestroy()
      childFragmentManager.beginTransaction().remove(fragment)
        .commitAllowingStateLoss()

      if (mScrollView != null) {
        // Brings back the banner and saved progress in place of the removed player.
        setVideoVisibility(mScrollView!!, id, false)
      }
    }
  }

  private fun getCourseVideoPlayerFragment(pos: String): CourseVideoPlayerFragment? {
    return if (checkIfAlive()) {
      // Course and quest players share the "VideoFragment" tag prefix. The cast expects this type
      // under the tag.
      childFragmentManager.findFragmentByTag("VideoFragment$pos") as CourseVideoPlayerFragment?
    } else null
  }

  private fun getQuestVideoPlayerFragment(pos: String): QuestVideoPlayerFragment? {
    return if (checkIfAlive()) {
      childFragmentManager.findFragmentByTag("VideoFragment$pos") as QuestVideoPlayerFragment?
    } else null
  }

  private fun injectFragmentForDependencies() {
    DaggerQuestConsumptionComponent
      .builder()
      .appComponent((requireContext().applicationContext as MVApplication).mAppComponent)
      .build()
      .inject(this@ConsumptionBaseFragment)
  }

  /**
   * Call this method to pause audio from the audio player so you can start video from the MVPlayer
   */
  private fun pauseAudioFromAudioPlayer() {
    // Each link is null-checked, and only a PLAYING state is paused, so video never starts over
    // running audio.
    val isAudioPlaying = AudioPlaybackManager.getInstance() != null
            && AudioPlaybackManager.getInstance().mediaController != null
            && AudioPlaybackManager.getInstance().mediaController.playbackState != null
            && AudioPlaybackManager.getInstance().mediaController.playbackState.state ==
            PlaybackStateCompat.STATE_PLAYING

    if (isAudioPlaying) {
      AudioPlaybackManager.getInstance().mediaController.transportControls.pause()
    }
  }

  private fun setVideoVisibility(
    pView: View,
    id: Long,
    hidePlayerView: Boolean
  ) {
    val videoBanner = pView.findViewWithTag<FrameLayout>("videoImage$id")
    val video = pView.findViewWithTag<FrameLayout>("videoContainer$id")
    val savedVideoProgress = pView.findViewWithTag<ProgressBar>("videoSavedProgress$id")
    // All three tagged views must exist, or nothing changes.
    if (videoBanner != null && video != null && savedVideoProgress != null) {
      // true shows the player container and hides banner and progress. false does the reverse.
      if (hidePlayerView) {
        videoBanner.gone()
        savedVideoProgress.gone()
        video.show()
      } else {
        videoBanner.show()
        video.gone()
        val playerPositionDurationPair = PreferenceHelper.getSavedPlaybackPositionDuration(id, 0)
        val videoPosition = playerPositionDurationPair.first
        val videoDuration = playerPositionDurationPair.second

        // Progress shows only when both are positive. For example, position 30 with duration 120
        // fills a quarter of the bar.
        if (videoPosition > 0 && videoDuration > 0) {
          savedVideoProgress.max = videoDuration.toInt()
          savedVideoProgress.progress = videoPosition.toInt()
          savedVideoProgress.show()
        } else {
          savedVideoProgress.hide()
        }
      }
    }
  }

  /**
   * This method creates a Video Player instance
   *
   * @param pView   view to query descendants for given tag
   * @param mvMedia mv video object contains video url along with other required fields for video
   * playback
   * @param videoId id of the previous video whose player is destroyed first
   * @param isAudio audio flag
   */
  private fun createMVPlayer(
    pView: View,
    mvMedia: MVMedia,
    videoId: Long,
    isAudio: Boolean
  ) {
    try {
      val video =
        pView.findViewWithTag<FrameLayout>("videoContainer" + mvMedia.id.toInt())
      val fragment = QuestVideoPlayerFragment.newInstance(mvMedia, isAudioVideo = if (isAudio) 0 else 1)
      destroyMVPlayerVideo(videoId)
      childFragmentManager.beginTransaction()
        .add(video.id, fragment, "VideoFragment" + mvMedia.id.toInt())
        .commit()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  protected fun destroyAllMvPlayerInstance() {
    try {
      // Removals are committed asynchronously, so the fragment list is not changed while it is
      // iterated.
      for (activeFragment in childFragmentManager.fragments) {
        if (activeFragment is QuestVideoPlayerFragment) {
          activeFragment.onDestroy()
          childFragmentManager.beginTransaction()
            .remove(
              activeFragment
            )
            .commitAllowingStateLoss()
        }
      }
    } catch (e: Exception) {
      CrashLogger.logMessageToCrashlytics("destroyAllMvPlayerInstance is crashing due to $e")
      CrashLogger.logAndPrintException(e)
    }
  }

  /**
   * This method releases the MVPlayer instance of the given video and shows its banner again
   *
   * @param id used to get fragment instance from tag
   */
  protected fun destroyMVPlayerVideo(id: Long) {
    val fragment: QuestVideoPlayerFragment? =
      getQuestVideoPlayerFragment("" + id)
    if (fragment != null) {
      fragment.onDestroy()
      childFragmentManager.beginTransaction().remove(fragment)
        .commitAllowingStateLoss()

      if (mScrollView != null) {
        setVideoVisibility(mScrollView!!, id, false)
      }
    }
  }

  /**
   * Updates the play/pause icons of the previous and the current audio from the playing state
   * carried by [data].
   *
   * @param data intent carrying the audio playing state
   */
  fun handleAudioState(data: Intent) {
    if (data.extras != null) {
      // Without extras, isPlaying keeps its last value.
      isPlaying = data.extras!!.getBoolean("is_audio_playing")
    }
    // A different audio took over, so the earlier one goes back to the play icon.
    if (mPreviousAudioId > 0 && mPreviousAudioId != mCurrentAudioId) {
      changeAudioPlayPauseState(mPreviousAudioId, false)
    }

    // Remembered so the next state change can reset this audio's icon.
    mPreviousAudioId = mCurrentAudioId
    changeAudioPlayPauseState(mCurrentAudioId, isPlaying)
  }

  fun onServiceConnected() {
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Stays null for a non-Activity context. It is later handed to the network check.
    if (context is Activity) {
      mContext = context
    }
  }

  /**
   * Called when the playback state changes.
   */
  open fun onPlaybackStateChanged(state: PlaybackStateCompat) {
    when (state.state) {
      // States not listed leave isPlaying unchanged.
      PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PAUSED -> isPlaying = false
      PlaybackStateCompat.STATE_PLAYING -> isPlaying = true
      PlaybackStateCompat.STATE_ERROR -> isPlaying = false
    }
    if (mPreviousAudioId > 0 && mPreviousAudioId != mCurrentAudioId) {
      changeAudioPlayPauseState(mPreviousAudioId, false)
    }

    mPreviousAudioId = mCurrentAudioId
    changeAudioPlayPauseState(mCurrentAudioId, isPlaying)
  }

  /**
   * Called when the metadata changes.
   */
  open fun onMetadataChanged(metadata: MediaMetadataCompat?) {
  }

  /**
   * Called with an error message; does nothing by default.
   */
  open fun onError(error: String?) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injectFragmentForDependencies()

    videoIdList = hashSetOf()

    // Only a player that exists at creation gets this listener. A player created later is not
    // observed.
    if (VideoPlayer.getInstance().mPlayer != null) {
      VideoPlayer.getInstance().mPlayer!!.addListener(this)
    }
  }

  override fun onDestroy() {
    // Unregistered before super so the player holds no reference to a destroyed fragment.
    if (VideoPlayer.getInstance().mPlayer != null) {
      VideoPlayer.getInstance().mPlayer!!.removeListener(this)
    }
    super.onDestroy()
  }

  /**
   * Shows the current audio as paused once the video player is set to play
   */
  open override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    // Once video is set to play, the current audio shows the play icon.
    if (playWhenReady) {
      changeAudioPlayPauseState(mCurrentAudioId, false)
    }
  }

  /**
   * Called when the video is finishing
   */
  open fun videoFinishing() {
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("save_instance", true)
    outState.putLong("video_id", mCurrentVideoId)
    // The Long is narrowed to Int here and widened back on restore.
    outState.putInt("arg track start time", mVideoStartingTime.toInt())
  }

  override fun onStart() {
    super.onStart()
    initializeConsumptionViews()

    // Subclasses must assign both views in initializeConsumptionViews.
    if (mScrollView == null || mConsumptionView == null) {
      throw NullPointerException("Initialize the views in child class")
    }
  }

  abstract fun initializeConsumptionViews()

  /**
   * This gets the current video's playback position from the saved playback position
   *
   * @param id the video whose playback position has to be saved
   * @return The playback position of the video (will be 0 if it was newly created)
   */
  abstract fun getCurrentVideoPosition(id: Long): Int

  /**
   * Sets the current video playing
   *
   * @param id the video that is currently playing
   */
  abstract fun setCurrentVideoPlaying(id: Long)

  /**
   * Tracks video asset completed on segment
   */
  abstract fun trackAssetCompleted()

  /**
   * Tracks video asset played on segment
   */
  abstract fun trackAssetPlayed()

  /**
   * Initiates MVPlayer for course video.
   *
   * @param mvMedia   mvMedia object is parent class contains required fields for video/audio playback
   * @param view      view to query descendants for given tag
   */
  protected fun openCourseVideoPlayer(
    mvMedia: MVMedia,
    view: View
  ) {
    try {
      // The previous player is removed even when offline, so going offline leaves the banner
      // showing.
      destroyCourseVideo(mCurrentVideoId)
      if (NetworkUtil.isNetworkConnected(mContext)) {
        try {
          // The current id changes only when a player will actually be created.
          mCurrentVideoId = mvMedia.id.toLong()
          videoIdList?.add(mCurrentVideoId)
          createCourseMVPlayer(view, mvMedia, mCurrentVideoId)
          setVideoVisibility(view, mCurrentVideoId, true)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      } else {
        this.showSnackBar(
          SnackBarType.NoConnection, -1, getString(R.string.no_internet_connection), null, null, ""
        )
      }
    } catch (e: Exception) {
      CrashLogger.logMessageToCrashlytics("openCourseVideoPlayer MVPLAYER crashed due to $e")
      CrashLogger.logAndPrintException(e)
    }
  }

  /**
   * Initiates MVPlayer
   *
   * @param section                   section object is parent class contains required fields for video/audio playback
   * @param questName                 Name of the quest from which page comes.
   * @param view                      view to query descendants for given tag
   * @param pageName                  Present page name for track analytics.
   * @param showAssetProgressFromPlatform decide to show the progress of asset from platform.
   * @param isAudio                   audio flag
   */
  protected fun openVideoPlayer(
    section: Section?,
    questName: String,
    view: View,
    pageName: String = "",
    showAssetProgressFromPlatform: Boolean,
    isAudio: Boolean = false
  ) {
    try {
      // The previous quest player is torn down before its id is replaced.
      destroyMVPlayerVideo(mCurrentVideoId)
      // Audio is paused before the video player is created.
      pauseAudioFromAudioPlayer()
      val mvMedia = MVAGeneralUtil.buildMvMediaFromSection(section, questName, pageName, showAssetProgressFromPlatform)
      if (NetworkUtil.isNetworkConnected(mContext)) {
        try {
          mCurrentVideoId = mvMedia.id.toLong()
          videoIdList?.add(mCurrentVideoId)
          createMVPlayer(view, mvMedia, mCurrentVideoId, isAudio)
          setVideoVisibility(view, mCurrentVideoId, true)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      } else {
        this.showSnackBar(
          SnackBarType.NoConnection, -1, getString(R.string.no_internet_connection), null, null, ""
        )
      }
    } catch (e: Exception) {
      CrashLogger.logMessageToCrashlytics("openVideoPlayer MVPLAYER crashed due to $e")
      CrashLogger.logAndPrintException(e)
    }
  }

  /**
   * Tracks the asset as played
   */
  fun playVideo() {
    trackAssetPlayed()
  }

  /**
   * This method restored from saved instances
   *
   * @param savedInstanceState the state of the activity
   */
  protected fun restoreFromSavedInstance(savedInstanceState: Bundle?) {
    // The "save_instance" key marks a bundle written by onSaveInstanceState here.
    if (savedInstanceState != null && savedInstanceState.containsKey("save_instance")) {
      mCurrentVideoId = savedInstanceState.getLong("video_id")
      mVideoStartingTime = savedInstanceState.getInt("arg track start time").toLong()
      // Views are set up here because this can run before onStart. mScrollView must be non-null
      // below.
      initializeConsumptionViews()

      // A start time above zero puts the player container back in view.
      if (mVideoStartingTime > 0) {
        val relativeLayout: RelativeLayout? = mScrollView!!.findViewWithTag("video$mCurrentVideoId")
        if (relativeLayout != null) {
          setVideoVisibility(relativeLayout, mCurrentVideoId, true)
        }
      }
    }
  }

  /**
   * This method shows the video banner again once the video has finished.
   *
   * @param id video content id.
   */
  fun videoFinished(id: Long) {
    // Only ids opened through the open*Player methods get their banner back. The completion is
    // tracked either way.
    if (videoIdList != null && videoIdList!!.size > 0) {
      for (aLong in videoIdList!!) {
        if (aLong == id) {
          if (mScrollView != null) {
            setVideoVisibility(mScrollView!!, aLong, false)
          }
        }
      }
    }
    trackAssetCompleted()
  }
}
