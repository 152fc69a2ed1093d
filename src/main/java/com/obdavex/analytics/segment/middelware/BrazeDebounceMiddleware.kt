package com.obdavex.analytics.segment.middelware

import com.segment.analytics.Middleware
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.IdentifyPayload

/**
 * Source middleware: an identify call with the same userId, anonymousId and traits as the previous
 * one is still sent, but not to the Braze (Appboy) integration. Every other event passes unchanged.
 */
class BrazeDebounceMiddleware : Middleware {

  private var previousIdentify: IdentifyPayload? = null

  @Synchronized
  override fun intercept(chain: Middleware.Chain) {
    val payload = chain.payload()
    if (payload.type() != BasePayload.Type.identify) {
      chain.proceed(payload)
      return
    }
    val identify = payload as IdentifyPayload
    val previous = previousIdentify
    previousIdentify = identify
    if (previous != null &&
      previous.userId() == identify.userId() &&
      previous.anonymousId() == identify.anonymousId() &&
      previous.traits() == identify.traits()
    ) {
      chain.proceed(identify.toBuilder().integration(BRAZE_INTEGRATION_KEY, false).build())
    } else {
      chain.proceed(identify)
    }
  }

  private companion object {
    const val BRAZE_INTEGRATION_KEY = "Appboy"
  }
}
