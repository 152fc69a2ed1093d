/*
 * Three kinds of interstitial data each carry a map of string custom attributes; because the
 * interface is sealed, a when expression can cover every case.
 */
package com.bitmovin.player.api.advertising.interstitials

sealed interface InterstitialMappingData {
    val customAttributes: Map<String, String>

    data class Interstitial(
        val id: String,
        override val customAttributes: Map<String, String>,
    ) : InterstitialMappingData

    data class AssetList(
        override val customAttributes: Map<String, String>,
    ) : InterstitialMappingData

    /**
     * Duration is nullable, so callers must handle an asset with no value.
     */
    data class Asset(
        val url: String,
        val duration: Double?,
        override val customAttributes: Map<String, String>,
    ) : InterstitialMappingData
}
