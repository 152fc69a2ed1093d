// Stand-in for the legacy Braze "Appboy" push helpers (com.appboy) (not served on Maven Central): only the members this app calls.
// Handed on to the served com.braze SDK.
package com.appboy.push

import android.content.Context
import android.content.Intent
import com.braze.push.BrazeNotificationUtils

object AppboyNotificationUtils {
  @JvmStatic
  fun routeUserWithNotificationOpenedIntent(context: Context, intent: Intent) =
    BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
}
