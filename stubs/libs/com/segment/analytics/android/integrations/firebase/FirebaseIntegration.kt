// Stand-in for the Segment Firebase integration (analytics-android 4.x) (not served on Maven Central): only the members this app calls.
// Hands identify, track and screen on to the served Firebase Analytics.
package com.segment.analytics.android.integrations.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.Integration
import com.segment.analytics.integrations.ScreenPayload
import com.segment.analytics.integrations.TrackPayload

class FirebaseIntegration private constructor(private val firebaseAnalytics: FirebaseAnalytics) :
  Integration<FirebaseAnalytics>() {

  override fun identify(identify: IdentifyPayload) {
    identify.userId()?.let { firebaseAnalytics.setUserId(it) }
  }

  override fun track(track: TrackPayload) {
    firebaseAnalytics.logEvent(formatName(track.event()), toBundle(track.properties()))
  }

  override fun screen(screen: ScreenPayload) {
    firebaseAnalytics.logEvent(
      FirebaseAnalytics.Event.SCREEN_VIEW,
      Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.name()) },
    )
  }

  override fun getUnderlyingInstance(): FirebaseAnalytics = firebaseAnalytics

  companion object {
    @JvmField
    val FACTORY: Factory = object : Factory {
      override fun create(settings: ValueMap, analytics: Analytics): Integration<*> =
        FirebaseIntegration(FirebaseAnalytics.getInstance(analytics.application))

      override fun key(): String = "Firebase"
    }

    /** Firebase names take letters, digits and underscores, at most 40 characters. */
    private fun formatName(name: String): String =
      name.trim().replace(Regex("[^A-Za-z0-9_]"), "_").take(40)

    private fun toBundle(properties: Map<String, Any?>): Bundle = Bundle().apply {
      properties.forEach { (key, value) ->
        val name = formatName(key)
        when (value) {
          is Int -> putLong(name, value.toLong())
          is Long -> putLong(name, value)
          is Number -> putDouble(name, value.toDouble())
          null -> {}
          else -> putString(name, value.toString())
        }
      }
    }
  }
}
