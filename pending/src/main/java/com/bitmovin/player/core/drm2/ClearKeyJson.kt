/*
 * Builds the ClearKey key JSON with a placeholder in place of the key ID, and reads the requested
 * key ID back out of a key request; ClearKeyDrmCallback builds the JSON once and parses each
 * request.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.media.toJwk
import com.bitmovin.player.core.serialization.JsonProvider
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal object ClearKeyJson {

    /**
     * Extracts the `kid` from the key request data.
     */
    fun keyIdFromRequest(keyRequest: ExoMediaDrm.KeyRequest): String {
        return parseKid(keyRequest)
    }

    private fun parseKid(keyRequest: ExoMediaDrm.KeyRequest): String {
        // The request data is decoded as UTF-8 and parsed as JSON, and data that is not valid JSON
        // makes the parser throw to the caller.
        val dataJsonString = JsonProvider.jsonFormat().parseToJsonElement(keyRequest.data.toString(Charsets.UTF_8))
        if (dataJsonString is JsonObject && dataJsonString.containsKey("kids")) {
            // Only the first entry of `kids` is used; an empty array or a `kids` value that is not
            // an array throws here.
            return (dataJsonString["kids"] as JsonArray)[0].jsonPrimitive.content
        }
        return ""
    }

    /**
     * Builds the JSON object for ClearKey DRM.
     */
    fun buildClearKeyJson(clearKeyConfig: ClearKeyConfig, placeholder: String): JsonObject {
        return buildJsonObject {
            buildKeysObject(clearKeyConfig, placeholder)
        }
    }

    private fun JsonObjectBuilder.buildKeysObject(clearKeyConfig: ClearKeyConfig, placeholder: String) {
        put("type", "temporary")
        put("keys", buildJsonArray {
            // Every config entry is converted with the same placeholder, so the `keys` array holds
            // one element per entry.
            clearKeyConfig.entries.forEach {
                add(it.toJwk(placeholder))
            }
        })
    }
}
