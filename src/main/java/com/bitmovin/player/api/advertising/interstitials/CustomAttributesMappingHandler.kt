package com.bitmovin.player.api.advertising.interstitials

/**
 * Writes its results into the registry instead of returning a value.
 */
interface CustomAttributesMappingHandler {
    /**
     * Handles the custom data mapping for the different types of [InterstitialMappingData].
     */
    fun handleInterstitialMapping(
        mappingData: InterstitialMappingData,
        mappingRegistry: InterstitialCustomAttributesMappingRegistry,
    )
}
