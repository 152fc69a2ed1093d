/*
 * Provides a full-screen remote control for media playing on a Cast receiver. onCreate gets the
 * shared CastContext and current CastSession, takes the MediaInfo from the intent extra or else
 * from the receiver, and fills in the title, artwork, seek bar range and device name. Status
 * callbacks from RemoteMediaClient go to mediaStatusUpdate, which turns the client's flags into a
 * PlaybackState; togglePlayback then applies that state to the buttons and starts or stops the
 * ProgressUpdater. The session listener and status callback are registered in onStart and removed
 * in onStop. Seek bar progress is stream position in milliseconds.
 */
package com.obdavex.mva.ui.video_player.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.module_videoplayer.controller.ProgressUpdater
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.ActivityExpandedCastingBinding
import com.obdavex.mva.ui.video_player.fragment.CastMediaControllerDialogFragment

import java.util.concurrent.Executors

class ExpandedCastingActivity : BaseActivity(), View.OnClickListener {
  lateinit var binding: ActivityExpandedCastingBinding
  /**
   * Stays null when obtaining the shared context throws, so mSessionManager and mCastSession stay
   * null and every remote command is skipped through safe calls.
   */
  private var mCastContext: CastContext? = null

  /**
   * Replaced by the session listener; remoteMediaClient() reads it on each call, so commands go to
   * whichever session is current.
   */
  private var mCastSession: CastSession? = null
  private var mSessionManager: SessionManager? = null
  /**
   * Written by mediaStatusUpdate, or forced to IDLE on disconnect, and read only by
   * togglePlayback.
   */
  private var mPlaybackState: PlaybackState? = null
  private var progressUpdater: ProgressUpdater? = null

  // A flag to check if user is currently dragging the progress bar
  private var isDraggingProgressBar = false

  /**
   * Held in a field so the same instance added in onStart can be removed in onStop.
   */
  private val mSessionManagerListener = CastActivityVideoSessionManagerListener()

  companion object {
    const val CAST_MEDIA_INFO = "cast_media_info"

    // Lives in the companion, so every instance of this screen passes the same single-thread
    // executor to getSharedInstance.
    private val castExecutor = Executors.newSingleThreadExecutor()

    // A null media is allowed; onCreate then falls back to the media loaded on the receiver.
    fun startActivity(
      context: Context,
      media: MediaInfo?
    ) {
      val intent = Intent(context, ExpandedCastingActivity::class.java)
      intent.putExtra(CAST_MEDIA_INFO, media)
      context.startActivity(intent)
    }
  }

  private val mStatusUpdateCallBack: RemoteMediaClient.Callback = object : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
      mediaStatusUpdate()
    }
  }

  private var mSeekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
    // Last progress reported, kept so the seek on release targets where the user let go.
    var seekProgressPosition: Int = 0

    // Called when the progress on the seek bar changes
    override fun onProgressChanged(
      seekBar: SeekBar,
      progress: Int,
      fromUser: Boolean
    ) {
      seekProgressPosition = progress
      // Time left is based on the seek bar max, e.g. max 600000 and progress 150000 give 450000
      // ms; the coercion keeps it non-negative.
      val timeLeft = (seekBar.max - progress).coerceAtLeast(0)

      setElapsedTime(progress)
      setTimeLeft(timeLeft)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
      // Makes updateProgress return early, so periodic ticks do not move the thumb while the user
      // drags it.
      isDraggingProgressBar = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
      isDraggingProgressBar = false
      // Only one seek is sent per drag, on release; updateProgress then redraws right away because
      // the flag is already cleared.
      seekPlayerTo(seekProgressPosition.toLong())
      updateProgress()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityExpandedCastingBinding.inflate(layoutInflater)
    setContentView(binding.root)
    overridePendingTransition(R.anim.slide_in_bottom, 0)

    mCastContext = try {
      // Any exception from getting the context or reading its task result leaves mCastContext
      // null.
      CastContext.getSharedInstance(this, castExecutor).result
    } catch (e: Exception) {
      null
    }

    var mediaInfo: MediaInfo? = null
    if (intent.extras != null && intent.extras!!.containsKey(
        CAST_MEDIA_INFO
      )
    ) {
      mediaInfo = intent.extras!!.getParcelable(CAST_MEDIA_INFO)
    }

    if (mCastContext != null) {
      mSessionManager = mCastContext!!.sessionManager
      mCastSession = mSessionManager?.currentCastSession
    }

    // The intent extra wins; otherwise the media the receiver already has is shown.
    val finalMediaInfo: MediaInfo? = mediaInfo ?: remoteMediaClient()?.mediaInfo

    binding.mediaCastingPlayPauseButton.setOnClickListener(this)

    if (progressUpdater == null) {
      // The updater's tick callback is updateProgress; togglePlayback decides when it runs.
      progressUpdater = ProgressUpdater {
        updateProgress()
      }
    }

    // Runs after the session lookup because initUI reads mCastSession for the device name and
    // calls mediaStatusUpdate.
    initUI(finalMediaInfo)
  }

  private fun initUI(media: MediaInfo?) {
    binding.mediaCastTitleTextView.text = media?.metadata?.getString(MediaMetadata.KEY_TITLE)

    // Uses the first metadata image URL; when images is missing or empty, an empty string is
    // passed with the placeholder drawable.
    val mediaImageUrl = if (media?.metadata?.images != null) {
      if (media.metadata?.images!!.size > 0) {
        media.metadata?.images?.get(0)?.url.toString()
      } else {
        ""
      }
    } else {
      ""
    }
    binding.mediaCastImageView.loadUrl(
      mediaImageUrl,
      binding.mediaCastImageView.convertToDrawable(R.drawable.placeholder_dummy)
    )
    binding.mediaCastSeekbar.setOnSeekBarChangeListener(mSeekBarListener)
    // The max is the stream duration in milliseconds, or 0 when there is no media, so forward
    // seeks clamp to it.
    binding.mediaCastSeekbar.max = media?.streamDuration?.toInt() ?: 0
    // Sets the controls' initial state before any status callback arrives.
    mediaStatusUpdate()

    // Cast device info
    binding.castConnectedImageView.setImageDrawable(
      ResourceUtils.setDrawableColor(
        this,
        R.drawable.ic_cast,
        ResourceUtils.getColor(R.color.hint_grey)
      )
    )

    binding.castDeviceNameTextView.text = mCastSession?.castDevice?.friendlyName

    // click listeners
    binding.mediaCastCrossButton.setOnClickListener(this)
    binding.mediaCastCrossButton.setOnClickListener(this)
    binding.mediaCastingRewindButton.setOnClickListener(this)
    binding.mediaCastingForwardButton.setOnClickListener(this)
    binding.castDeviceNameTextView.setOnClickListener(this)
    binding.castConnectedImageView.setOnClickListener(this)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Code also calls onBackPressed for the cross button, for the end of playback and for a
    // disconnect, so every exit slides down.
    overridePendingTransition(0, R.anim.slide_out_down)
  }

  override fun onStart() {
    super.onStart()
    if (null != mSessionManager) {
      mSessionManager!!.addSessionManagerListener(
        mSessionManagerListener,
        CastSession::class.java
      )
    }

    // Registers on the client of the session current at start time.
    remoteMediaClient()?.registerCallback(mStatusUpdateCallBack)
  }

  @Suppress("DEPRECATION")
  override fun onClick(view: View) {
    when (view.id) {
      R.id.media_cast_cross_button -> onBackPressed()
      R.id.media_casting_play_pause_button -> {
        val remoteMediaClient = remoteMediaClient()
        // With no client or not playing, the else branch runs and play() is skipped if there is no
        // client.
        if (remoteMediaClient?.isPlaying == true) {
          remoteMediaClient.pause()
        } else {
          remoteMediaClient?.play()
        }
      }
      R.id.media_casting_forward_button -> {
        // Skips 15 000 ms ahead, clamped to max: progress 590000 with max 600000 gives 600000. The
        // UI updates at once, without waiting for a status callback.
        val position = (binding.mediaCastSeekbar.progress + 15_000)
          .coerceAtMost(binding.mediaCastSeekbar.max)

        seekPlayerTo(position.toLong())
        setSeekProgress(position)
        setElapsedTime(position)
      }
      R.id.media_casting_rewind_button -> {
        // Skips back 15 000 ms, floored at 0: progress 10000 gives 0.
        val position = (binding.mediaCastSeekbar.progress - 15_000).coerceAtLeast(0)

        seekPlayerTo(position.toLong())
        setSeekProgress(position)
        setElapsedTime(position)
      }
      R.id.cast_connected_image_view,
      R.id.cast_device_name_text_view -> {
        // The dialog is shown only when ViewUtil.checkIfActivityIsDestroyed returns false.
        if (!ViewUtil.checkIfActivityIsDestroyed(this)) {
          val castMediaControllerDialogFragment = CastMediaControllerDialogFragment()
          castMediaControllerDialogFragment.show(supportFragmentManager, "cast_dialog_fragment")
        }
      }
    }
  }

  private fun mediaStatusUpdate() {
    val remoteMediaClient = remoteMediaClient()
    val isBuffering = remoteMediaClient?.isBuffering ?: false
    val isPlaying = remoteMediaClient?.isPlaying ?: false
    val isPaused = remoteMediaClient?.isPaused ?: false
    val playbackState: PlaybackState

    // The order of checks sets priority: buffering beats playing, and playing beats paused.
    playbackState = when {
      isBuffering -> PlaybackState.BUFFERING
      isPlaying -> PlaybackState.PLAYING
      isPaused -> PlaybackState.PAUSED
      else -> {
        // An idle client whose mediaStatus reports idleReason 1 closes the screen and yields
        // ENDED; any other idle case yields IDLE.
        val finish = (
          remoteMediaClient != null && remoteMediaClient.mediaStatus != null && remoteMediaClient.mediaStatus!!.idleReason == 1
          )
        if (finish) {
          onBackPressed()

          PlaybackState.ENDED
        } else {
          PlaybackState.IDLE
        }
      }
    }
    mPlaybackState = playbackState
    togglePlayback()
  }

  /**
   * Returns null whenever there is no session, which is why every caller uses safe calls.
   */
  private fun remoteMediaClient(): RemoteMediaClient? = mCastSession?.remoteMediaClient

  private fun scheduleSeekBarUpdate() {
    progressUpdater?.scheduleSeekbarUpdate()
  }

  private fun setElapsedTime(position: Int) {
    // Clamps the shown elapsed time to the seek bar max, e.g. 605000 with max 600000 shows 600000.
    val pos =
      if (position > binding.mediaCastSeekbar.max) binding.mediaCastSeekbar.max else position
    binding.mediaCastTextElapsed.text = TimeUtils.milliSecondsToTimeString(pos)
  }

  private fun setSeekProgress(position: Int) {
    binding.mediaCastSeekbar.progress = position
  }

  private fun setTimeLeft(position: Int) {
    binding.mediaCastTextTotal.text = TimeUtils.milliSecondsToTimeString(position)
  }

  private fun stopSeekBarUpdate() {
    progressUpdater?.stopSeekbarUpdate()
  }

  // Toggle playback
  private fun togglePlayback() {
    // PAUSED, PLAYING and IDLE all enable the skip buttons, but only PLAYING schedules periodic
    // progress updates.
    when (mPlaybackState) {
      PlaybackState.PAUSED -> {
        binding.mediaCastingPlayPauseButton.isChecked = false
        binding.castingProgressLoading.visibility = View.GONE
        binding.mediaCastingPlayPauseButton.visibility = View.VISIBLE
        binding.mediaCastingForwardButton.isEnabled = true
        binding.mediaCastingRewindButton.isEnabled = true
        binding.mediaCastingForwardButton.alpha = 1f
        binding.mediaCastingRewindButton.alpha = 1f
        stopSeekBarUpdate()
      }
      PlaybackState.PLAYING -> {
        binding.mediaCastingPlayPauseButton.isChecked = true
        binding.castingProgressLoading.visibility = View.GONE
        binding.mediaCastingPlayPauseButton.visibility = View.VISIBLE
        binding.mediaCastingForwardButton.isEnabled = true
        binding.mediaCastingRewindButton.isEnabled = true
        binding.mediaCastingForwardButton.alpha = 1f
        binding.mediaCastingRewindButton.alpha = 1f
        scheduleSeekBarUpdate()
      }
      PlaybackState.IDLE -> {
        binding.mediaCastingPlayPauseButton.isChecked = false
        binding.castingProgressLoading.visibility = View.GONE
        binding.mediaCastingPlayPauseButton.visibility = View.VISIBLE
        binding.mediaCastingForwardButton.isEnabled = true
        binding.mediaCastingRewindButton.isEnabled = true
        binding.mediaCastingForwardButton.alpha = 1f
        binding.mediaCastingRewindButton.alpha = 1f
        stopSeekBarUpdate()
        // Setting progress in code still fires onProgressChanged, so the elapsed and remaining
        // labels reset as well.
        setSeekProgress(0)
      }
      // The updater is neither started nor stopped here, so it keeps whatever state it had before
      // buffering.
      PlaybackState.BUFFERING -> {
        binding.castingProgressLoading.visibility = View.VISIBLE
        binding.mediaCastingPlayPauseButton.visibility = View.GONE
        binding.mediaCastingForwardButton.isEnabled = false
        binding.mediaCastingRewindButton.isEnabled = false
        binding.mediaCastingForwardButton.alpha = .5f
        binding.mediaCastingRewindButton.alpha = .5f
      }
      // ENDED comes with the screen already closing, so the controls are left as they are.
      PlaybackState.ENDED, null -> {
        // DO nothing
      }
    }
  }

  /**
   * Session start or resume adopts the new session; ending, suspension and start or resume failure
   * all go through onApplicationDisconnected.
   */
  inner class CastActivityVideoSessionManagerListener : SessionManagerListener<CastSession> {
    override fun onSessionEnded(session: CastSession, error: Int) {
      // Clears the field only if the ended session is the one this screen is using.
      if (session == mCastSession) {
        mCastSession = null
      }
    }

    override fun onSessionEnding(session: CastSession) {
      onApplicationDisconnected(session)
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
      onApplicationConnected(session)
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
      onApplicationDisconnected(session)
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
      onApplicationConnected(session)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
      onApplicationDisconnected(session)
    }

    override fun onSessionStarting(session: CastSession) {}
    override fun onSessionSuspended(session: CastSession, reason: Int) {
      onApplicationDisconnected(session)
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {}

    private fun onApplicationConnected(castSession: CastSession) {
      mCastSession = castSession
    }

    /**
     * Forces IDLE so the controls reset and progress updates stop, then closes the screen.
     */
    private fun onApplicationDisconnected(session: CastSession) {
      mCastSession = session
      mPlaybackState = PlaybackState.IDLE
      togglePlayback()
      onBackPressed()
    }
  }

  override fun onStop() {
    super.onStop()

    if (null != mSessionManager) {
      mSessionManager!!.removeSessionManagerListener(
        mSessionManagerListener,
        CastSession::class.java
      )
    }

    // Unregisters from the client of the session current now, which may differ from the one
    // registered in onStart.
    remoteMediaClient()?.unregisterCallback(mStatusUpdateCallBack)
  }

  fun seekPlayerTo(pos: Long) {
    // RESUME_STATE_UNCHANGED keeps the receiver playing or paused as it was before the seek.
    val mediaSeekOptions = MediaSeekOptions.Builder()
      .setPosition(pos)
      .setResumeState(MediaSeekOptions.RESUME_STATE_UNCHANGED)
      .build()
    remoteMediaClient()?.seek(mediaSeekOptions)
  }

  fun updateProgress() {
    if (isDraggingProgressBar) {
      return
    }

    // Both are 0 when there is no client. For example, duration 600000 and position 120000 give
    // 480000 ms left.
    val duration =
      remoteMediaClient()?.streamDuration
        ?: 0L
    val position =
      remoteMediaClient()?.approximateStreamPosition
        ?: 0L

    val timeLeft = (duration - position).coerceAtLeast(0)

    // Setting progress fires onProgressChanged, which writes the labels from the seek bar max; the
    // next two calls then overwrite them using the receiver's duration.
    setSeekProgress(position.toInt())
    setTimeLeft(timeLeft.toInt())
    setElapsedTime(position.toInt())
  }

  /**
   * ENDED is produced only by the idle-reason check in mediaStatusUpdate.
   */
  enum class PlaybackState {
    PLAYING,
    PAUSED,
    BUFFERING,
    IDLE,
    ENDED
  }
}
