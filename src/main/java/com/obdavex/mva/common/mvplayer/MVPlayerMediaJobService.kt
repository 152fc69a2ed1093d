/*
 * Keeps MVPlayerMediaServiceHelper running inside a JobService. onCreate builds the helper with
 * this service as its HelperCallbacks host, so the helper starts and stops the foreground
 * notification and requests the stop through it. onStartJob keeps the job open and listens for
 * JOB_FINISH_ACTION local broadcasts. stopService unregisters that receiver, closes and drops the
 * helper, and reports the job finished without rescheduling.
 */
package com.obdavex.mva.common.mvplayer

import android.app.Notification
import android.app.job.JobParameters
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceHelper as MediaServiceHelper
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceHelper.HelperCallbacks as ForegroundServiceHost
import unnamed.MediaServiceStopReceiver

@AndroidEntryPoint
class MVPlayerMediaJobService : Hilt_MVPlayerMediaJobService(), ForegroundServiceHost {

    private var serviceHelper: MediaServiceHelper? = null

    @Inject
    lateinit var trackingRepo: TrackingV2Repository

    private var jobParams: JobParameters? = null
    private val jobFinishedReceiver = MediaServiceStopReceiver(this)

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate() so that Hilt has already injected trackingRepo. mvPlayer is
        // read from the companion only once, here.
        serviceHelper = MediaServiceHelper(this, this, trackingRepo, mvPlayer)
    }

    override fun onDestroy() {
        stopService(true)
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        LocalBroadcastManager.getInstance(this).registerReceiver(jobFinishedReceiver, IntentFilter(
            JOB_FINISH_ACTION
        ))
        jobParams = params
        // Returning true keeps the job alive after this method returns, until stopService calls
        // jobFinished.
        return true
    }

    /**
     * Returning false tells the scheduler not to reschedule a job that it stops.
     */
    override fun onStopJob(params: JobParameters?) = false

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
        stopService(true)
        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        onDestroy()
        return super.onUnbind(intent)
    }

    override fun startForegroundNotification(notificationId: Int, notification: Notification) {
        startForeground(notificationId, notification)
    }

    override fun stopForegroundNotification(stop: Boolean) {
        // DETACH keeps the notification shown after the service leaves the foreground, while
        // REMOVE dismisses it.
        stopForeground(if (stop) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
    }

    override fun stopService(stop: Boolean) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(jobFinishedReceiver)
        serviceHelper?.close(stop)
        serviceHelper = null
        jobParams?.let { jobFinished(it, false) }
    }

    companion object {
        internal var mvPlayer: MVPlayer? = null
        const val JOB_FINISH_ACTION = "com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService"
    }
}
