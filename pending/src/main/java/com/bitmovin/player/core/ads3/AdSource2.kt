package com.bitmovin.player.core.ads3

import com.bitmovin.player.core.advertising.BitmovinAdvertisingContext
import com.bitmovin.player.core.hls2.InterstitialSource

/**
 * The tag is the string each source is identified by: the URL for progressive, and the
 * interstitial type's value for interstitials.
 */
internal sealed class AdSource2(open val tag: String) {
    data class Progressive internal constructor(
        val url: String,
    ) : AdSource2(url)

    /**
     * Both timeouts default to 8.0 unless set.
     */
    data class Bitmovin internal constructor(
        override val tag: String,
        val vastLoadTimeout: Double = 8.0,
        val videoLoadTimeout: Double = 8.0,
        val bitmovinAdvertisingContext: BitmovinAdvertisingContext? = null,
    ) : AdSource2(tag)

    /**
     * Same defaults as Bitmovin, and loadWithBitmovin is off unless set.
     */
    data class Ima internal constructor(
        override val tag: String,
        val vastLoadTimeout: Double = 8.0,
        val videoLoadTimeout: Double = 8.0,
        val bitmovinAdvertisingContext: BitmovinAdvertisingContext? = null,
        val loadWithBitmovin: Boolean = false,
    ) : AdSource2(tag)

    /**
     * Represents an HLS interstitial ad source.
     *
     * @param id A unique identifier for the interstitial ad.
     * @param interstitialType The type of interstitial being used.
     * @param customAttributes A map of custom attributes associated with the interstitial.
     */
    data class Interstitial(
        val id: String,
        val duration: Double?,
        val interstitialType: InterstitialSource,
        val customAttributes: Map<*, *>,
    ) : AdSource2(interstitialType.value)
}
