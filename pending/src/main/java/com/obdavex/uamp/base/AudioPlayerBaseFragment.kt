package com.obdavex.uamp.base

import audiocore.DependencyManager
import audiocore.SavedItemTask

import records.DownloadRecord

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
import android.support.v4.media.i
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Pair
import android.view.View
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.uamp.controller.MediaServiceCallback
import com.obdavex.uamp.controller.PlaybackController
import com.obdavex.uamp.controller.ProgressUpdater

import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import java.util.ArrayList
import java.util.Random

import downloader.DownloadManagerModule

import downloads.DownloadListener
import downloads.DownloadTask

import builders.DownloadRequestBuilder

import settings.PlayerSettings

import audioservice.AudioModule
import audioservice.AudioModuleHolder
import audioservice.PlaybackListener

import databaseaccess.DatabaseHolder

/**
 * This base fragment ties a screen to the shared audio service and download state. Subclasses
 * supply the UI through the abstract hooks.
 */
@SuppressLint("NewApi")
abstract class AudioPlayerBaseFragment : Fragment(), MediaServiceCallback,
  PlaybackListener {

  private var downloadManagerModule: DownloadManagerModule? = null
  /********************* Tracking Properties *********************/
  @JvmField
  protected var playListId: String? = null

  @JvmField
  protected var mContext: Context? = null
  @JvmField
  protected var audioId: Long = 0
  @JvmField
  protected var audioToBePlayed: Any? = null

  /********************* Audio Player Properties *********************/
  @JvmField
  protected var duration = 0f
  @JvmField
  protected var primaryAssetUrl: String? = ""
  private var mLastPlaybackState: PlaybackStateCompat? = null
  private var btn_speed_current_state_index = 0
  @JvmField
  protected var progressUpdater: ProgressUpdater = ProgressUpdater(this)
  private var seekPositionWhenPaused = 0
  private val btn_speed_states_values = floatArrayOf(1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 0.5f, 0.75f)

  @JvmField
  var isPlaying = false
  @JvmField
  protected var lastAudioPosition = -1
  /**
   * The last known percentage is kept across callbacks and is passed along with terminal states
   * too.
   */
  private var downloadingProgressPercentage: Int? = 0
  abstract fun initAudioTrack()

  private fun setLastPlayedLocation(seekPosition: Int) {
    this.lastAudioPosition = seekPosition
  }

  open fun initDownloadManager() {
    val primaryAssetUrl = this.primaryAssetUrl
    if (primaryAssetUrl.isNullOrEmpty()) {
      return
    }
    // The shared dependencyManager is read under the DownloadManagerModule class lock. If it is
    // null, the whole method is a silent no-op.
    val instance: DependencyManager? = synchronized(DownloadManagerModule::class.java) {
      DownloadManagerModule.dependencyManager
    }
    if (instance != null) {
      val downloadURL = this.primaryAssetUrl!!
      val context = mContext
      downloadURL.isEmpty().let { if (it) throw InvalidParameterException("a" + ": downloadURL is empty") }
      try {
        // The system DownloadManager is created once and shared through DownloadManagerModule. If
        // that fails, the query below throws inside its own try and re-attaching is skipped.
        if (DownloadManagerModule.downloadManager == null) {
          val systemService = context!!.getSystemService(Context.DOWNLOAD_SERVICE)
          DownloadManagerModule.downloadManager = systemService as DownloadManager?
        }
      } catch (p0: Exception) {
        p0.printStackTrace()
      }
      val downloadRequestBuilder = DownloadRequestBuilder(25, false)
      downloadRequestBuilder.url = downloadURL
      val request = DownloadManager.Request(Uri.parse(downloadURL))
      downloadRequestBuilder.request = request
      request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
      // Time plus a random int keeps file names from colliding, e.g. "Audiotrack" + 12345 + 678
      // gives "Audiotrack12345678.mp3". The random part may be negative.
      val title =
        "Audiotrack" + System.currentTimeMillis() + Random().nextInt()
      try {
        // If external storage is unavailable this throws, and destination, visibility and title
        // are all left unset.
        mContext!!.getExternalFilesDir("downloads")!!.absolutePath
        request.setDestinationInExternalFilesDir(mContext, "downloads", "$title.mp3")
        request.setVisibleInDownloadsUi(false)
        request.setTitle(title)
      } catch (p0: Exception) {
        p0.printStackTrace()
      }

      (downloadRequestBuilder.request as DownloadManager.Request).setAllowedNetworkTypes(
        DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
      (downloadRequestBuilder.request as DownloadManager.Request).setAllowedOverRoaming(true)

      (downloadRequestBuilder.request as DownloadManager.Request).setDescription("...")

      downloadRequestBuilder.listener = object :  DownloadListener {
        override fun onDownloadStart() {
          try {
            downloadStates(DownloadState.DOWNLOADING, downloadingProgressPercentage)
          } catch (e: Exception) {
            e.printStackTrace()
          }


        }

        override fun onStartReceivingData() {

        }

        override fun onDownloadPaused(p0: Int) {

        }

        override fun onProgress(progressPercentage: Int, downloadedBytes: Int, totalBytes: Int) {

          downloadingProgressPercentage = progressPercentage
          downloadStates(DownloadState.DOWNLOADING, downloadingProgressPercentage)
        }

        override fun onDownloadFailed(p0: Int) {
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

      val downloadManagerModule = DownloadManagerModule()
      downloadManagerModule.builder = downloadRequestBuilder
      val query = DownloadManager.Query()
      // Status flags are OR-ed, so rows in any of these states match. Finished downloads are not
      // re-attached here.
      query.setFilterByStatus(DownloadManager.STATUS_FAILED or DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PENDING)
      var cursor: Cursor? = null
      try {
        cursor = DownloadManagerModule.downloadManager!!.query(query) ?: throw NullPointerException(
          "Couldn't query download manager")
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // re-attach to a download of this url that is still pending, running, paused or failed
      if (cursor != null) {
        while (cursor!!.moveToNext()) {
          val uri = cursor!!.getString(cursor!!.getColumnIndex(DownloadManager.COLUMN_URI))
          if ((downloadRequestBuilder.url  as String) == uri) {
            val downloadID = cursor!!.getLong(cursor!!.getColumnIndex(DownloadManager.COLUMN_ID))
            val downloadRecord =
              DownloadRecord(downloadRequestBuilder.url as String, downloadID)
            // If several rows share the URL, each match starts a task and only the last stays in
            // asyncTask.
            downloadManagerModule.asyncTask = DownloadTask(DownloadManagerModule.downloadManager,
              downloadRequestBuilder.listener as DownloadListener, downloadRecord)
            downloadManagerModule.asyncTask!!.execute()
          }
        }
        cursor!!.close()
      }
      // The module is published only after any re-attach, so onDownloadButtonPressed sees the
      // resumed task.
      this.downloadManagerModule = downloadManagerModule

      val dependencyManager = DownloadManagerModule.dependencyManager
        ?: throw NullPointerException("dependencyManager is null. Did you forget to configure the DownloadManager in your application class?")
      val savedItemDownloadRecord =
        dependencyManager.findDownload(downloadManagerModule.builder.url as String)

      // A saved record wins. Otherwise a running task means DOWNLOADING, else
      // NOT_AVAILABLE_OFFLINE.
      if (savedItemDownloadRecord == null) {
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

  open fun initializeAudio() {

    arguments?.let {
      playListId = it.getString("PLAYLIST_ID", "")
      // audioList is seeded with audioToBePlayed only when empty. The !! below throws if arguments
      // exist but audioToBePlayed is null.
      if (audioList.isEmpty()) {
        audioToBePlayed?.let {
          audioList.add(audioToBePlayed!!)
        }

      }
      AudioModule.getInstance().playbackQueue.playListId = (playListId!!)
      val playbackQueue = AudioModule.getInstance().playbackQueue
      val audio: Any = audioToBePlayed!!
      try {
        playbackQueue.audio = audio as SectionModel
      } catch (e: ClassCastException) {
        // A non-SectionModel audio is logged, and the queue keeps its previous audio.
        CrashLogger.logAndPrintException(e)
      }
      AudioModule.getInstance().playbackQueue.audioList = audioList
    }


    if (playListId == null) {
      // Without arguments the queue's playlist id is reused, or "" if that is null too.
      playListId = AudioModule.getInstance().playbackQueue.playListId ?: ""
    }

    AudioModuleHolder.getInstance()
    // The stored position is restored unless the service is already playing this same media id
    // (compared case-insensitively), so a running track is not pulled back.
    if (PlaybackController.getInstance().isAudioRunning()) {
      val mediaId = AudioModuleHolder.getInstance().getMediaIdPrefix() + audioId
      AudioModuleHolder.getInstance()
      if (!mediaId.equals(PlaybackController.getInstance().currentMediaId, true)) {
        getLastPlayedLocation()
      }
    } else {
      getLastPlayedLocation()
    }

    val audioModuleHolder = AudioModuleHolder.getInstance()
    val applicationContext = mContext!!.applicationContext
    val trackingV2Context = getTrackingV2Context()
    // Only the application context is held, and only weakly, so the holder never pins an Activity.
    audioModuleHolder.contextRef = WeakReference(applicationContext)
    audioModuleHolder.playListId = playListId
    try {
      // The browser is created once and kept in the holder. trackingContext is only set on that
      // first creation.
      if (audioModuleHolder.mediaBrowser == null) {
        val serviceClass = AudioModule.getInstance().serviceClass
        audioModuleHolder.mediaBrowser = i(applicationContext,
          ComponentName(applicationContext, serviceClass),
          audioModuleHolder.connectionCallback)
        PlaybackController.getInstance().trackingContext = trackingV2Context
      }
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      requestCode == 53 && resultCode == 102 -> {
        data!!.extras?.let {
          updateAudioTrack()
          val itemPosition = it.getInt("playlist_position")
          // A queue jump resets the stored speed to 1x before skipping.
          PlayerSettings.setPlaybackSpeed(1f)
          getLastPlayedLocation()

          val transportControls =
            AudioModuleHolder.getInstance().mediaController.c().a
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
      intent.putExtra("arg track id", audioId)
      intent.putExtra("is_audio_playing", isPlaying)
      (mContext as Activity?)!!.setResult(101, intent)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AudioModuleHolder.getInstance()
    AudioModuleHolder.initListeners()
    // The fragment is registered weakly, so the holder does not keep it alive. It is removed again
    // in onDestroy.
    AudioModuleHolder.listeners.add(WeakReference(this))
  }

  abstract fun openPlayList()

  abstract fun updateAudioTrack()

  override fun onDestroy() {
    try {
      AudioModuleHolder.getInstance()
      AudioModuleHolder.initListeners()
      val listeners = AudioModuleHolder.listeners
      // The walk runs from the end so that removeAt does not shift entries that have not been
      // visited yet.
      for (index in listeners.size - 1 downTo 0) {
        if (((listeners[index] as WeakReference<*>).get() as PlaybackListener) == this) {
          listeners.removeAt(index)
        }
      }
      val audioModuleHolder = AudioModuleHolder.getInstance()
      try {
        if (audioModuleHolder.mediaBrowser.a.b.isConnected) {
          val browserImpl = audioModuleHolder.mediaBrowser.a
          val binderWrapper = browserImpl.g
          if (binderWrapper != null) {
            val callbacksMessenger = browserImpl.h
            if (callbacksMessenger != null) {
              try {
                // A RemoteException here is swallowed so that disconnect below still runs.
                binderWrapper.sendRequest(7, null, callbacksMessenger)
              } catch (e: RemoteException) {
              }
            }
          }
          browserImpl.b.disconnect()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      progressUpdater.stopUpdates()
      progressUpdater.executor.shutdown()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Every cleanup step above is wrapped in catches, so super.onDestroy is always reached.
    super.onDestroy()
  }
  /**
   * This acts as a toggle. A saved download is removed, an active one is cancelled, and otherwise
   * the file is marked stored or a new request is enqueued.
   */
  open fun onDownloadButtonPressed(){
    val downloadManagerModule = this.downloadManagerModule
    if (downloadManagerModule != null) {
      val dependencyManager = DownloadManagerModule.dependencyManager
        ?: throw NullPointerException("dependencyManager is null. Did you forget to configure the DownloadManager in your application class?")
      val savedItemDownloadRecord =
        dependencyManager.findDownload(downloadManagerModule.builder.url as String)

      if (savedItemDownloadRecord == null) {
        if (downloadManagerModule.isDownloading()) {
          val asyncTask = downloadManagerModule.asyncTask
          if (asyncTask != null) {
            // The record's status is overwritten before cancel, so the task sees it when it stops.
            // asyncTask is then cleared, and the next press can start afresh.
            asyncTask.record.status = 262144
            asyncTask.cancel(true)
            downloadManagerModule.asyncTask = null
          }
        } else {
          val currentDependencyManager = DownloadManagerModule.dependencyManager
          if (currentDependencyManager != null) {
            val builder = downloadManagerModule.builder
              ?: throw NullPointerException("a" + ": Builder not initialized")
            val url = builder.url as String
            if (currentDependencyManager.findDownload(url) != null) {
              // file is already stored: update the saved item on a background thread
              val database = DatabaseHolder.getDatabase(null)
              val dao = database?.savedItemDao()
              val task = SavedItemTask(dao, url, 1)
              try {
                // This is a new thread per press. It exists only to run the one SavedItemTask off
                // the main thread.
                val thread = HandlerThread("MyHandlerThread")
                thread.start()
                Handler(thread.looper).post(task)
                // quitSafely still delivers messages already posted, so the task runs before the
                // looper stops and the thread ends on its own.
                thread.quitSafely()
              } catch (e: Exception) {
                e.printStackTrace()
              }
              (builder.listener as DownloadListener).onDownloadSuccessful()
            } else {
              val enqueue = DownloadManagerModule.downloadManager!!.enqueue(builder.request as DownloadManager.Request)
              val downloadRecord = DownloadRecord(url, enqueue)
              downloadManagerModule.asyncTask = DownloadTask(DownloadManagerModule.downloadManager,
                builder.listener as DownloadListener, downloadRecord)
              downloadManagerModule.asyncTask!!.execute()
            }
          }
        }
      } else {
        if (DownloadManagerModule.dependencyManager != null) {
          val builder = downloadManagerModule.builder
          val url = builder.url as String
          // remove the saved item on a background thread
          val database = DatabaseHolder.getDatabase(null)
          val dao = database?.savedItemDao()
          val task = SavedItemTask(dao, url, 0)
          try {
            val thread = HandlerThread("MyHandlerThread")
            thread.start()
            Handler(thread.looper).post(task)
            thread.quitSafely()
          } catch (e: Exception) {
            e.printStackTrace()
          }
          (builder.listener as DownloadListener).onDownloadRemoved()
        }

        // NOT_AVAILABLE_OFFLINE is reported even when dependencyManager was null and nothing was
        // removed.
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
    val mediaId = AudioModuleHolder.getInstance().getMediaIdPrefix() + audioId
    AudioModuleHolder.getInstance()
    val currentMediaId = PlaybackController.getInstance().currentMediaId
    try {
      // This reacts only when the service moved to a different media id than prefix + audioId. The
      // new audio is then taken from the queue.
      if (mediaId != currentMediaId) {
        audioToBePlayed = AudioModule.getInstance().playbackQueue.audio
        updateAudioTrack()
        // With no Activity this stays true and skips re-initialising. With one, it is true only
        // when the Activity is both finishing and destroyed.
        var isDestroyedIGNORECHECK = true
        val hostActivity = mContext as Activity?
        if (hostActivity != null) {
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
    mLastPlaybackState = state
    val position = mLastPlaybackState!!.c
    val newstate = mLastPlaybackState!!.b
    when (newstate) {
      PlaybackStateCompat.STATE_PLAYING -> {
        isPlaying = true
        progressUpdater.startUpdates()
        playBackStatePlaying()
        // seekPositionWhenPaused is a one-shot restore point set by getLastPlayedLocation. It is
        // applied on the first PLAYING state and then zeroed, so later PLAYING states do not seek
        // again. A value of 0 means nothing is pending.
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

        // duration is in seconds and the position is in ms. For example, a duration of 180f resets
        // a position of exactly 180000 to 0. Any other end position is kept. The reset comes after
        // the UI update, so the bar still shows the end.
        if (lastAudioPosition == duration.toInt() * 1000) {
          lastAudioPosition = 0
        }
      }
      PlaybackStateCompat.STATE_ERROR -> {
        isPlaying = false
        playBackStateError()
        progressUpdater.stopUpdates()
      }
      PlaybackStateCompat.STATE_BUFFERING -> {
        isPlaying = true
        playBackStateBuffering()
        progressUpdater.stopUpdates()
        // While buffering, isPlaying stays true but progress ticks stop, so the UI holds the last
        // known position.
        setAudioProgress(lastAudioPosition)
        setElapsedTime(lastAudioPosition)
      }
      PlaybackStateCompat.STATE_PAUSED -> {
        isPlaying = false
        playBackStatePaused()
        progressUpdater.stopUpdates()
        lastAudioPosition = position.toInt()

      }
    }
    updateSpeedButton(state.e)
    previousNextButtonState(state.f)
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

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(
      "is_audio_playing",
      isPlaying
    )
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
        if (AudioModuleHolder.getInstance().mediaController.a() != null &&
          (AudioModuleHolder.getInstance().mediaController.a().a().b == null || AudioModuleHolder
            .getInstance()
            .mediaController.a().a().b.toLong() == audioId)
        ) {
          val stateCompat = AudioModuleHolder.getInstance().mediaController.b()
          val newState = stateCompat.b
          // Metadata is replayed only for these two states before the playback state is applied.
          if (newState == PlaybackStateCompat.STATE_PAUSED || newState == PlaybackStateCompat.STATE_STOPPED) {
            onMetadataChanged(AudioModuleHolder.getInstance().mediaController.a())
          }
          onPlaybackStateChanged(AudioModuleHolder.getInstance().mediaController.b())
          updateProgress()
        } else {
          val controller = AudioModuleHolder.getInstance().mediaController.c()
          val mediaId = AudioModuleHolder.getInstance().getMediaIdPrefix() + audioId
          // Otherwise playback of this fragment's own media id is started.
          controller.a.playFromMediaId(mediaId, null)
        }
      }
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
    }
  }

  override fun onStart() {
    super.onStart()
    val audioModuleHolder = AudioModuleHolder.getInstance()
    try {
      if (!audioModuleHolder.mediaBrowser.a.b.isConnected) {
        val mediaController = audioModuleHolder.mediaController
        if (mediaController != null) {
          val stateCompat = mediaController.b()
          // A connect is skipped while the controller's state equals STATE_CONNECTING, to avoid a
          // second connect.
          if (stateCompat == null || stateCompat.b != PlaybackStateCompat.STATE_CONNECTING) {
            audioModuleHolder.mediaBrowser.a.b.connect()
          }
        } else {
          audioModuleHolder.mediaBrowser.a.b.connect()
        }
      }
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
    }
  }

  override fun onStop() {
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // primaryAssetUrl starts as "", so this throws only if it was set to null.
    if (primaryAssetUrl == null) {
      throw NullPointerException("Initialize Primary asset")
    }
    if (savedInstanceState != null) {
      isPlaying = savedInstanceState.getBoolean("is_audio_playing")
      // getInt returns 0 when "progress" is absent.
      lastAudioPosition = savedInstanceState.getInt("progress")
    }
  }

  open fun pauseTrack() {
    if (AudioModuleHolder.getInstance() != null && progressUpdater != null) {
      AudioModuleHolder.getInstance().mediaController.c().a()
      progressUpdater.stopUpdates()
    }
  }

  open fun playNextTrack() {
    // Changing track resets the stored speed to 1x.
    PlayerSettings.setPlaybackSpeed(1f)
    with(AudioModuleHolder.getInstance()) {
      val transportControls = mediaController.c().a
      transportControls.skipToNext()
    }
  }

  open fun playPause() {
    try {
      val pbState = AudioModuleHolder.getInstance()
        .mediaController.b()
      pbState?.let {
        when (it.b) {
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
    PlayerSettings.setPlaybackSpeed(1f)
    with(AudioModuleHolder.getInstance()) {
      val transportControls = mediaController.c().a
      transportControls.skipToPrevious()
    }
  }

  open fun playTrack() {

    if (AudioModuleHolder.getInstance() != null && progressUpdater != null) {
      AudioModuleHolder.getInstance().mediaController.c().b()
      progressUpdater.startUpdates()
    }
  }

  abstract fun previousNextButtonState(actions: Long)
  open fun seekPlayerTo(progress: Long) {
    with(AudioModuleHolder.getInstance()) {
      if (mediaController != null) {
        mediaController.c()
        mediaController.c().a
          .seekTo(progress)
      }
    }
    // lastAudioPosition is updated even when there is no controller to seek.
    lastAudioPosition = progress.toInt()
  }

  abstract fun setAudioProgress(progress: Int)
  open fun seekToMarkerPosition(timeMilliSec: Long) {
    // This is ignored until a first playback state has arrived. After seeking, stopped or paused
    // playback is resumed.
    if (mLastPlaybackState == null) {
      return
    }
    val position = timeMilliSec.toInt()
    setAudioProgress(position)
    setElapsedTime(position)
    seekPlayerTo(timeMilliSec)

    val pbState = AudioModuleHolder.getInstance()
      .mediaController.b()
    if (pbState != null) {
      val playbackState = pbState.b
      if (playbackState == PlaybackStateCompat.STATE_STOPPED || playbackState == PlaybackStateCompat.STATE_PAUSED) {
        AudioModuleHolder.getInstance().mediaController.c()
          .b()
        progressUpdater.startUpdates()
      }
    }
  }

  abstract fun updateSpeedButton(currentSpeed: Float)

  open fun setButtonSpeed() {
    // The index cycles through btn_speed_states_values and wraps at size 7. Starting from 0
    // (1.0x), presses give 1.25, 1.5, 1.75, 2.0, 0.5, 0.75, then 1.0 again.
    btn_speed_current_state_index =
      (btn_speed_current_state_index + 1) % btn_speed_states_values.size


    val customActionExtras = Bundle()
    PlayerSettings.setPlaybackSpeed(btn_speed_states_values[btn_speed_current_state_index])
    customActionExtras.putFloat(
      "com.obdavex.uamp.PLAYBACK_SPEED",
      btn_speed_states_values[btn_speed_current_state_index]
    )

    val transportControls = AudioModuleHolder.getInstance().mediaController.c().a
    // The same string is both the custom action name and the extras key, so the service must read
    // the speed under that key.
    transportControls.sendCustomAction("com.obdavex.uamp.PLAYBACK_SPEED", customActionExtras)

  }

  abstract fun setElapsedTime(currentTimeSec: Int)
  abstract fun setFullTime(maxTimeSec: Int)
  abstract fun getTrackingV2Context(): Pair<Int, String>

  override fun updateProgress() {

    if (mLastPlaybackState == null) {
      return
    }
    object : Thread() {
      override fun run() {

        // The state is read once into a local, so a callback that replaces mLastPlaybackState
        // while this thread runs cannot mix fields from two states.
        val state = mLastPlaybackState!!
        var currentPosition = state.c
        // extrapolate the position from the last update unless playback is paused
        if (state.b != PlaybackStateCompat.STATE_PAUSED) {
          // Assuming state.c is the last reported position in ms, this gives timeDelta × state.e +
          // state.c. For example, 2000 ms elapsed, state.e of 1.5 and state.c of 10000 give 13000.
          // The elapsed time is truncated to Int before multiplying.
          val e: Long = SystemClock.elapsedRealtime() - state.i
          val timeDelta = e.toInt()
          currentPosition = (timeDelta * state.e + currentPosition).toLong()
        }
        val currentPositionMs = currentPosition
        val finalCurrentPositionMs = currentPositionMs.toInt()
        (mContext as Activity).runOnUiThread {
          setElapsedTime(finalCurrentPositionMs)
          setFullTime(finalCurrentPositionMs)
          setAudioProgress(finalCurrentPositionMs)
        }
      }
    }.start()
  }

  open fun getLastPlayedLocation() {
    // Positions are stored per track, e.g. audioId 42 gives the key "last_played_audio_id42". The
    // default is 0, and the Long is truncated to Int.
    val audioKey = "last_played_audio_id" + audioId
    lastAudioPosition = PlayerSettings.preferences.getLong(audioKey, 0).toInt()
    seekPositionWhenPaused = lastAudioPosition
  }

  @JvmField
  protected var mSeekBarListener: SeekBar.OnSeekBarChangeListener = object :  SeekBar.OnSeekBarChangeListener {
    var seekProgressPosition = 0
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
      // Only user drags are tracked. The seek is sent once, on release.
      if (!fromUser) {
        return
      }
      seekProgressPosition = progress
      lastAudioPosition = progress
      setElapsedTime(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
      seekProgressPosition = seekBar.progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
      seekPlayerTo(seekProgressPosition.toLong())
    }
  }
  @JvmField
  protected var audioList = ArrayList<Any>()
}
