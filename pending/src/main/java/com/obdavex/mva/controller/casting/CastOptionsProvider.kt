/*
 * Configures the cast framework with a fixed receiver application id, the reconnection service
 * turned on, and media options whose notification and expanded controller both open
 * ExpandedControlsActivity.
 */
package com.obdavex.mva.controller.casting

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.obdavex.mva.common.mvplayer.ExpandedControlsActivity
import unnamed.NotificationOptionsBuilder
import unnamed.OptionsProvider
import unnamed.SessionProvider

class CastOptionsProvider : OptionsProvider {

  override fun getCastOptions(context: Context): CastOptions {
    val notificationOptions =
      NotificationOptionsBuilder().apply {
        // Tapping the media notification opens the same activity that serves as the expanded
        // controller.
        targetActivityClassName = ExpandedControlsActivity::class.java.name
      }.build()
    val mediaOptions = CastMediaOptions.Builder()
      .setNotificationOptions(notificationOptions)
      .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
      .build()
    return CastOptions.Builder()
      .setReceiverApplicationId("YOUR_CAST_APP_ID")
      .setCastMediaOptions(mediaOptions)
      .setEnableReconnectionService(true)
      .build()
  }

  /**
   * Returning null adds no session providers beyond the default cast session.
   */
  override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
