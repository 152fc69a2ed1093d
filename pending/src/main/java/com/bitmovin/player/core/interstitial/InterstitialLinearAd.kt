/*
 * A linear ad for one interstitial asset, defaulting to zero size, no data and a UI config built
 * from true. Opening the click-through hands this instance to the callback, and the callback field
 * is transient so it is not serialized.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.core.ads3.LinearAd

internal data class InterstitialLinearAd(
    override val id: String,
    override val mediaFileUrl: String?,
    override val duration: Double,
    override val isLinear: Boolean = true,
    override val trackingPixel: List<String> = listOf(),
    override val width: Int = 0,
    override val height: Int = 0,
    override val clickThroughUrl: String? = null,
    override val data: AdData? = null,
    override val uiConfig: LinearAdUiConfig = LinearAdUiConfig(true),
    override val skippableAfter: Double? = null,
    @Transient private val clickThroughUrlOpened: ((InterstitialLinearAd) -> Unit)? = null,
) : LinearAd {

    /**
     * Does nothing when no callback was given.
     */
    override fun clickThroughUrlOpened() {
        clickThroughUrlOpened?.invoke(this)
    }

    companion object
}
