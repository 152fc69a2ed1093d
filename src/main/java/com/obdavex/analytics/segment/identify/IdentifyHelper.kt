package com.obdavex.analytics.segment.identify

// Identify component of segment: ties a user id to its traits.
interface IdentifyHelper {
  fun identify(
    userId: String?,
    traits: Map<String, Any>? = null,
    integrations: Map<String, Any>? = null,
    context: Map<String, Any>? = null
  )
}
