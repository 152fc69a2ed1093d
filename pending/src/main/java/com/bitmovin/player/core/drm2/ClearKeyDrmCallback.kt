/*
 * Answers ClearKey key requests without a network call: the key JSON is built once with a
 * placeholder key ID, and each request substitutes the key ID it asks for.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.player.api.drm.ClearKeyConfig
import java.util.UUID

internal class ClearKeyDrmCallback(clearKeyConfig: ClearKeyConfig) : MediaDrmCallback {

    private val clearKeyJson = ClearKeyJson.buildClearKeyJson(clearKeyConfig, "{{BIT-PLACEHOLDER}}").toString()

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        throw UnsupportedOperationException()
    }

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val kid = ClearKeyJson.keyIdFromRequest(request)
        // Every occurrence of the placeholder is replaced, so all keys in the config receive the
        // same requested key ID.
        return clearKeyJson.replace("{{BIT-PLACEHOLDER}}", kid).toByteArray()
    }
}
