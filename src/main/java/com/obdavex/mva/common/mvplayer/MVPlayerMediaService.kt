/*
 * Runs MVPlayer playback as a foreground service without a media session and leaves the work to
 * MVPlayerMediaServiceHelper. onCreate registers the channel, enters the foreground with a minimal
 * notification and builds the helper with this service as its HelperCallbacks host. onStartCommand
 * re-enters the foreground and forwards the start extras to the helper's onStart. The helper
 * drives the notification through startForegroundNotification and stopForegroundNotification.
 * onDestroy and onTaskRemoved both end in stopService, which leaves the foreground, stops the
 * service and closes the helper.
 */
package com.obdavex.mva.common.mvplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.media3.common.Player
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger2
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceHelper.HelperCallbacks as ForegroundServiceHost
import unnamed.ForegroundStartChecker
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceHelper as MediaServiceHelper

@AndroidEntryPoint
class MVPlayerMediaService : Hilt_MVPlayerMediaService(), Player.Listener, ForegroundServiceHost {

    private var serviceHelper: MediaServiceHelper? = null
    private var intent: Intent? = null

    @Inject
    lateinit var trackingRepo: TrackingV2Repository

    companion object {
        /**
         * Read once in onCreate when the helper is built, so it must be set before the service is
         * created for the helper to receive it.
         */
        internal var mvPlayer: MVPlayer? = null

        /**
         * Forwarded as the stop flag to the helper's close when the service is destroyed.
         */
        internal var isPlayerVisible = false

        // Notification channel
        private const val NOTIFICATION_CHANNEL_ID = "playback_channel"
        private const val NOTIFICATION_CHANNEL_NAME = "MVPlayer Playback"

        // Unique notification ID
        private const val NOTIFICATION_ID = 2
    }

    // Create a NotificationChannel (needed for API 26+)
    private fun createNotificationChannel() {
        // Creating a channel with an ID that already exists does not duplicate it, so running this
        // on every onCreate adds no second channel.
        val serviceChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(serviceChannel)
    }

    /**
     * Starts the service in the foreground with a minimal notification.
     */
    private fun startForegroundImmediately() {
        try {
            // Build a minimal notification
            val notification = Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("MVPlayer")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setOngoing(true)
                .build()

            // Decide service type
            val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ (API 30+)
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            } else {
                // Below Android 11
                ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
            }

            // The exceptions below are only logged, so onCreate and onStartCommand carry on even
            // when the service could not enter the foreground.
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                notification,
                serviceType
            )
        } catch (e: Exception) {
            // The not-allowed check applies only on API 31 and up. Every other case falls through
            // to the generic log.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundStartChecker.isForegroundStartNotAllowed(
                    e
                )
            ) {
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

    /**
     * Returning null means no client can bind, so the service is reached only through start
     * requests.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // Create channel and start foreground immediately
        createNotificationChannel()
        // The channel must exist before this posts a notification on it, which is why
        // createNotificationChannel runs first.
        startForegroundImmediately()

        // Built after super.onCreate() so that Hilt has already injected trackingRepo.
        serviceHelper = MediaServiceHelper(this, this, trackingRepo, mvPlayer)
    }

    override fun onDestroy() {
        stopService(isPlayerVisible)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Ensure we're in the foreground ASAP
        startForegroundImmediately()

        this.intent = intent
        serviceHelper?.onStart(intent?.extras)

        // The system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // Passes false here, whereas onDestroy passes isPlayerVisible.
        stopService(false)
        super.onTaskRemoved(rootIntent)
    }

    override fun startForegroundNotification(notificationId: Int, notification: Notification) {
        startForeground(notificationId, notification)
    }

    override fun stopForegroundNotification(stop: Boolean) {
        stopForeground(if (stop) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
    }

    override fun stopService(stop: Boolean) {
        stopForeground(STOP_FOREGROUND_REMOVE) // Always removes notification
        stopSelf()
        // Nulled after closing, so a second call finds no helper to close. For example, stopSelf
        // during onTaskRemoved leads to onDestroy calling stopService again.
        serviceHelper?.close(stop)
        serviceHelper = null
    }
}
