/*
 * Turns the raw creative-signaling attribute into AdCreativeSignalingData and copies its first
 * payload into an interstitial mapping registry. decode picks the input format from the kind of
 * mapping data, either Base64-wrapped JSON or plain JSON. It wraps any thrown exception in a
 * failed Result. map then sets the click-through URL and registers a tracking event for each
 * recognised trigger.
 */
@file:JvmName("AdCreativeSignalingKt")

package com.bitmovin.player.api.advertising.interstitials.tracking

import android.util.Base64
import com.bitmovin.player.api.advertising.interstitials.InterstitialCustomAttributesMappingRegistry
import com.bitmovin.player.api.advertising.interstitials.InterstitialMappingData
import com.bitmovin.player.core.serialization.json.JsonProvider
import kotlinx.serialization.SerializationException

private const val AD_CREATIVE_SIGNALING_KEY = "X-AD-CREATIVE-SIGNALING"

internal fun decode(
    mappingData: InterstitialMappingData,
    rawValue: String
): Result<AdCreativeSignalingData> = runCatching {
    // Interstitial values carry Base64 over JSON, while AssetList and Asset values are parsed as
    // JSON directly.
    when (mappingData) {
        is InterstitialMappingData.Interstitial -> decodeFromBase64(rawValue)
        is InterstitialMappingData.AssetList,
        is InterstitialMappingData.Asset -> decodeFromJson(rawValue)
    }
}

private fun decodeFromBase64(base64String: String): AdCreativeSignalingData {
    val jsonString = try {
        Base64.decode(base64String, Base64.NO_WRAP).decodeToString()
    } catch (e: IllegalArgumentException) {
        throw SerializationException(
            "Custom attribute '$AD_CREATIVE_SIGNALING_KEY' is expected to be a Base64 encoded String.",
            e
        )
    }
    return decodeFromJson(jsonString)
}

private fun decodeFromJson(jsonString: String): AdCreativeSignalingData = JsonProvider.json().decodeFromString(jsonString)

internal fun map(
    adCreativeSignalingData: AdCreativeSignalingData,
    mappingRegistry: InterstitialCustomAttributesMappingRegistry
) {
    // Only the first payload is mapped, and an empty list leaves the registry unchanged.
    val payload = adCreativeSignalingData.payload.firstOrNull() ?: return

    mapClickThrough(mappingRegistry, payload.clickThrough)
    mapTracking(mappingRegistry, payload.tracking)
}

private fun mapClickThrough(
    mappingRegistry: InterstitialCustomAttributesMappingRegistry,
    clickThroughUrl: String?
) {
    // A null click-through keeps any URL already in the registry.
    if (clickThroughUrl == null) return
    mappingRegistry.clickThroughUrl = clickThroughUrl
}

private fun mapTracking(
    mappingRegistry: InterstitialCustomAttributesMappingRegistry,
    trackingEntries: List<Tracking>
) {
    if (trackingEntries.isEmpty()) return

    trackingEntries.forEach { tracking ->
        val trigger = tracking.type.toTrackingTrigger()

        // Unrecognised types, and entries without URLs below, are skipped without stopping the
        // loop.
        if (trigger == null) {
            return@forEach
        }

        if (tracking.urls.isEmpty()) {
            return@forEach
        }

        // Each entry gets its own register call, which keeps its offset with its URLs.
        mappingRegistry.tracking.register(
            InterstitialTrackingEvent(urls = tracking.urls, offset = tracking.offset),
            trigger
        )
    }
}

private fun String.toTrackingTrigger(): InterstitialTrackingEventTrigger? {
    // "clickTracking" maps to Clicked; other values match a trigger name, ignoring case.
    return if (this.equals("clickTracking", ignoreCase = true)) {
        InterstitialTrackingEventTrigger.Clicked
    } else {
        InterstitialTrackingEventTrigger.entries.firstOrNull {
            it.name.equals(this, ignoreCase = true)
        }
    }
}
