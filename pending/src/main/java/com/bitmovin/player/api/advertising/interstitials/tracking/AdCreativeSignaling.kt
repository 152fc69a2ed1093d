/*
 * Reads the X-AD-CREATIVE-SIGNALING attribute of an interstitial, decodes it and writes the result
 * into the mapping registry.
 */
package com.bitmovin.player.api.advertising.interstitials.tracking

import com.bitmovin.player.api.advertising.interstitials.CustomAttributesMappingHandler
import com.bitmovin.player.api.advertising.interstitials.InterstitialCustomAttributesMappingRegistry
import com.bitmovin.player.api.advertising.interstitials.InterstitialMappingData

internal class AdCreativeSignaling : CustomAttributesMappingHandler {

    override fun handleInterstitialMapping(
        mappingData: InterstitialMappingData,
        mappingRegistry: InterstitialCustomAttributesMappingRegistry
    ) {
        // A missing attribute returns without touching the registry.
        val rawValue = mappingData.customAttributes["X-AD-CREATIVE-SIGNALING"] as String? ?: return

        // Decode failures are dropped silently; only a success reaches map.
        decode(mappingData, rawValue)
            .onSuccess { map(it, mappingRegistry) }
    }
}
