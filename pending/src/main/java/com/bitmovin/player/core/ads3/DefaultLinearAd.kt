/*
 * Immutable linear ad whose size, linearity and tracking list default to 0, true and empty.
 * Opening its click-through is reported by handing the ad itself to an optional callback.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.core.tracking2.AdTrackingEvent

internal data class DefaultLinearAd(
    override val width: Int = 0,
    override val height: Int = 0,
    override val duration: Double,
    override val isLinear: Boolean = true,
    override val id: String,
    override val skippableAfter: Double? = null,
    override val mediaFileUrl: String? = null,
    override val clickThroughUrl: String? = null,
    override val data: AdData? = null,
    override val uiConfig: LinearAdUiConfig? = null,
    override val trackingPixel: List<AdTrackingEvent> = emptyList(),
    @Transient private val clickThroughUrlOpened: ((DefaultLinearAd) -> Unit)? = null,
) : TrackableLinearAd {

    /**
     * Does nothing when no callback was given. The callback is a constructor property, so it also
     * takes part in equals and hashCode.
     */
    override fun clickThroughUrlOpened() {
        this.clickThroughUrlOpened?.invoke(this)
    }
}
