/*
 * Mirrors a Bitmovin Player's play state, position and metadata into a platform MediaSession and a
 * media-style notification shown on the lock screen. After start(), player events, session
 * transport callbacks and a broadcast from the notification's play/pause button all lead into
 * updatePlaybackState. That method rebuilds the session state, the metadata and the notification
 * from the player and metadataProvider. Time updates are throttled to one per second, while
 * discrete events force a refresh. Posting runs on a coroutine dispatcher guarded by the isStarted
 * flag, so stop() removes the notification and destroy() additionally releases the session and
 * cannot be undone.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.view

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.toBitmap
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.obdavex.mva.core.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BitmovinLockScreenController(
    private val activity: Activity,
    private val player: Player,
    private val metadataProvider: () -> LockScreenMetadata,
    private val notificationDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Each instance gets a distinct session tag from the shared counter; for example, the third
     * controller created uses tag bitmovin_media_session-3.
     */
    private val mediaSession = MediaSession(
        activity,
        LOCK_SCREEN_MEDIA_SESSION_TAG + "-" + instanceCounter.incrementAndGet()
    )

    /**
     * SupervisorJob keeps one failed notify coroutine from cancelling the scope for later posts;
     * destroy() cancels the whole scope.
     */
    private val notificationScope =
        CoroutineScope(SupervisorJob() + notificationDispatcher)

    /**
     * Non-null only while an artwork request is in flight; together with artwork it prevents a
     * second download from starting.
     */
    private var artworkDisposable: Disposable? = null
    private var artwork: Bitmap? = null
    /**
     * Assigned in start() before any path that calls updatePlaybackState can run, because the
     * notification action reads it on every refresh.
     */
    private lateinit var togglePendingIntent: PendingIntent

    /**
     * Holds the elapsedRealtime of the last refresh, forced or not, so a forced refresh also
     * restarts the throttle window for TimeChanged updates.
     */
    private var lastNotificationUpdate: Long = 0L
    private var isStarted = false
    private var disposed = false

    private val playHandler =
        EventListener<PlayerEvent.Play> { updatePlaybackState(true) }
    private val pauseHandler =
        EventListener<PlayerEvent.Paused> { updatePlaybackState(true) }
    private val seekedHandler =
        EventListener<PlayerEvent.Seeked> { updatePlaybackState(true) }
    private val finishedHandler =
        EventListener<PlayerEvent.PlaybackFinished> { updatePlaybackState(true) }
    /**
     * Fires often during playback, so it passes force = false and is limited to one refresh per
     * LOCK_SCREEN_UPDATE_INTERVAL_MS.
     */
    private val timeChangedHandler =
        EventListener<PlayerEvent.TimeChanged> { updatePlaybackState(false) }

    /**
     * Receives the notification button's broadcast and flips between play and pause depending on
     * whether the player is playing at that moment.
     */
    private val toggleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (player.isPlaying) player.pause() else player.play()
            updatePlaybackState(true)
        }
    }

    /**
     * The runtime notification permission exists only from API 33; earlier versions treat it as
     * granted.
     */
    private fun hasNotificationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    private fun configureMediaSession() {
        mediaSession.setCallback(object : MediaSession.Callback() {
            override fun onPlay() {
                player.play()
                updatePlaybackState(true)
            }

            override fun onPause() {
                player.pause()
                updatePlaybackState(true)
            }

            // The session supplies milliseconds while the player seeks in seconds, so 90500 ms
            // becomes 90.5 s.
            override fun onSeekTo(pos: Long) {
                player.seek(pos / 1000.0)
                updatePlaybackState(true)
            }
        })
    }

    /**
     * Creates the low-importance channel once; an existing channel with the same ID is left as it
     * is, so later edits to the name or importance here do not reach it.
     */
    private fun ensureChannel() {
        val manager = activity.getSystemService(NotificationManager::class.java) ?: return

        if (manager.getNotificationChannel(LOCK_SCREEN_NOTIFICATION_CHANNEL_ID) != null) return

        manager.createNotificationChannel(
            NotificationChannel(
                LOCK_SCREEN_NOTIFICATION_CHANNEL_ID,
                activity.getString(R.string.player_notification_title),
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }

    /**
     * Starts at most one artwork download at a time and none once artwork is set; a blank URL
     * skips loading, and a failure clears the in-flight marker so a later start() tries again.
     */
    private fun loadArtworkIfAvailable() {
        if (artwork != null || artworkDisposable != null) return

        val url = metadataProvider().imageUrl
        if (url.isBlank()) return

        val loader = SingletonImageLoader.get(activity)

        // Both callbacks clear the in-flight marker and, if still started, force a refresh so the
        // artwork, or its absence, reaches the session and the notification.
        val request = ImageRequest.Builder(activity)
            .size(512, 512)
            .data(url)
            .target(
                onStart = { },
                onError = {
                    artworkDisposable = null
                    if (isStarted) updatePlaybackState(true)
                },
                onSuccess = { result ->
                    artwork = result.toBitmap()
                    artworkDisposable = null
                    if (isStarted) updatePlaybackState(true)
                }
            )
            .build()

        artworkDisposable = loader.enqueue(request)
    }

    private fun registerPlayerListeners() {
        player.on(PlayerEvent.Play::class.java, playHandler)
        player.on(PlayerEvent.Paused::class.java, pauseHandler)
        player.on(PlayerEvent.Seeked::class.java, seekedHandler)
        player.on(PlayerEvent.PlaybackFinished::class.java, finishedHandler)
        player.on(PlayerEvent.TimeChanged::class.java, timeChangedHandler)
    }

    /**
     * Not exported, so only broadcasts from this app, such as the package-scoped toggle
     * PendingIntent, reach the receiver.
     */
    private fun registerReceiver() {
        ContextCompat.registerReceiver(
            activity,
            toggleReceiver,
            IntentFilter(LOCK_SCREEN_ACTION_TOGGLE_PLAYBACK),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Reads the player and metadataProvider afresh on each call. Without notification permission
     * it returns before touching the session as well as the notification.
     */
    private fun updatePlaybackState(force: Boolean = true) {
        if (!hasNotificationPermission()) return

        val now = SystemClock.elapsedRealtime()
        // Non-forced calls within one second of the last refresh are dropped; with the last update
        // at 10000 ms, a TimeChanged at 10600 ms is skipped and one at 11000 ms goes through.
        if (!force && now - lastNotificationUpdate < LOCK_SCREEN_UPDATE_INTERVAL_MS) return
        lastNotificationUpdate = now

        val metadata = metadataProvider()
        val title = metadata.title.ifBlank { activity.getString(R.string.app_name) }

        val positionSec = player.currentTime
        val durationSec = player.duration

        // Player times are in seconds: 12.345 s becomes 12345 ms, and a negative value is clamped
        // to 0.
        val positionMs = (positionSec * 1000).toLong().coerceAtLeast(0)
        // Live or unknown durations, infinite or NaN, are reported as 0 ms.
        val durationMs = durationSec
            .takeIf { it.isFinite() }
            ?.let { (it * 1000).toLong() }
            ?: 0L

        val isPlaying = player.isPlaying

        // A speed of 1 or 0, stamped with the current elapsedRealtime, lets the system extrapolate
        // the position while playing and hold it while paused.
        mediaSession.setPlaybackState(
            PlaybackState.Builder()
                .setActions(
                    PlaybackState.ACTION_PLAY or
                    PlaybackState.ACTION_PAUSE or
                    PlaybackState.ACTION_PLAY_PAUSE or
                    PlaybackState.ACTION_SEEK_TO
                )
                .setState(
                    if (isPlaying) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED,
                    positionMs,
                    if (isPlaying) 1f else 0f,
                    SystemClock.elapsedRealtime()
                )
                .build()
        )

        val metadataBuilder = MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, metadata.subtitle)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, durationMs)

        artwork?.let { metadataBuilder.putBitmap(MediaMetadata.METADATA_KEY_ART, it) }
        mediaSession.setMetadata(metadataBuilder.build())

        // setWhen backdates the timestamp by the position so the chronometer shows elapsed
        // playback; at 65 s it reads 1:05. Ongoing and chronometer apply only while playing, so a
        // paused notification can be dismissed, and compact view shows action 0, the single toggle
        // button.
        val notification = Notification.Builder(activity, LOCK_SCREEN_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ico_notification_wings)
            .setContentTitle(title)
            .setContentText(metadata.subtitle)
            .setCategory(Notification.CATEGORY_TRANSPORT)
            .setOnlyAlertOnce(true)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setOngoing(isPlaying)
            .setShowWhen(isPlaying)
            .setWhen(System.currentTimeMillis() - positionMs)
            .setUsesChronometer(isPlaying)
            .setLargeIcon(artwork)
            .addAction(
                Notification.Action.Builder(
                    Icon.createWithResource(
                        activity,
                        if (isPlaying)
                            androidx.media3.ui.R.drawable.exo_notification_pause
                        else
                            androidx.media3.ui.R.drawable.exo_notification_play
                    ),
                    activity.getString(
                        if (isPlaying) R.string.lock_screen_action_pause
                        else R.string.lock_screen_action_play
                    ),
                    togglePendingIntent
                ).build()
            )
            .setStyle(
                Notification.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0)
            )
            .build()

        // The lock and the isStarted check order each post against stop(), so a post queued before
        // stop() cannot re-show the notification after stop() has cancelled it.
        notificationScope.launch {
            synchronized(this@BitmovinLockScreenController) {
                if (isStarted) {
                    NotificationManagerCompat.from(activity)
                        .notify(LOCK_SCREEN_NOTIFICATION_ID, notification)
                }
            }
        }
    }

    /**
     * Does nothing if already started or after destroy(). The PendingIntent is created before any
     * helper that may call updatePlaybackState, and the receiver is registered before listeners
     * can post a notification whose button targets it.
     */
    fun start() {
        if (disposed || isStarted) return
        isStarted = true

        mediaSession.isActive = true

        togglePendingIntent = PendingIntent.getBroadcast(
            activity,
            LOCK_SCREEN_TOGGLE_REQUEST_CODE,
            Intent(LOCK_SCREEN_ACTION_TOGGLE_PLAYBACK)
                .setPackage(activity.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        ensureChannel()
        registerReceiver()
        configureMediaSession()
        registerPlayerListeners()
        loadArtworkIfAvailable()
        updatePlaybackState(true)
    }

    fun stop() {
        if (!isStarted) return
        // Cleared under the same lock the notify coroutine uses, so any pending post sees the flag
        // before the notification is cancelled below.
        synchronized(this) { isStarted = false }

        player.off(PlayerEvent.Play::class.java, playHandler)
        player.off(PlayerEvent.Paused::class.java, pauseHandler)
        player.off(PlayerEvent.Seeked::class.java, seekedHandler)
        player.off(PlayerEvent.PlaybackFinished::class.java, finishedHandler)
        player.off(PlayerEvent.TimeChanged::class.java, timeChangedHandler)

        NotificationManagerCompat.from(activity).cancel(LOCK_SCREEN_NOTIFICATION_ID)

        // unregisterReceiver throws if the receiver is not registered; runCatching discards that
        // exception.
        runCatching { activity.unregisterReceiver(toggleReceiver) }

        mediaSession.isActive = false
    }

    /**
     * Final teardown: afterwards start() returns at once, the in-flight artwork request is
     * cancelled, the session is released and pending notify coroutines are cancelled.
     */
    fun destroy() {
        if (disposed) return
        stop()
        disposed = true
        artworkDisposable?.dispose()
        artworkDisposable = null
        mediaSession.release()
        notificationScope.cancel()
    }

    private companion object {
        val instanceCounter = AtomicInteger(0)

        const val LOCK_SCREEN_MEDIA_SESSION_TAG = "bitmovin_media_session"
        const val LOCK_SCREEN_NOTIFICATION_CHANNEL_ID = "bitmovin_playback_channel"
        /**
         * A fixed ID, so each refresh replaces the same notification and stop() can cancel it.
         */
        const val LOCK_SCREEN_NOTIFICATION_ID = 3002
        const val LOCK_SCREEN_ACTION_TOGGLE_PLAYBACK =
            "com.obdavex.mva.core.bitmovinplayer.TOGGLE_PLAYBACK"
        const val LOCK_SCREEN_UPDATE_INTERVAL_MS = 1000L
        const val LOCK_SCREEN_TOGGLE_REQUEST_CODE = 3003
    }
}
