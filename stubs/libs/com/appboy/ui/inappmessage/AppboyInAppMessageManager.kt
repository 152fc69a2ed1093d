// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members
// the served Segment Appboy integration (appboy-segment-integration 7.0.0) calls, handed on to the served com.braze SDK.
package com.appboy.ui.inappmessage

import android.app.Activity
import com.braze.ui.inappmessage.BrazeInAppMessageManager

class AppboyInAppMessageManager private constructor() {
  fun registerInAppMessageManager(activity: Activity?) {
    BrazeInAppMessageManager.getInstance().registerInAppMessageManager(activity)
  }

  fun unregisterInAppMessageManager(activity: Activity?) {
    BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(activity)
  }

  companion object {
    private val instance = AppboyInAppMessageManager()

    @JvmStatic
    fun getInstance(): AppboyInAppMessageManager = instance
  }
}
