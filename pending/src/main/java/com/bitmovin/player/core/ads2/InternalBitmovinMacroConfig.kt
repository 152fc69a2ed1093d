package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.interstitials.tracking.macro.InterstitialMacroValueProvider
import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider

/**
 * @property vastMacroValueProvider [VastMacroValueProvider] instance that holds all the values to
 * replace the macros present in a VAST ad with.
 * @property interstitialMacroValueProvider [InterstitialMacroValueProvider] instance that holds all the
 * values to replace the macros present in an interstitial asset uri with.
 */
data class InternalBitmovinMacroConfig(
    val vastMacroValueProvider: VastMacroValueProvider?,
    val interstitialMacroValueProvider: InterstitialMacroValueProvider?,
)
