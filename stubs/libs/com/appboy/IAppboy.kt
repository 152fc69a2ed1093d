// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members
// the served Segment Appboy integration (appboy-segment-integration 7.0.0) calls, handed on to the served com.braze SDK.
package com.appboy

import android.app.Activity
import com.appboy.models.outgoing.AppboyProperties
import java.math.BigDecimal

interface IAppboy {
  fun changeUser(userId: String?)

  fun openSession(activity: Activity)

  fun closeSession(activity: Activity)

  fun getCurrentUser(): AppboyUser?

  fun logCustomEvent(eventName: String?)

  fun logCustomEvent(eventName: String?, properties: AppboyProperties?)

  fun logPurchase(productId: String?, currencyCode: String?, price: BigDecimal?)

  fun logPurchase(productId: String?, currencyCode: String?, price: BigDecimal?, properties: AppboyProperties?)

  fun requestImmediateDataFlush()
}
