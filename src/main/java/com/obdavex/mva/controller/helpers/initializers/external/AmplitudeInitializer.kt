package com.obdavex.mva.controller.helpers.initializers.external

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.engagement.AmplitudeEngagement
import com.amplitude.android.plugins.SessionReplayPlugin
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.amplitude.AmplitudeHelperImpl
import kotlinx.coroutines.Dispatchers

/**
 * Gives the app its AmplitudeHelper once per process: one Amplitude client with its session replay
 * and engagement plugins, which the helper adds and removes.
 */
class AmplitudeInitializer : Initializer<AmplitudeHelper> {

  override fun create(context: Context): AmplitudeHelper {
    val application = context.applicationContext as Application
    return AmplitudeHelperImpl(
      app = application,
      amplitude = Amplitude(Configuration(API_KEY, application)),
      sessionReplayPlugin = SessionReplayPlugin(),
      amplitudeEngagement = AmplitudeEngagement(),
      ioDispatcher = Dispatchers.IO,
    )
  }

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

  private companion object {
    // The project's key is not in the tree; this build's client uses this one.
    const val API_KEY = "mva-android"
  }
}
