/*
 * An abstract Android fragment that hosts inline media players for the sections of a consumption
 * screen, swapping a placeholder image for a player child fragment keyed by the media id.
 * openVideoPlayer tears down the current player, builds an MVMedia, records its id, adds a player
 * fragment into the tagged container and updates visibility; the destroy methods reverse this and
 * redraw saved progress. Subclasses must set mScrollView and mConsumptionView in
 * initializeConsumptionViews, which onStart calls before checking both. Views are found by tags
 * ending in the numeric id, and playback callbacks toggle the play/pause icons of audio cards.
 */
package com.obdavex.mva.quests.questconsumption.consumption.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.media3.common.Player

import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.CourseVideoPlayerFragment
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.video.mvplayer.model.MVMedia

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashSet

import javax.inject.Inject

import unnamed.AnalyticsHelper
import unnamed.AppLogger
import com.obdavex.mva.core.utils.CrashLogger
import unnamed.toMvMedia
import unnamed.VideoPlayerFragmentFactory
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
abstract class ConsumptionBaseFragment : Hilt_ConsumptionBaseFragment(), Player.Listener {
    var mediaJSONString: String? = null
    var mConsumptionView: View? = null
    var mScrollView: View? = null
    /**
     * Id of the player last opened by openVideoPlayer; 0 until then, destroyed before the next one
     * opens, and saved across recreation.
     */
    var mCurrentVideoId: Long = 0
    /**
     * Audio card whose play/pause icon follows playback events; it is not assigned in this class,
     * so subclasses set it.
     */
    var mCurrentAudioId: Long = 0
    var mContext: Context? = null
    /**
     * Only set by restoreFromSavedInstance; a positive value makes the restored video layout show
     * its player area.
     */
    private var mVideoStartingTime: Long = 0

    /**
     * Audio id whose icon was last updated, so that switching to another id can reset the old icon
     * to play.
     */
    private var mPreviousAudioId: Long = 0

    private var isPlaying = false

    var questName: String = ""

    /**
     * Ids of players opened through openVideoPlayer, created in onCreate and read by
     * videoFinished; repeated opens of one id are stored once.
     */
    private var videoIdList: HashSet<Long>? = null
    /**
     * Evaluated on first read only, so later reads return that first answer even if injection
     * state changes.
     */
    val isAnalyticsInitialised: Boolean by lazy {
        this::mvAnalyticsHelper.isInitialized
    }

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    @Inject
    lateinit var amplitudeHelper: AmplitudeHelper

    abstract fun getCurrentVideoPosition(courseId: Long): Int

    abstract fun setCurrentVideoPlaying(currentVideoId: Long)

    /**
     * Must assign both mScrollView and mConsumptionView; called from onStart and from
     * restoreFromSavedInstance.
     */
    abstract fun initializeConsumptionViews()

    abstract fun trackAssetPlayed()
    abstract fun trackAssetCompleted()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext stays null when the host context is not an Activity.
        if (context is Activity) {
            mContext = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoIdList = HashSet()
    }

    /**
     * When a player is set to start, the icon for mCurrentAudioId is switched to play so it does
     * not keep showing pause.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            changeAudioPlayPauseState(mCurrentAudioId, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("save_instance", true)
        outState.putLong("video_id", mCurrentVideoId)
        // The start time is narrowed to Int here, so values beyond Int range wrap when restored.
        outState.putInt("arg track start time", mVideoStartingTime.toInt())
    }

    override fun onStart() {
        super.onStart()
        initializeConsumptionViews()
        // Throws if the subclass hook left either view null.
        if (mScrollView == null || mConsumptionView == null) {
            throw NullPointerException("Initialize the views in child class")
        }
    }

    /**
     * Subclasses call this with their saved bundle; it acts only when the "save_instance" marker
     * is present. It restores the id and start time, re-initialises views and, for a positive
     * time, shows the player area of the layout tagged "video" plus the id, e.g. id 42 looks up
     * "video42". mScrollView!! throws if the hook left it null.
     */
    fun restoreFromSavedInstance(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            if (it.containsKey("save_instance")) {
                mCurrentVideoId = it.getLong("video_id")
                mVideoStartingTime = it.getInt("arg track start time").toLong()
                initializeConsumptionViews()
                if (mVideoStartingTime > 0) {
                    val videoLayout = mScrollView!!.findViewWithTag<RelativeLayout>("video" + mCurrentVideoId)
                    if (videoLayout != null) {
                        setVideoVisibility(videoLayout, mCurrentVideoId, true)
                    }
                }
            }
        }
    }

    fun openVideoPlayer(
        section: Section?,
        questName: String,
        consumptionView: View,
        pageName: String = "",
        isAudio: Boolean = false,
        isNavigationFromDownloads: Boolean
    ) {
        // The outer catch logs failures from destroying the old player or building the media; the
        // inner one only prints the stack trace.
        try {
            // Close the current video before opening a new one
            destroyMVPlayerVideo(mCurrentVideoId)

            // Get the media file to play
            val mMvMedia: MVMedia = toMvMedia(section, questName, pageName, isNavigationFromDownloads)
            try {
                // The media id must be a decimal Long string; if parsing throws, mCurrentVideoId
                // keeps its old value and no player is added.
                mCurrentVideoId = java.lang.Long.parseLong(mMvMedia.id)
                videoIdList?.add(mCurrentVideoId)
                createMVPlayer(consumptionView, mMvMedia, mCurrentVideoId, isAudio)

                // Visibility is set on the passed consumptionView, not mScrollView.
                setVideoVisibility(consumptionView, mCurrentVideoId, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            val message = "openVideoPlayer MVPLAYER crashed due to $e"
            if (message.isNotEmpty()) {
                CrashLogger.logMessageToCrashlytics(message)
            }
            AppLogger.warn(e)
        }
    }

    /**
     * Only forwards to the subclass tracking hook.
     */
    fun playVideo() {
        trackAssetPlayed()
    }

    /**
     * This function is responsible to create new MVPlayer instance for Video Display
     *
     * @param mvMedia
     */
    private fun createMVPlayer(
        consumptionView: View,
        mvMedia: MVMedia,
        videoId: Long,
        isAudio: Boolean
    ) {
        try {
            // Integer.parseInt is used here, so an id beyond Int range throws and is caught below
            // without adding a player; a container that is not a FrameLayout also throws at the
            // cast.
            var mediaContainer = consumptionView.findViewWithTag<View>("videoContainer" + Integer.parseInt(mvMedia.id))

            if (mediaContainer != null) {
                val containerId = (mediaContainer as FrameLayout).id
                var videoFragmentTag = "VideoFragment" + Integer.parseInt(mvMedia.id)

                // Passes 0 as the last argument when isAudio is true, otherwise 1.
                val fragment = VideoPlayerFragmentFactory().newInstance(
                    questName,
                    mvMedia,
                    if (isAudio) 0 else 1
                )

                // Removes any player already attached under this id, because openVideoPlayer only
                // destroyed the previous current id, which may differ.
                destroyMVPlayerVideo(videoId)
                // commitAllowingStateLoss lets the add run after state is saved, at the cost that
                // it may not survive a restore.
                if (checkIfAlive()) {
                    childFragmentManager.beginTransaction()
                        .add(containerId, fragment, videoFragmentTag)
                        .commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            AppLogger.warn(e)
        }
    }

    /**
     * This function is responsible to get the MVPlayer instance for Video Display
     *
     * @param pos
     */
    fun getQuestVideoPlayerFragment(pos: String): QuestVideoPlayerFragment? {
        // A fragment of another type under this tag makes the nullable cast throw
        // ClassCastException rather than return null.
        return (if (checkIfAlive()) {
            childFragmentManager.findFragmentByTag("VideoFragment$pos")
        } else {
            null
        }) as QuestVideoPlayerFragment?
    }

    private fun getCourseVideoPlayerFragment(pos: String): CourseVideoPlayerFragment? {
        return (if (checkIfAlive()) {
            childFragmentManager.findFragmentByTag("VideoFragment$pos")
        } else {
            null
        }) as CourseVideoPlayerFragment?
    }

    /**
     * This function is responsible to destroy the running MVPlayer Instance.
     *
     * @param videoId
     */
    fun destroyMVPlayerVideo(videoId: Long) {
        // Builds the same tag as createMVPlayer, e.g. 42 gives "VideoFragment42".
        val questVideoPlayerFragment = getQuestVideoPlayerFragment("" + videoId)
        if (questVideoPlayerFragment != null) {
            questVideoPlayerFragment.onDestroy()
            childFragmentManager.beginTransaction().remove(questVideoPlayerFragment)
                .commitAllowingStateLoss()
            // Only when mScrollView is set does the placeholder image and saved-progress bar come
            // back.
            if (mScrollView != null) {
                setVideoVisibility(
                    mScrollView!!,
                    videoId,
                    false
                )
            }
        }
    }

    private fun destroyCourseVideo(videoId: Long) {
        val courseVideoPlayerFragment = getCourseVideoPlayerFragment("" + videoId)
        if (courseVideoPlayerFragment != null) {
            courseVideoPlayerFragment.onDestroy()
            childFragmentManager.beginTransaction().remove(courseVideoPlayerFragment)
                .commitAllowingStateLoss()
            if (mScrollView != null) {
                setVideoVisibility(
                    mScrollView!!,
                    videoId,
                    false
                )
            }
        }
    }

    open fun onMetadataChanged(mediaMetadataCompat: MediaMetadataCompat?) {}

    open fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        // Stopped, paused and error clear the flag and playing sets it; any other state keeps the
        // previous value.
        when (state.state) {
            PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PAUSED -> isPlaying = false
            PlaybackStateCompat.STATE_PLAYING -> isPlaying = true
            PlaybackStateCompat.STATE_ERROR -> isPlaying = false
        }
        // If the audio id changed since the last event, the old card is reset to play and the
        // current card follows isPlaying; e.g. previous 5, current 7, playing gives card 5 play
        // and card 7 pause.
        if (mPreviousAudioId > 0 && mPreviousAudioId != mCurrentAudioId) {
            changeAudioPlayPauseState(mPreviousAudioId, false)
        }
        mPreviousAudioId = mCurrentAudioId
        changeAudioPlayPauseState(mPreviousAudioId, isPlaying)
    }

    open fun onError(s: String?) {}

    private fun changeAudioPlayPauseState(audioId: Long, isPlaying: Boolean) {
        // Both the card tagged "audio" plus id and its inner image tagged "audioplaypause" plus id
        // must exist under mConsumptionView; otherwise nothing changes.
        val audioView = mConsumptionView?.findViewWithTag<CardView>("audio$audioId")
        if (audioView != null) {
            val audioPlayPause = audioView.findViewWithTag<ImageView>("audioplaypause$audioId")
            if (audioPlayPause != null) {
                audioPlayPause.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
            }
        }
    }

    fun onServiceConnected() {}

    private fun setVideoVisibility(consumptionView: View, videoId: Long, isPlay: Boolean) {
        val iv = consumptionView.findViewWithTag<FrameLayout>("videoImage$videoId")
        val itc = consumptionView.findViewWithTag<FrameLayout>("videoContainer$videoId")
        val progressBar = consumptionView.findViewWithTag<ProgressBar>("videoSavedProgress$videoId")

        // All three tagged views must exist, otherwise the call does nothing.
        if (iv != null && itc != null && progressBar != null) {
            if (isPlay) { // Hide image and show player
                iv.gone()
                progressBar.gone()
                itc.show()
            } else { // Show image and don't show player
                iv.show()
                itc.gone()
                // Show the saved playback progress, if any
                val playBackDataPair = PreferenceHelper.getSavedPlaybackPositionDuration(videoId, 0)
                val (savedPlaybackPosition, videoTotalDuration) = playBackDataPair
                if (savedPlaybackPosition > 0 && videoTotalDuration > 0) {
                    // Both Long values are narrowed to Int for the progress bar.
                    progressBar.max = videoTotalDuration.toInt()
                    progressBar.progress = savedPlaybackPosition.toInt()
                    progressBar.show()
                } else {
                    progressBar.hide()
                }
            }
        }
    }

    /**
     * Called when video is completely played
     */
    fun videoFinished(currentVideoId: Long) {
        // Only hides the finished id if it was opened here through openVideoPlayer; completion is
        // tracked in every case.
        if (videoIdList != null && videoIdList!!.size > 0) {
            for (videoId in videoIdList!!) {
                if (videoId == currentVideoId && mScrollView != null) {
                    setVideoVisibility(mScrollView!!, videoId, false)
                }
            }
        }
        trackAssetCompleted()
    }

    /**
     * Called when video is about to finish
     */
    open fun videoFinishing(){

    }

    fun destroyAllMvPlayerInstance() {
        // Removes every quest player fragment from the child fragment manager
        try {
            val frgmnts = childFragmentManager.fragments
            for (frgmnt in frgmnts) {
                // Only QuestVideoPlayerFragment children are removed, and unlike
                // destroyMVPlayerVideo no placeholder visibility is reset.
                if (frgmnt is QuestVideoPlayerFragment) {
                    frgmnt.onDestroy()
                    childFragmentManager.beginTransaction().remove(frgmnt)
                        .commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            val message = "destroyAllMvPlayerInstance is crashing due to $e"
            if (message.isNotEmpty()) {
                CrashLogger.logMessageToCrashlytics(message)
            }
            AppLogger.warn(e)
        }
    }
}
