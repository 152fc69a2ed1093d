/*
 * Runs the playback side of a foreground media service: it attaches to the controller's player,
 * builds a media notification and periodically reports watch progress to a tracking repository.
 * start registers the listener, reads the tracking context from the bundle and tries to load a
 * 512x512 thumbnail. It then builds the notification whether or not the load succeeds, and starts
 * position polling. release saves the position, sends a final report, detaches the notification
 * and listener, and cancels the coroutine job. Progress reports share lastReportedPosition, so one
 * is sent only after the position has moved at least 30 seconds.
 */
package unnamed

import android.app.Service
import android.graphics.Bitmap
import android.media.session.MediaSession
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerNotificationManager
import com.obdavex.mva.core.R
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.video.mvplayer.model.MVMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.abs

class MediaServiceHelper(
    private var service: Service?,
    val helperCallbacks: ForegroundServiceHost,
    private val trackingRepo: TrackingV2Repository,
    private var playerSession: MediaPlayerController?,
) : Player.Listener {

    private var releasing: Boolean = false
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Resolved on first access and cached, null included, so the player stays null if the
     * controller was null or its player was not an ExoPlayer.
     */
    private val lazyPlayer: Lazy<ExoPlayer?> = lazy {
        playerSession?.player as? ExoPlayer
    }
    private var notificationManager: PlayerNotificationManager? = null
    /**
     * Cleared by start and set by release; the polling callback checks it so no polled report is
     * sent after release.
     */
    private var release = false
    private var currentMedia: MVMedia? = null
    private var trackingContextId: Int = 0
    private var trackingContextName: String = ""
    /**
     * Position in milliseconds of the last sent report; starting at 0 means the first report needs
     * a position of at least 30000.
     */
    private var lastReportedPosition: Int = 0

    fun start(intent: Bundle?, mediaSession: MediaSession.Token?) {
        lazyPlayer.value?.addListener(this)
        // Tracking context is read only when a bundle is given; missing keys give 0 and an empty
        // name, which block every report in reportProgress.
        intent?.let {
            currentMedia = playerSession?.snapshotCurrentMedia()
            trackingContextId = it.getInt("TRACKING_V2_CONTEXT_ID")
            trackingContextName = it.getString("TRACKING_V2_CONTEXT_NAME") ?: ""
        }
        release = false
        // Without a service createNotification is still called, but its own service check means no
        // notification is built.
        service?.let {
            CoilImageLoader(it).build().enqueue(
                SkImageRequest.Builder(it).apply {
                    size(512, 512)
                    data(currentMedia?.thumbnailUrl)
                    target(
                        onStart = {},
                        onSuccess = { result ->
                            artwork = result.toBitmap()
                            createNotification(mediaSession)
                        },
                        onError = {
                            createNotification(mediaSession)
                        }
                    )
                }.build()
            )
        } ?: run {
            createNotification(mediaSession)
        }
        // The first callback comes after 30 seconds and then every 5 seconds; a zero position or
        // duration is dropped here.
        playerSession?.startPositionPolling(initialDelayMs = 30_000, loopDelayMs = 5_000) { position, duration ->
            if (!release && position != 0 && duration != 0) {
                reportProgress(position, duration)
            }
        }
    }

    private fun createNotification(
        mediaSession: MediaSession.Token?,
    ) {
        val currentService = service
        // Both the player and the service are required; otherwise notificationManager keeps its
        // previous value.
        if (lazyPlayer.value != null && currentService != null) {
            notificationManager = PlayerNotificationManager.Builder(
                currentService,
                2,
                "playback_channel"
            )
                .setChannelNameResourceId(2132019405)
                .setMediaDescriptionAdapter(PlayerDescriptionAdapter(this))
                .setNotificationListener(PlayerNotificationListener(this))
                .build()
            notificationManager?.apply {
                setUseNextAction(false)
                mediaSession?.let {
                    setMediaSessionToken(it)
                }
                setUsePreviousAction(false)
                setUseFastForwardAction(false)
                setUseRewindAction(false)
                setSmallIcon(2131232071)
                // Falls back to -1 when no context is available
                setColor(
                    SdkHelpers.contextReference?.get()?.let { context ->
                        ContextCompat.getColor(context, R.color.mva_blue)
                    } ?: -1
                )
                // The player is attached after every option has been set.
                setPlayer(lazyPlayer.value)
            }
            notificationManager?.invalidate()
        }
    }

    fun release(stopService: Boolean) {
        releasing = true
        // Position is saved and a final report is attempted only when a media was captured in
        // start.
        currentMedia?.let { media ->
            PreferenceHelper.savePlaybackPositionDuration(
                media.id,
                playerSession?.snapshotCurrentMedia()?.playbackPosition,
                playerSession?.let { it.player?.duration ?: 0L }
            )
            reportProgress(
                playerSession?.snapshotCurrentMedia()?.playbackPosition?.toInt() ?: 0,
                playerSession?.player?.duration?.toInt() ?: 0
            )
        }
        // Set after the final report above, so that report still goes out while later polled ones
        // are dropped.
        release = true
        notificationManager?.setPlayer(null)
        notificationManager = null
        lazyPlayer.value?.removeListener(this)
        try {
            // Pauses only when the service keeps running and the controller is set to play in the
            // background.
            if (!stopService && playerSession?.keepPlayingInBackground == true) {
                playerSession?.setPlayWhenReady(false)
            }
        } catch (error: Exception) {
            val message = "stop self catching exception\n" + Log.getStackTraceString(error)
            AppLogger.getInstance().log("MVPlayerMediaServiceHelper:$message")
        }
        // When the service is not being stopped, the controller is released, destroyed and
        // dropped.
        if (!stopService) {
            playerSession?.releasePlayer()
            playerSession?.destroy()
            playerSession = null
        }
        // Cancelling the job also cancels any report launched on IO that has not finished.
        job.cancel()
        currentMedia = null
        service = null
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean, playbackState: Int
    ) {
        if (playbackState == Player.STATE_READY && playWhenReady) {
            lazyPlayer.value?.play()
        }
    }

    private fun reportProgress(position: Int, duration: Int) {
        val mediaId = currentMedia?.id?.toLong() ?: 0L
        // Reports are skipped while an attached player is not playing, or when the id, position,
        // duration or tracking context is zero or empty.
        if ((playerSession != null && playerSession?.player?.isPlaying != true) || mediaId == 0L || position == 0 || duration == 0 || trackingContextId == 0 || trackingContextName.isEmpty()
        ) return
        // For example, with last 0: a position of 45000 reports 45 seconds, 60000 is skipped
        // (difference 15000), and 75000 reports; backward seeks count through abs.
        val positionDifference = abs(position - lastReportedPosition)
        if (positionDifference >= 30_000) {
            lastReportedPosition = position
            coroutineScope.launch(Dispatchers.IO) {
                trackingRepo.fetchAssetsPlayed(
                    positionSeconds = position / 1000,
                    durationSeconds = duration / 1000,
                    assetId = mediaId,
                    contextId = trackingContextId,
                    contextName = trackingContextName,
                )
            }
        }
    }

    /**
     * Set only by a successful thumbnail load in start, just before the notification is built.
     */
    private var artwork: Bitmap? = null
}
