/*
 * Builds a JSON Web Key from a ClearKey entry by converting its hex key and kid to URL-safe
 * Base64. When the entry has no kid, the caller's placeholder is used instead.
 */
package com.bitmovin.player.core.media

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun ClearKeyConfigEntry.getKeyBase64(): String =
    key.padToEvenLength().hexToBytes().encodeBase64()

internal fun ClearKeyConfigEntry.getKidBase64(): String? =
    kid?.padToEvenLength()?.hexToBytes()?.encodeBase64()

/**
 * The kty value "oct" marks the key as symmetric.
 */
internal fun ClearKeyConfigEntry.toJwk(missingKidPlaceholder: String): JsonObject = buildJsonObject {
    put("kty", "oct")
    put("kid", getKidBase64() ?: missingKidPlaceholder)
    put("k", getKeyBase64())
}
