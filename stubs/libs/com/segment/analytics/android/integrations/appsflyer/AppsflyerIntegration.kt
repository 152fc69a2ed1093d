// Stand-in for the Segment AppsFlyer integration (analytics-android 4.x) (not served on Maven Central): only the members this app calls.
// Hands identify and track on to the served AppsFlyer SDK, started with the dev key from the
// integration settings.
package com.segment.analytics.android.integrations.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.Integration
import com.segment.analytics.integrations.TrackPayload

class AppsflyerIntegration private constructor(private val context: Context, private val appsFlyer: AppsFlyerLib) :
  Integration<AppsFlyerLib>() {

  override fun identify(identify: IdentifyPayload) {
    identify.userId()?.let { appsFlyer.setCustomerUserId(it) }
  }

  override fun track(track: TrackPayload) {
    appsFlyer.logEvent(context, track.event(), track.properties())
  }

  override fun getUnderlyingInstance(): AppsFlyerLib = appsFlyer

  companion object {
    @JvmField
    val FACTORY: Factory = object : Factory {
      override fun create(settings: ValueMap, analytics: Analytics): Integration<*> {
        val application = analytics.application
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(settings.getString("appsFlyerDevKey"), null, application)
        appsFlyer.start(application)
        return AppsflyerIntegration(application, appsFlyer)
      }

      override fun key(): String = "AppsFlyer"
    }
  }
}
