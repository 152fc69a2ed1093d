/*
 * Runs the media-consumption flow as a scheduled job on Android O and later, handing the real work
 * to a MediaConsumptionServiceHelper that is built once dependencies are injected. Each job start
 * registers a local broadcast receiver, stores the job parameters and passes their extras to the
 * helper. The job keeps running until stopService is called by a matching local broadcast, an
 * unbind or anything using the HelperCallbacks interface. stopService unregisters the receiver,
 * closes and drops the helper, and reports the job finished. The tracking context id and name are
 * read back from the stored job extras.
 */
package com.obdavex.mva.series.media_consumption.controller

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.ui.audio_player.di.DaggerAudioComponent
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.O)
class MediaConsumptionJobService: JobService(), MediaConsumptionServiceHelper.HelperCallbacks {

  companion object {
    /**
     * Serves both as the IntentFilter action and as the check in onReceive, so a sender must
     * broadcast exactly this string through LocalBroadcastManager to end the job.
     */
    const val JOB_FINISH_ACTION = "com.obdavex.mva.channels.media_consumption.controller.MediaConsumptionJobService"
  }

  @Inject
  lateinit var trackingRepo: TrackingV2Repository

  private var serviceHelper: MediaConsumptionServiceHelper? = null
  private var jobParams: JobParameters? = null

  private val jobFinishedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // Broadcasts with any other action, or with a null intent, are ignored.
      if (intent?.action == JOB_FINISH_ACTION) stopService()
    }
  }

  private fun injectDependencies() {
    DaggerAudioComponent.builder()
      .appComponent((application as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  override fun onCreate() {
    // Injection must come first because the lateinit trackingRepo is read when the helper is
    // constructed on the next line.
    injectDependencies()
    serviceHelper = MediaConsumptionServiceHelper(this, this, trackingRepo)
    serviceHelper?.initialisePlayer()
    super.onCreate()
  }

  override fun onStartJob(params: JobParameters?): Boolean {
    val intentFilter = IntentFilter(JOB_FINISH_ACTION)
    LocalBroadcastManager.getInstance(this).registerReceiver(jobFinishedReceiver, intentFilter)
    jobParams = params
    serviceHelper?.onStart(params?.extras)
    // Returning true keeps the job alive after this method returns, so the jobFinished call in
    // stopService is what releases it.
    return true
  }

  /**
   * Returning false asks the system not to reschedule the job when it stops it early.
   */
  override fun onStopJob(params: JobParameters?) = false

  override fun onTaskRemoved(rootIntent: Intent?) {
    serviceHelper?.onTaskRemoved()
    super.onTaskRemoved(rootIntent)
  }

  override fun onUnbind(intent: Intent?): Boolean {
    stopService()
    return super.onUnbind(intent)
  }

  override fun stopService() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(jobFinishedReceiver)
    serviceHelper?.close()
    serviceHelper = null
    // Passing false reports the work as complete with no reschedule; nothing is reported if no job
    // has started yet.
    jobParams?.let { jobFinished(it, false) }
  }

  /**
   * Bundle.getInt yields 0 when the key is absent; the result is null only when there are no
   * stored params or extras.
   */
  override fun trackingV2ContextId() = jobParams?.extras?.getInt("TRACKING_V2_CONTEXT_ID")

  override fun trackingV2ContextName() = jobParams?.extras?.getString("TRACKING_V2_CONTEXT_NAME")
}
