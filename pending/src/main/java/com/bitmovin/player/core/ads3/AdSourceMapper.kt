/*
 * Converts an internal ad source to the public ad source type.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdSourceType

/**
 * Interstitial sources are reported as Bitmovin.
 */
internal fun AdSource2.toAdSourceType(): AdSourceType = when (this) {
    is AdSource2.Bitmovin -> AdSourceType.Bitmovin
    is AdSource2.Ima -> AdSourceType.Ima
    is AdSource2.Progressive -> AdSourceType.Progressive
    is AdSource2.Interstitial -> AdSourceType.Bitmovin
}
