/*
 * Gson request body for registering a device push token for a distinct id and an app.
 */
package com.posthog.internal

import com.google.gson.annotations.SerializedName as JsonKey

internal data class PostHogPushSubscriptionRequest(
    @field:JsonKey("api_key") val projectToken: String,
    @field:JsonKey("distinct_id") val distinctId: String,
    @field:JsonKey("device_token") val deviceToken: String,
    @field:JsonKey("app_id") val appId: String,
    @field:JsonKey("identity_token") val identityToken: String? = null,
)
