/*
 * Runs the meditation player as a job service and hands playback setup to the injected helper,
 * which can move the service into or out of the foreground through the HelperCallbacks methods. On
 * creation the helper is injected and subscribed to player events. Each job start registers a
 * local receiver and stores the job parameters, then reads the job extras before building the
 * media session and then the notification manager. A local broadcast carrying JOB_FINISH_ACTION
 * tears down the helper's state and stops the service.
 */
package com.obdavex.mva.meditation.mixer.services

import android.app.Notification
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import dagger.android.AndroidInjection

import javax.inject.Inject

class ExoPlayerJobService : JobService(),
    MeditationPlayerServiceHelperImpl.HelperCallbacks {

    @Inject
    lateinit var mediationPlayerServiceHelper: MeditationPlayerServiceHelper

    private var jobParams: JobParameters? = null

    /**
     * Registered only with LocalBroadcastManager, so it hears in-process broadcasts; flushAll runs
     * before stopSelf so the session and notification manager drop the player before the service
     * stops.
     */
    private val jobFinishedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == JOB_FINISH_ACTION) {
                mediationPlayerServiceHelper.flushAll()
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        // Injection has to come first, because reading the lateinit helper before it is set
        // throws.
        injectDependencies()
        mediationPlayerServiceHelper.addEventsForPlayer()
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(jobFinishedReceiver, IntentFilter(JOB_FINISH_ACTION))

        jobParams = params

        // extract arguments and init service dependencies
        mediationPlayerServiceHelper.readArguments(params?.extras)
        mediationPlayerServiceHelper.initMediaSession()
        mediationPlayerServiceHelper.initPlayerNotificationManager()
        // Returning true marks the job as still running after this method returns.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning false asks the scheduler not to reschedule the job once the system stops it.
        return false
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // allows foreground service to stop when its being removed from the recents apps
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    private fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun startForegroundNotification(notificationId: Int, notification: Notification) {
        startForeground(notificationId, notification)
    }

    override fun stopForegrounds(shouldRemove: Boolean) {
        @Suppress("DEPRECATION")
        stopForeground(shouldRemove)
    }

    companion object {
        /**
         * The action string is also the receiver's filter; the three keys below name the job
         * extras that readArguments reads.
         */
        const val JOB_FINISH_ACTION =
            "com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService"
        const val TAG = "ExoPlayerService"
        const val MEDIA_TITLE = "MEDIA_TITLE"
        const val AUTHOR_TITLE = "AUTHOR_TITLE"
        const val MEDIA_COVER = "MEDIA_COVER"
    }
}
