package com.obdavex.analytics.segment.alias

// Alias component of segment: links a new user id to the current one.
interface AliasHelper {
  fun alias(
    newId: String,
    integrations: Map<String, Any>? = null,
    context: Map<String, Any>? = null
  )
}
