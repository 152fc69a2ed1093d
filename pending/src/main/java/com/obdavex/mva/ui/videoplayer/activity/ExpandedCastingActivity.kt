/*
 * Full-screen controller for media playing on a cast device. onCreate takes the media info from
 * the intent extras, or from the current session's player if the extras lack it, and fills in the
 * title, artwork, seek-bar range and device name. Between onStart and onStop it listens to session
 * and player events, and each one feeds updatePlaybackState, which works out a PlaybackState and
 * lets updateControls redraw the buttons. Seek buttons send the seek, then move the bar and time
 * label at once.
 */
package com.obdavex.mva.ui.videoplayer.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.MVBaseActivity
import com.obdavex.mva.ui.videoplayer.fragment.CastMediaControllerDialogFragment
import java.util.concurrent.Executors
import unnamed.CastContextLoader
import unnamed.CastPlayer2
import unnamed.CastSession
import unnamed.CastSessionManager
import unnamed.ContextProvider
import unnamed.ExpandedCastingBinding
import unnamed.ImageUtils
import unnamed.PlaybackState
import unnamed.SeekBarListener
import unnamed.SeekOptions
import unnamed.getTimerFormatedTime

class ExpandedCastingActivity : MVBaseActivity(), View.OnClickListener {

    lateinit var binding: ExpandedCastingBinding
    private var castContextLoader: CastContextLoader? = null
    private var sessionManager: CastSessionManager? = null
    private var castSession: CastSession? = null
    /**
     * True only between onStart and onStop; the session callbacks do nothing while it is false.
     */
    private var active = false
    /**
     * Null until updatePlaybackState first runs; updateControls treats null like IDLE and leaves
     * the views as they are.
     */
    private var playbackState: PlaybackState? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // Enter animation 0 and slide-out-down exit, the reverse of the slide-in set in onCreate.
        overridePendingTransition(DEFAULT_FLAG, R.anim.slide_out_down)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.arrow_down, R.id.cast_device_name -> {
                // Skips showing the dialog once the activity is finishing or destroyed.
                if (!isFinishing && !isDestroyed) {
                    CastMediaControllerDialogFragment().show(supportFragmentManager, "cast_dialog_fragment")
                }
            }
            R.id.icon_back -> onBackPressed()
            R.id.playback_toggle -> {
                // With no session there is no player, so the tap does nothing.
                castPlayer?.let {
                    if (it.isPlaying()) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }
            R.id.icon_fastforward -> {
                // Step of 15000 in seek-bar units, clamped to max; e.g. progress 50000 with max
                // 60000 gives 65000, cut back to 60000.
                var newTime = binding.seekBar.progress + 15000
                if (newTime > binding.seekBar.max)
                    newTime = binding.seekBar.max
                // The bar and label are set at once rather than waiting for the next status
                // update.
                seekTo(newTime.toLong())
                binding.seekBar.progress = newTime
                updateTimeLabel(newTime)
            }
            R.id.icon_backward -> {
                // Clamped at zero; e.g. progress 10000 gives -5000, which becomes 0.
                var newTime = binding.seekBar.progress - 15000
                if (newTime < 0)
                    newTime = DEFAULT_FLAG
                seekTo(newTime.toLong())
                binding.seekBar.progress = newTime
                updateTimeLabel(newTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExpandedCastingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.slide_in_bottom, DEFAULT_FLAG)
        // Any exception leaves the loader null, so the session manager, session and player stay
        // null and every control acts as a no-op.
        castContextLoader = try {
            CastContextLoader.getSharedInstance(this, Executors.newSingleThreadExecutor()).result
        } catch (ignored: Exception) {
            null
        }

        // The media passed in the intent wins over the player's current media.
        var mediaInfo =
            intent.extras?.let { it ->
                if (it.containsKey("cast_media_info")) {
                    it.getParcelable<MediaInfo?>("cast_media_info")
                } else null
            }
        castContextLoader?.let {
            sessionManager = it.getSessionManager()
            castSession = sessionManager?.getCurrentCastSession()
        }
        // Needs castSession, set just above, because castPlayer is read from it.
        if (mediaInfo == null) mediaInfo = castPlayer?.getMediaInfo()

        binding.playbackToggle.setOnClickListener(this)
        binding.titleText.text = mediaInfo?.metadata?.getString(MediaMetadata.KEY_TITLE)
        val url =
            when {
                // Uses the first artwork URL only when the list is non-empty; otherwise the empty
                // URL is passed and the placeholder drawable goes to the loader.
                mediaInfo?.metadata?.images != null && mediaInfo?.metadata?.images!!.size > 0 -> {
                    mediaInfo?.metadata?.images?.get(0)?.url.toString()
                }
                else -> ""
            }
        binding.mediaCastImageView.let { it1 ->
            ImageUtils.loadImage(
                it1,
                url,
                ImageUtils.getDrawableIfAlive(R.drawable.placeholder_dummy, it1)
            )
        }

        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        // Range comes from the stream duration cut to Int; with no media the max is 0, so both
        // seek buttons clamp to 0.
        binding.seekBar.max = mediaInfo?.streamDuration?.toInt() ?: DEFAULT_FLAG
        // Draws the first state before onStart registers the listeners, so the screen is not blank
        // until the first event.
        updatePlaybackState()

        // When the context reference is gone the tint falls back to -1, which as an ARGB int is
        // opaque white.
        val tintColor = ContextProvider.contextReference?.get()?.let {
            ContextCompat.getColor(it, R.color.hint_grey)
        } ?: -1
        var castDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_cast)
        if (castDrawable != null && castDrawable.constantState != null) {
            // Tint a mutated copy so the shared drawable stays untouched
            castDrawable = castDrawable.constantState?.newDrawable()?.mutate()
            DrawableCompat.setTint(DrawableCompat.wrap(castDrawable!!), tintColor)
        }
        binding.castIcon.setImageDrawable(castDrawable)
        binding.castDeviceName.text = castSession?.getCastDevice()?.friendlyName

        binding.backButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.backwardButton.setOnClickListener(this)
        binding.forwardButton.setOnClickListener(this)
        binding.castDeviceName.setOnClickListener(this)
        binding.castIcon.setOnClickListener(this)
    }

    /**
     * Each callback returns early unless the activity is started; an ended session closes the
     * screen with finish().
     */
    private val sessionListener: CastSession.Listener =
        object : CastSession.Listener() {
            override fun onSessionEnded(castSession: CastSession, error: Int) {
                if (!active) return
                finish()
            }

            override fun onSessionStarted(castSession: CastSession, sessionId: String) {
                if (!active) return
                updatePlaybackState()
            }

            override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
                if (!active) return
                updatePlaybackState()
            }
        }

    /**
     * Read again on every access, so it follows whatever player the session holds; castSession
     * itself is only set in onCreate.
     */
    private val castPlayer: CastPlayer2? get() = castSession?.getPlayer()

    private val playerStateListener: CastPlayer2.PlayerStateListener =
        object : CastPlayer2.PlayerStateListener {
            // Progress ticks are ignored; the bar only moves through the seek buttons and its
            // listener.
            override fun onProgressUpdated(position: Long, duration: Long) {}

            override fun onStatusUpdated() = updatePlaybackState()
        }

    override fun onStart() {
        super.onStart()
        active = true
        // Registered here and removed in onStop, so events reach the screen only while it is
        // visible.
        sessionManager?.addSessionListener(sessionListener)
        castPlayer?.registerCallback(playerStateListener)
    }

    override fun onStop() {
        super.onStop()
        active = false
        sessionManager?.removeSessionListener(sessionListener)
        // castPlayer is looked up again here; if the session now returns another player, the
        // callback registered in onStart is not the one removed.
        castPlayer?.unregisterCallback(playerStateListener)
    }

    private fun updatePlaybackState() {
        // Priority is buffering, then playing, then paused. When none holds, a media status whose
        // m equals 1 closes the screen and gives ENDED; any other value, or no status, gives IDLE.
        val isBuffering = (castPlayer?.isBuffering() == true)
        val isPlaying = castPlayer?.isPlaying() ?: false
        val isPaused = castPlayer?.isPaused() ?: false
        playbackState =
            when {
                isBuffering -> PlaybackState.BUFFERING
                isPlaying -> PlaybackState.PLAYING
                isPaused -> PlaybackState.PAUSED
                else ->
                    when {
                        (castPlayer?.getMediaStatus()?.m == 1) -> {
                            // Runs inside the state calculation, so the back transition starts
                            // before updateControls redraws for ENDED.
                            onBackPressed()
                            PlaybackState.ENDED
                        }
                        else -> PlaybackState.IDLE
                    }
            }
        updateControls()
    }

    fun seekTo(newPosition: Long) {
        val builder = SeekOptions(newPosition, false)
        // Does nothing when there is no current player.
        castPlayer?.seek(builder)
    }

    private val seekBarListener: SeekBarListener =
        SeekBarListener(this)

    /**
     * Clamps to the bar's max; e.g. 70000 with max 60000 shows the formatted 60000.
     */
    fun updateTimeLabel(time: Int) {
        binding.currentTimeText.text =
            getTimerFormatedTime(
                if (time > binding.seekBar.max) binding.seekBar.max
                else time
            )
    }

    private fun updateControls() {
        when (playbackState) {
            // Buffering shows the spinner and keeps the toggle unchecked; PLAYING and PAUSED hide
            // the spinner and differ only in the toggle's checked state.
            PlaybackState.BUFFERING -> {
                binding.playbackToggle.isChecked = false
                binding.progressBar.visibility = View.VISIBLE
                binding.playbackToggleContainer.visibility = View.VISIBLE
                binding.forwardButton.isEnabled = true
                binding.backwardButton.isEnabled = true
                binding.forwardButton.alpha = 1f
                binding.backwardButton.alpha = 1f
            }
            PlaybackState.PLAYING -> {
                binding.playbackToggle.isChecked = true
                binding.progressBar.visibility = View.GONE
                binding.playbackToggle.visibility = View.VISIBLE
                binding.forwardButton.isEnabled = true
                binding.backwardButton.isEnabled = true
                binding.forwardButton.alpha = 1f
                binding.backwardButton.alpha = 1f
            }
            PlaybackState.PAUSED -> {
                binding.playbackToggle.isChecked = false
                binding.progressBar.visibility = View.GONE
                binding.playbackToggle.visibility = View.VISIBLE
                binding.forwardButton.isEnabled = true
                binding.backwardButton.isEnabled = true
                binding.forwardButton.alpha = 1f
                binding.backwardButton.alpha = 1f
            }
            // Ended hides the toggle and disables both seek buttons, half-faded at alpha 0.5.
            PlaybackState.ENDED -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.playbackToggle.visibility = View.GONE
                binding.forwardButton.isEnabled = false
                binding.backwardButton.isEnabled = false
                binding.forwardButton.alpha = 0.5f
                binding.backwardButton.alpha = 0.5f
            }
            PlaybackState.IDLE, null -> {}
        }
    }

    companion object {
        /**
         * Value 0 serves as "no animation" in the transitions, the lower seek bound and the
         * default seek-bar max.
         */
        const val DEFAULT_FLAG = 0
    }
}
