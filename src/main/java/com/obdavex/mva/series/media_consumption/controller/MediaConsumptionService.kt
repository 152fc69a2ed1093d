/*
 * Runs the same media-consumption flow as a plain started service. On creation it injects
 * dependencies, builds the helper and initialises its player, and it forwards each start command's
 * extras to the helper. The most recent start intent is kept so the tracking context can be read
 * from it. stopService only calls stopSelf, which leads to onDestroy closing and dropping the
 * helper.
 */
package com.obdavex.mva.series.media_consumption.controller

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.ui.audio_player.di.DaggerAudioComponent
import javax.inject.Inject

class MediaConsumptionService: Service(), MediaConsumptionServiceHelper.HelperCallbacks {

  @Inject
  lateinit var trackingRepo: TrackingV2Repository

  private var serviceHelper: MediaConsumptionServiceHelper? = null
  private var intent: Intent? = null

  /**
   * Binding is not supported.
   */
  override fun onBind(intent: Intent?): IBinder? = null

  private fun injectDependencies() {
    DaggerAudioComponent.builder()
      .appComponent((application as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  override fun onCreate() {
    injectDependencies()
    serviceHelper = MediaConsumptionServiceHelper(this, this, trackingRepo)
    serviceHelper?.initialisePlayer()
    super.onCreate()
  }

  override fun onDestroy() {
    serviceHelper?.close()
    serviceHelper = null
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Each new start replaces the stored intent, so tracking context always reflects the latest
    // start command.
    this.intent = intent
    serviceHelper?.onStart(intent?.extras)
    return super.onStartCommand(intent, flags, startId)
  }

  override fun onTaskRemoved(rootIntent: Intent) {
    serviceHelper?.onTaskRemoved()
    super.onTaskRemoved(rootIntent)
  }

  override fun stopService() {
    stopSelf()
  }

  /**
   * Yields 0 when the extra is absent, and null only before any start command.
   */
  override fun trackingV2ContextId() = intent?.getIntExtra("TRACKING_V2_CONTEXT_ID", 0)

  override fun trackingV2ContextName() = intent?.getStringExtra("TRACKING_V2_CONTEXT_NAME")
}
