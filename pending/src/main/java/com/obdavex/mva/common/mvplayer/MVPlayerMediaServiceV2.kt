/*
 * Runs media playback as a foreground session service. onCreate makes sure a notification channel
 * exists, enters the foreground with a basic notification, takes the controller left in
 * staticMvPlayer, wraps its player in a MediaSession and builds a MediaServiceHelper around it.
 * onStartCommand re-enters the foreground and hands the start extras and the session's platform
 * token to that helper, and onGetSession gives connecting controllers the same session. Teardown
 * runs through stopService on task removal and through onDestroy, and both release the session.
 * Most methods catch and log their own exceptions, so a failure part way through onCreate leaves
 * later fields such as serviceHelper null instead of crashing the service.
 */
package com.obdavex.mva.common.mvplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.annotation.OptIn
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.AppLogger2
import unnamed.AttachmentQueryBuilder
import unnamed.ForegroundStartChecker
import unnamed.ForegroundServiceListener
import unnamed.MathHelpers
import unnamed.MediaPlayerController
import unnamed.MediaServiceHelper
import unnamed.MediaSessionCallback
import unnamed.StringUtils4

@OptIn(UnstableApi::class)
@AndroidEntryPoint
class MVPlayerMediaServiceV2 : Hilt_MVPlayerMediaServiceV2(), Player.Listener {

    private var intent: Intent? = null

    /**
     * Assigned first in onCreate. createNotificationChannel reads it, so the channel step must
     * come after this assignment.
     */
    lateinit var notificationManagerCompat: NotificationManagerCompat

    /**
     * Hilt fills this during super.onCreate(), which is why onCreate passes it to the helper only
     * after calling super.
     */
    @Inject
    lateinit var trackingRepo: TrackingV2Repository

    private var mediaSession: MediaSession? = null
    /**
     * Copied from staticMvPlayer once, in onCreate. A later change to the static field does not
     * reach a service that already exists.
     */
    var mvPlayer: MediaPlayerController? = null

    private var serviceHelper: MediaServiceHelper? = null

    /**
     * Shared by every instance in the process. staticMvPlayer is the controller a new service
     * picks up, and isPlayerVisible decides whether stopService drops that reference.
     */
    companion object {
        internal var staticMvPlayer: MediaPlayerController? = null
        internal var isPlayerVisible = false
        private const val NOTIFICATION_CHANNEL_ID = "mvplayer_playback_channel"
        private const val NOTIFICATION_CHANNEL_NAME = "MVPlayer Playback"
        /**
         * Differs from the ID used by MVPlayerMediaService, so the foreground notifications of the
         * two services do not replace each other.
         */
        private const val NOTIFICATION_ID = 3
    }

    override fun onCreate() {
        super.onCreate()

        try {
            notificationManagerCompat = NotificationManagerCompat.from(this)

            createNotificationChannel()
            // The service enters the foreground before any session work, so a failing session
            // setup cannot keep it from getting there.
            startForegroundImmediately()

            mvPlayer = staticMvPlayer
            // Depends on mvPlayer being assigned just above. With a null controller, no session is
            // built.
            initMediaSession()
            serviceHelper = MediaServiceHelper(this, AttachmentQueryBuilder(this, 17), trackingRepo, mvPlayer)
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + StringUtils4.concat("Error in onCreate\n", Log.getStackTraceString(e)))
        }
    }

    fun createBasicNotification(): Notification {
        try {
            AppLogger2.logger.debug("Creating basic notification")
            // This channel ID works only after createNotificationChannel has registered it, and
            // onCreate runs that step first.
            return Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("MVPlayer")
                .setContentText("Playing media")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setOngoing(true)
                .build()
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + MathHelpers.concat3("Error creating basic notification", "\n", Log.getStackTraceString(e)))
            // The fallback is built without a channel and without content text, so startForeground
            // still receives a notification.
            return Notification.Builder(this)
                .setContentTitle("MVPlayer")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .build()
        }
    }

    @OptIn(UnstableApi::class)
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    @OptIn(UnstableApi::class)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The service re-enters the foreground on every start request, because onCreate runs only
        // for the first one.
        super.onStartCommand(intent, flags, startId)
        try {
            startForegroundImmediately()
            this.intent = intent
            // Skipped when onCreate failed before the helper was built. The token is null when no
            // session exists.
            serviceHelper?.start(intent?.extras, mediaSession?.platformToken)
            // The system does not recreate the service after killing it, so playback comes back
            // only through a new start request.
            return START_NOT_STICKY
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + StringUtils4.concat("Error in onStartCommand\n", Log.getStackTraceString(e)))
            return START_NOT_STICKY
        }
    }

    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        try {
            // Wrapped so that an exception from the inherited notification update is logged
            // instead of propagating.
            super.onUpdateNotification(session, startInForegroundRequired)
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + MathHelpers.concat3("Error in onUpdateNotification", "\n", Log.getStackTraceString(e)))
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        try {
            // Tears down the foreground state, the helper and the session before the inherited
            // task-removal handling runs.
            stopService(false)
            super.onTaskRemoved(rootIntent)
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + MathHelpers.concat3("Error in onTaskRemoved", "\n", Log.getStackTraceString(e)))
        }
    }

    override fun onDestroy() {
        // Also covers stops that never went through stopService. After stopService the session is
        // already null, so this does nothing.
        mediaSession?.release()
        mediaSession = null
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        try {
            // Check if channel already exists
            if (notificationManagerCompat.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null) {
                return // Channel already exists
            }

            // The name is the label shown for this channel in the app's notification settings.
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationManagerCompat.createNotificationChannel(channel)
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + MathHelpers.concat3("Error creating notification channel", "\n", Log.getStackTraceString(e)))
        }
    }

    private fun initMediaSession() {
        try {
            // Built only when both mvPlayer and its player are non-null. Otherwise mediaSession
            // stays null.
            mediaSession = mvPlayer?.player?.let {
                // Media3 requires session IDs to be unique within a process. Appending the current
                // time in milliseconds gives each service creation its own ID.
                MediaSession.Builder(this, it)
                    .setId("MVPlayerMediaServiceV2_" + System.currentTimeMillis())
                    .setCallback(MediaSessionCallback(this)).build()
            }
            // Registered even when no session was built.
            setListener(ForegroundServiceListener(this))
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + StringUtils4.concat("Error initializing media session\n", Log.getStackTraceString(e)))
        }
    }

    private fun startForegroundImmediately() {
        try {
            // Uses the media-playback type on API 30 and up, and NONE below that.
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                createBasicNotification(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11+ (API 30+)
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                } else {
                    // Below Android 11
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
                }
            )
        } catch (e: Exception) {
            // Both branches only log, so the service keeps running without being in the
            // foreground. The split only separates starts that were not allowed, checked on API 31
            // and up, from other errors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundStartChecker.isForegroundStartNotAllowed(e)) {
                AppLogger2.logger.error(
                    message = "Foreground service start not allowed",
                    throwable = e
                )
            } else {
                // For Android versions < 12 or other errors, handle gracefully
                AppLogger2.logger.error(
                    message = "Unexpected error starting foreground service",
                    throwable = e
                )
            }
        }
    }


    private fun stopService(hideNotification: Boolean) {
        try {
            // Leaves the foreground and dismisses the notification before stopping, then releases
            // the helper and session references.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            serviceHelper = null
            // Released and nulled here, so the release in onDestroy afterwards finds nothing left
            // to release.
            mediaSession?.let {
                it.release()
                mediaSession = null
            }

            // Clear static reference if no longer visible
            if (!isPlayerVisible) {
                staticMvPlayer = null
            }
        } catch (e: Exception) {
            AppLogger.logger.logError("MVPlayerMediaServiceV2:" + MathHelpers.concat3("Error stopping service", "\n", Log.getStackTraceString(e)))
        }
    }
}
