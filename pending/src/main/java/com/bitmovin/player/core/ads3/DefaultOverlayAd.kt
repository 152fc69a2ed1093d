/*
 * Immutable overlay ad that is non-linear by default, with every other field optional.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.OverlayAd

internal data class DefaultOverlayAd(
    override val width: Int = 0,
    override val height: Int = 0,
    override val isLinear: Boolean = false,
    override val id: String? = null,
    override val mediaFileUrl: String? = null,
    override val clickThroughUrl: String? = null,
    override val data: AdData? = null,
) : OverlayAd {

    /**
     * Opening an overlay ad's click-through reports nothing.
     */
    override fun clickThroughUrlOpened() {
    }
}
