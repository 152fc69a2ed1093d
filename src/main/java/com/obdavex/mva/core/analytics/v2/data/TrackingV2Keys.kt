/*
 * Maps each field of the v2 tracking JSON to its snake_case wire name. One key can serve several
 * nesting levels: name and version appear in both the app and os objects of the context, and
 * userId appears both in each event's properties and in the context traits.
 */
package com.obdavex.mva.core.analytics.v2.data

internal object TrackingV2Keys {
  const val eventTime = "event_time"
  const val type = "type"
  const val sentAt = "sent_at"
  const val clientId = "client_id"
  const val auth0Id = "auth0_id"
  const val userId = "user_id"
  const val email = "email"
  const val data = "data"
  const val context = "context"
  const val active = "active"
  const val app = "app"
  const val name = "name"
  const val version = "version"
  const val model = "model"
  const val os = "os"
  const val device = "device"
  const val traits = "traits"
  const val deviceId = "device_id"
  const val timezone = "timezone"
  const val brand = "brand"
  const val totalTime = "total_time"
  const val currentTime = "current_time"
  const val contextName = "context_name"
  const val contextId = "context_id"
  const val assetId = "asset_id"
  const val properties = "properties"
  const val platform = "platform"
  const val userLevel = "user_level"
  const val userLanguage = "user_language"
  /**
   * Holds the key app_name, while TrackingV2Constants.appName holds the value written under it.
   */
  const val appName = "app_name"
  const val integrations = "integrations"
}
