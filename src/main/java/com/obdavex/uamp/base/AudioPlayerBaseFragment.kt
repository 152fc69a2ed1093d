/*
 * Abstract base for an audio player screen that ties a fragment to a shared media-browser holder,
 * a local playback singleton and an optional download of the track's primary asset URL. Subclasses
 * set primaryAssetUrl, audioToBePlayed and audioId, call initializeAudio to push the queue into
 * the shared music provider and open the browser, and implement the abstract UI hooks. Controller
 * callbacks arrive in onServiceConnected, onMetadataChanged and onPlaybackStateChanged. These keep
 * isPlaying, lastAudioPosition and the last playback state current, start or stop the progress
 * updater and call the playBackState hooks. User actions such as play/pause, skip, seek and speed
 * go out through the controller's transport controls, and download events reach the UI through
 * downloadStates.
 */
package com.obdavex.uamp.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Pair
import android.view.View
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import com.obdavex.core.data.SectionModel
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.uamp.controller.MediaServiceCallback
import com.obdavex.uamp.controller.LocalPlayback as PlaybackController
import com.obdavex.uamp.controller.ProgressUpdater

import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import java.util.ArrayList
import java.util.Random

import com.obdavex.module_downloadmanager.Module_DownloadManager as DownloadManagerModule
import com.obdavex.module_downloadmanager.controller.DownloadRequestListener
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.uamp.common.AudioPlaybackManager as AudioModuleHolder
import com.obdavex.uamp.common.AudioPlaybackManager.AudioPlayback_MediaControllerCallback
import com.obdavex.uamp.common.AudioPlaybackModule as AudioModule
import com.obdavex.uamp.controller.LocalPlayback

@SuppressLint("NewApi")
abstract class AudioPlayerBaseFragment : Fragment(), MediaServiceCallback,
  AudioPlayback_MediaControllerCallback {

  /**
   * Set only by initDownloadManager; while it is null, onDownloadButtonPressed does nothing.
   */
  private var downloadManagerModule: DownloadManagerModule? = null
  /********************* Tracking Properties *********************/
  @JvmField
  protected var playListId: String? = null

  @JvmField
  protected var mContext: Context? = null
  @JvmField
  var audioId: Long = 0
  @JvmField
  protected var audioToBePlayed: Any? = null

  /********************* Audio Player Properties *********************/
  @JvmField
  protected var duration = 0f
  @JvmField
  protected var primaryAssetUrl: String? = ""
  private var mLastPlaybackState: PlaybackStateCompat? = null
  /**
   * Index into btn_speed_states_values of the current speed. It is reset to 0 wherever the speed
   * is forced back to 1x, so the next press moves on to 1.25x.
   */
  private var btn_speed_current_state_index = 0
  @JvmField
  protected var progressUpdater: ProgressUpdater = ProgressUpdater(this)
  /**
   * Millisecond position to seek to at the next STATE_PLAYING. A value of 0 means no seek is
   * pending, so a saved position of exactly 0 is never applied.
   */
  private var seekPositionWhenPaused = 0
  /**
   * Cycle order of the speed button: after 2.0x it wraps to 0.5x and 0.75x, then back to 1.0x.
   */
  private val btn_speed_states_values = floatArrayOf(1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 0.5f, 0.75f)

  @JvmField
  var isPlaying = false
  /**
   * Position in milliseconds, fed by playback states, seeks, the seek bar and stored preferences,
   * and kept across recreation through the instance state bundle.
   */
  @JvmField
  protected var lastAudioPosition = -1
  /**
   * Last percentage from onProgress. Every downloadStates call passes it on, including calls for
   * non-downloading states.
   */
  private var downloadingProgressPercentage: Int? = 0
  abstract fun initAudioTrack()

  private fun setLastPlayedLocation(seekPosition: Int) {
    this.lastAudioPosition = seekPosition
  }

  /**
   * Builds the download handle for primaryAssetUrl and reports its current state once through
   * downloadStates; later changes arrive through the listener. A null or empty URL makes this a
   * no-op.
   */
  open fun initDownloadManager() {
    val primaryAssetUrl = this.primaryAssetUrl
    if (primaryAssetUrl.isNullOrEmpty()) {
      return
    }
    // The shared dependency manager is read under the module's class lock. If it is null, the
    // whole method is a silent no-op.
    if (DownloadManagerModule.getInstance() != null) {
      // The current time plus a random int gives each call its own file title; the random part may
      // be negative.
      val title =
        "Audiotrack" + System.currentTimeMillis() + Random().nextInt()
      val listener = object :  DownloadRequestListener {
        override fun onDownloadStart() {
          try {
            downloadStates(DownloadState.DOWNLOADING, downloadingProgressPercentage)
          } catch (e: Exception) {
            e.printStackTrace()
          }


        }

        override fun onStartReceivingData() {

        }

        override fun onDownloadPaused(status: Int) {

        }

        // Caches the percentage so that later state reports carry the last known progress.
        override fun onProgress(progressPercentage: Int, downloadedBytes: Int, totalBytes: Int) {

          downloadingProgressPercentage = progressPercentage
          downloadStates(DownloadState.DOWNLOADING, downloadingProgressPercentage)
        }

        override fun onDownloadFailed(status: Int) {
          try {
            downloadStates(DownloadState.DOWNLOAD_FAILED, downloadingProgressPercentage)
          } catch (e: Exception) {
            e.printStackTrace()
          }

        }

        override fun onDownloadSuccessful() {
          try {
            downloadStates(DownloadState.AVAILABLE_OFFLINE, downloadingProgressPercentage)
          } catch (e: Exception) {
            e.printStackTrace()
          }


        }

        override fun onDownloadTimedOut() {
          try {
            downloadStates(DownloadState.DOWNLOAD_FAILED, downloadingProgressPercentage)
          } catch (e: Exception) {
            e.printStackTrace()
          }

        }

        override fun onDownloadRemoved() {
          try {
            downloadStates(DownloadState.NOT_AVAILABLE_OFFLINE, downloadingProgressPercentage)
          } catch (e: Exception) {
            e.printStackTrace()
          }

        }

        override fun onDownloadCancelled() {
          try {
            downloadStates(DownloadState.CANCELLED, downloadingProgressPercentage)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }



      }

      // build() re-attaches to a download of this url that is still pending, running, paused or
      // failed.
      val downloadManagerModule = DownloadManagerModule.with(mContext!!, primaryAssetUrl)
        .`in`(mContext, "downloads", title, ".mp3")
        .setNetworkType(true, true)
        .setDescription("...")
        .setListener(listener)
        .build()
      this.downloadManagerModule = downloadManagerModule

      // A finished file means AVAILABLE_OFFLINE. Otherwise the state is DOWNLOADING when a
      // transfer is running, and NOT_AVAILABLE_OFFLINE when none is.
      if (downloadManagerModule.finishedDownload == null) {
        if (downloadManagerModule.isDownloading()) {
          downloadStates(DownloadState.DOWNLOADING, downloadingProgressPercentage)
        } else {
          downloadStates(DownloadState.NOT_AVAILABLE_OFFLINE, downloadingProgressPercentage)
        }
      } else {
        downloadStates(DownloadState.AVAILABLE_OFFLINE, downloadingProgressPercentage)
      }

    }

  }

  /**
   * Loads the playlist id and queue from the arguments into the shared music provider, decides
   * whether to restore the saved position, and then opens the shared browser.
   */
  open fun initializeAudio() {

    arguments?.let {
      playListId = it.getString("PLAYLIST_ID", "")
      // The track is added only when the list is empty, so a list filled by a subclass is kept as
      // it is.
      if (audioList.isEmpty()) {
        audioToBePlayed?.let {
          audioList.add(audioToBePlayed!!)
        }

      }
      AudioModule.getInstance().musicProvider.playListId = (playListId!!)
      val playbackQueue = AudioModule.getInstance().musicProvider
      // When arguments exist, audioToBePlayed must already be set, or this throws.
      val audio: Any = audioToBePlayed!!
      try {
        // A track that is not a SectionModel is logged, and the provider keeps its previous
        // audioToPlay.
        playbackQueue.audioToPlay = audio as SectionModel
      } catch (e: ClassCastException) {
        CrashLogger.logAndPrintException(e)
      }
      AudioModule.getInstance().musicProvider.audioList = audioList
    }


    // Without arguments, the playlist id comes from the provider, falling back to an empty string.
    if (playListId == null) {
      playListId = AudioModule.getInstance().musicProvider.playListId ?: ""
    }

    AudioModuleHolder.getInstance()
    // If the player is already playing this same media id (compared ignoring case), the stored
    // position is not reloaded, so the live position wins. Otherwise the stored position is loaded
    // and queued as a seek.
    if (PlaybackController.getInstance().isPlaying()) {
      val mediaId = AudioModuleHolder.getInstance().getMediaId() + audioId
      AudioModuleHolder.getInstance()
      if (!mediaId.equals(PlaybackController.getInstance().currentMediaId, true)) {
        getLastPlayedLocation()
      }
    } else {
      getLastPlayedLocation()
    }

    val applicationContext = mContext!!.applicationContext
    val trackingV2Context = getTrackingV2Context()
    // Only the application context is held, and only weakly, so the holder never pins an Activity.
    // The browser is created once and kept in the holder. The tracking context is only set on
    // that first creation.
    AudioModuleHolder.getInstance().onCreate(applicationContext, playListId, audioId.toString(), trackingV2Context)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      // Only this exact request/result pair is handled. A null data intent throws, and missing
      // extras skip the block.
      requestCode == 53 && resultCode == 102 -> {
        data!!.extras?.let {
          updateAudioTrack()
          val itemPosition = it.getInt("playlist_position")
          // Speed goes back to 1x and the index to 0 before the skip, so the new item starts at
          // normal speed.
          LocalPlayback.getInstance().setSpeed(1f)
          btn_speed_current_state_index = 0
          getLastPlayedLocation()

          val transportControls =
            AudioModuleHolder.getInstance().mediaController.transportControls
          // A missing "playlist_position" reads as 0, which skips to the first queue item.
          transportControls.skipToQueueItem(itemPosition.toLong())
        }
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }


  open fun onBackPressed() {
    try {
      val intent = Intent()
      // The result carries the track id and playing flag back to the caller. A non-Activity or
      // null context throws inside the try and is only printed.
      intent.putExtra("arg track id", audioId)
      intent.putExtra("is_audio_playing", isPlaying)
      (mContext as Activity?)!!.setResult(101, intent)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered here and removed in onDestroy, so controller callbacks reach this fragment for
    // its whole lifetime, including while it is stopped.
    AudioModuleHolder.getInstance().addCallback(this)
  }

  abstract fun openPlayList()

  abstract fun updateAudioTrack()

  override fun onDestroy() {
    try {
      AudioModuleHolder.getInstance().removeCallback(this)
      // The browser is disconnected if connected; errors are printed, not rethrown.
      AudioModuleHolder.getInstance().onStop()
      progressUpdater.stopUpdates()
      progressUpdater.executor.shutdown()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    super.onDestroy()
  }
  /**
   * Three-way toggle. A finished file is removed, a running download is cancelled, and otherwise a
   * download is started.
   */
  open fun onDownloadButtonPressed(){
    val downloadManagerModule = this.downloadManagerModule
    if (downloadManagerModule != null) {
      if (downloadManagerModule.finishedDownload == null) {
        if (downloadManagerModule.isDownloading()) {
          // The task is marked manually cancelled before it stops, and the next press can start
          // afresh.
          downloadManagerModule.cancelDownload()
        } else {
          // A stored file is recovered and reported successful; otherwise a new request is
          // enqueued.
          downloadManagerModule.start()
        }
      } else {
        downloadManagerModule.removeDownload()

        // NOT_AVAILABLE_OFFLINE is reported even when nothing was removed.
        downloadStates(DownloadState.NOT_AVAILABLE_OFFLINE, downloadingProgressPercentage)
      }

    }
  }

  abstract fun downloadStates(downloadStates: DownloadState, downloadingProgressPercentage: Int?)

  enum class DownloadState {
    AVAILABLE_OFFLINE, NOT_AVAILABLE_OFFLINE, DOWNLOADING,CANCELLED,DOWNLOAD_FAILED
  }

  override fun onError(message: String?) {
    playBackStateError()
  }

  override fun onMetadataChanged(metadataCompat: MediaMetadataCompat?) {
    if (metadataCompat == null) {
      return
    }
    val mediaId = AudioModuleHolder.getInstance().getMediaId() + audioId
    AudioModuleHolder.getInstance()
    val currentMediaId = PlaybackController.getInstance().currentMediaId
    try {
      // Acts only when the holder's media id for this fragment differs from the player's current
      // id, that is, when the player has moved to another track. The fragment then adopts the
      // provider's current track and rebuilds its views and its download handle.
      if (mediaId != currentMediaId) {
        audioToBePlayed = AudioModule.getInstance().musicProvider.audioToPlay
        updateAudioTrack()
        var isDestroyedIGNORECHECK = true
        val hostActivity = mContext as Activity?
        if (hostActivity != null) {
          // Rebuilding runs unless the host is both finishing and destroyed. With no Activity
          // context the flag stays true, and the rebuild is skipped.
          isDestroyedIGNORECHECK = hostActivity.isFinishing &&
            hostActivity
              .isDestroyed
        }
        if (!isDestroyedIGNORECHECK) {
          initAudioTrack()
          initDownloadManager()
        }
      }
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
    }
  }

  @SuppressLint("SwitchIntDef")
  override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
    if (state == null) {
      return
    }
    // Kept for updateProgress and seekToMarkerPosition, which both return early until the first
    // state arrives.
    mLastPlaybackState = state
    val position = mLastPlaybackState!!.position
    val newstate = mLastPlaybackState!!.state
    when (newstate) {
      PlaybackStateCompat.STATE_PLAYING -> {
        isPlaying = true
        progressUpdater.startUpdates()
        playBackStatePlaying()
        // Applies the position stored by getLastPlayedLocation once playback has really started,
        // then clears it so later PLAYING states do not seek again.
        if (seekPositionWhenPaused != 0) {
          seekPlayerTo(seekPositionWhenPaused.toLong())
          seekPositionWhenPaused = 0
        }
      }
      PlaybackStateCompat.STATE_STOPPED,
      PlaybackStateCompat.STATE_NONE -> {
        isPlaying = false
        playBackStateStopped()
        progressUpdater.stopUpdates()
        lastAudioPosition = position.toInt()
        setAudioProgress(lastAudioPosition)
        setElapsedTime(lastAudioPosition)

        // duration is in seconds. For duration 180.4, the check compares against 180 * 1000 =
        // 180000. A stop at exactly 180000 ms resets the stored position to 0, while the progress
        // bar still shows the end.
        if (lastAudioPosition == duration.toInt() * 1000) {
          lastAudioPosition = 0
        }
      }
      PlaybackStateCompat.STATE_ERROR -> {
        isPlaying = false
        playBackStateError()
        progressUpdater.stopUpdates()
      }
      // Buffering counts as playing for isPlaying, but polling stops and the last known position
      // is shown until PLAYING resumes.
      PlaybackStateCompat.STATE_BUFFERING -> {
        isPlaying = true
        playBackStateBuffering()
        progressUpdater.stopUpdates()
        setAudioProgress(lastAudioPosition)
        setElapsedTime(lastAudioPosition)
      }
      PlaybackStateCompat.STATE_PAUSED -> {
        isPlaying = false
        playBackStatePaused()
        progressUpdater.stopUpdates()
        // The paused position is kept so that a later save or resume starts from it.
        lastAudioPosition = position.toInt()

      }
    }
    // These run for every state, including states not listed above.
    updateSpeedButton(state.playbackSpeed)
    previousNextButtonState(state.actions)
  }

  abstract fun playBackStatePaused()

  abstract fun playBackStateBuffering()

  abstract fun playBackStateStopped()

  abstract fun playBackStatePlaying()

  abstract fun playBackStateError()

  override fun onPause() {
    super.onPause()
    AudioModuleHolder.getInstance()
  }

  override fun onResume() {
    super.onResume()
    AudioModuleHolder.getInstance()
  }

  /**
   * These keys are read back in onViewCreated.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(
      "is_audio_playing",
      isPlaying
    )
    outState.putInt("progress", lastAudioPosition)
    super.onSaveInstanceState(outState)
  }

  override fun onServiceConnected() {
    try {
      var isDestroyedIGNORECHECK = true
      val hostActivity = mContext as Activity?
      if (hostActivity != null) {
        isDestroyedIGNORECHECK = hostActivity.isFinishing &&
          hostActivity
            .isDestroyed
      }
      if (!isDestroyedIGNORECHECK) {
        // Replays the current state when the controller already holds this fragment's track, or
        // holds metadata with no media id. A non-numeric media id throws in toLong, and the throw
        // is only printed.
        if (AudioModuleHolder.getInstance().mediaController.metadata != null &&
          (AudioModuleHolder.getInstance().mediaController.metadata.description.mediaId == null || AudioModuleHolder
            .getInstance()
            .mediaController.metadata.description.mediaId!!.toLong() == audioId)
        ) {
          val stateCompat = AudioModuleHolder.getInstance().mediaController.playbackState
          val newState = stateCompat.state
          // When playback is paused or stopped, the metadata is replayed first so the views match
          // the loaded track before the state is applied.
          if (newState == PlaybackStateCompat.STATE_PAUSED || newState == PlaybackStateCompat.STATE_STOPPED) {
            onMetadataChanged(AudioModuleHolder.getInstance().mediaController.metadata)
          }
          onPlaybackStateChanged(AudioModuleHolder.getInstance().mediaController.playbackState)
          updateProgress()
        } else {
          val controller = AudioModuleHolder.getInstance().mediaController.transportControls
          val mediaId = AudioModuleHolder.getInstance().getMediaId() + audioId
          // Otherwise playback of this fragment's track is requested by its composed media id.
          controller.playFromMediaId(mediaId, null)
        }
      }
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
    }
  }

  override fun onStart() {
    super.onStart()
    // The holder's matching onStop is called in onDestroy, not in this fragment's onStop.
    AudioModuleHolder.getInstance().onStart()
  }

  override fun onStop() {
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Subclasses must assign primaryAssetUrl before calling super. The default empty string passes
    // this check; only an explicit null throws.
    if (primaryAssetUrl == null) {
      throw NullPointerException("Initialize Primary asset")
    }
    if (savedInstanceState != null) {
      isPlaying = savedInstanceState.getBoolean("is_audio_playing")
      lastAudioPosition = savedInstanceState.getInt("progress")
    }
  }

  open fun pauseTrack() {
    if (AudioModuleHolder.getInstance() != null && progressUpdater != null) {
      AudioModuleHolder.getInstance().mediaController.transportControls.pause()
      progressUpdater.stopUpdates()
    }
  }

  /**
   * Speed is reset to 1x and its index to 0 before skipping, the same as in playPreviousTrack.
   */
  open fun playNextTrack() {
    LocalPlayback.getInstance().setSpeed(1f)
    btn_speed_current_state_index = 0
    with(AudioModuleHolder.getInstance()) {
      val transportControls = mediaController.transportControls
      transportControls.skipToNext()
    }
  }

  open fun playPause() {
    try {
      val pbState = AudioModuleHolder.getInstance()
        .mediaController.playbackState
      pbState?.let {
        // A null playback state, or any state other than these four, leaves playback unchanged.
        when (it.state) {
          PlaybackStateCompat.STATE_PLAYING,
          PlaybackStateCompat.STATE_BUFFERING -> {
            pauseTrack()
          }
          PlaybackStateCompat.STATE_PAUSED,
          PlaybackStateCompat.STATE_STOPPED -> {
            playTrack()
          }
        }
      }

    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }

  open fun playPreviousTrack() {
    LocalPlayback.getInstance().setSpeed(1f)
    btn_speed_current_state_index = 0
    with(AudioModuleHolder.getInstance()) {
      val transportControls = mediaController.transportControls
      transportControls.skipToPrevious()
    }
  }

  open fun playTrack() {

    if (AudioModuleHolder.getInstance() != null && progressUpdater != null) {
      AudioModuleHolder.getInstance().mediaController.transportControls.play()
      progressUpdater.startUpdates()
    }
  }

  abstract fun previousNextButtonState(actions: Long)
  /**
   * The new position is recorded even when no controller is available, so a later save still keeps
   * it.
   */
  open fun seekPlayerTo(progress: Long) {
    with(AudioModuleHolder.getInstance()) {
      if (mediaController != null) {
        mediaController.transportControls
          .seekTo(progress)
      }
    }
    lastAudioPosition = progress.toInt()
  }

  abstract fun setAudioProgress(progress: Int)
  /**
   * Updates the seek bar and elapsed time at once, then seeks, and resumes playback if it was
   * stopped or paused. Before any playback state has arrived it does nothing.
   */
  open fun seekToMarkerPosition(timeMilliSec: Long) {
    if (mLastPlaybackState == null) {
      return
    }
    val position = timeMilliSec.toInt()
    setAudioProgress(position)
    setElapsedTime(position)
    seekPlayerTo(timeMilliSec)

    val pbState = AudioModuleHolder.getInstance()
      .mediaController.playbackState
    if (pbState != null) {
      val playbackState = pbState.state
      if (playbackState == PlaybackStateCompat.STATE_STOPPED || playbackState == PlaybackStateCompat.STATE_PAUSED) {
        AudioModuleHolder.getInstance().mediaController.transportControls
          .play()
        progressUpdater.startUpdates()
      }
    }
  }

  abstract fun updateSpeedButton(currentSpeed: Float)

  open fun setButtonSpeed() {
    // Example: index 4 (2.0x) becomes 5, which is 0.5x. Index 6 becomes 7 % 7 = 0, which is 1.0x.
    btn_speed_current_state_index =
      (btn_speed_current_state_index + 1) % btn_speed_states_values.size


    val customActionExtras = Bundle()
    // The speed is set on the local player and also sent as a custom action carrying the same
    // value.
    LocalPlayback.getInstance().setSpeed(btn_speed_states_values[btn_speed_current_state_index])
    customActionExtras.putFloat(
      "com.obdavex.uamp.PLAYBACK_SPEED",
      btn_speed_states_values[btn_speed_current_state_index]
    )

    val transportControls = AudioModuleHolder.getInstance().mediaController.transportControls
    transportControls.sendCustomAction("com.obdavex.uamp.PLAYBACK_SPEED", customActionExtras)

  }

  abstract fun setElapsedTime(currentTimeSec: Int)
  abstract fun setFullTime(maxTimeSec: Int)
  abstract fun getTrackingV2Context(): Pair<Int?, String?>

  /**
   * Computes the current position on a new background thread and posts it to the UI.
   * mLastPlaybackState is read when the thread runs, so a newer state may be used. The context
   * must be an Activity.
   */
  override fun updateProgress() {

    if (mLastPlaybackState == null) {
      return
    }
    object : Thread() {
      override fun run() {

        val state = mLastPlaybackState!!
        var currentPosition = state.position
        // extrapolate the position from the last update unless playback is paused
        if (state.state != PlaybackStateCompat.STATE_PAUSED) {
          val e: Long = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
          val timeDelta = e.toInt()
          // Example: a reported position of 10000 ms, updated 2000 ms ago at speed 1.5, gives
          // 10000 + 2000 * 1.5 = 13000 ms.
          currentPosition = (timeDelta * state.playbackSpeed + currentPosition).toLong()
        }
        val currentPositionMs = currentPosition
        val finalCurrentPositionMs = currentPositionMs.toInt()
        (mContext as Activity).runOnUiThread {
          setElapsedTime(finalCurrentPositionMs)
          setFullTime(duration.toInt() * 1000)
          setAudioProgress(finalCurrentPositionMs)
        }
      }
    }.start()
  }

  /**
   * The stored position is read from preferences keyed by the track, e.g. "last_played_audio_id42"
   * for audioId 42, defaulting to 0. It is also queued as the pending seek for the next PLAYING
   * state.
   */
  open fun getLastPlayedLocation() {
    val audioKey = "last_played_audio_id" + audioId
    lastAudioPosition = PreferenceManager.getLong(audioKey, 0).toInt()
    seekPositionWhenPaused = lastAudioPosition
  }

  @JvmField
  protected var mSeekBarListener: SeekBar.OnSeekBarChangeListener = object :  SeekBar.OnSeekBarChangeListener {
    var seekProgressPosition = 0
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
      if (!fromUser) {
        return
      }
      seekProgressPosition = progress
      lastAudioPosition = progress
      setElapsedTime(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
      // Seeded with the current progress, so a tap without movement seeks to the same position.
      seekProgressPosition = seekBar.progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
      seekPlayerTo(seekProgressPosition.toLong())
    }
  }
  @JvmField
  protected var audioList = ArrayList<Any>()
}
