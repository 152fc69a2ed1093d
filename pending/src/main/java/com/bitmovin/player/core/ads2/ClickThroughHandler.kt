/*
 * Function object that reports a clicked-through ad to the callback's clickThroughUrlOpened.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.core.ads3.InternalAd

internal class ClickThroughHandler(
    private val receiver: AdCallback
) : (InternalAd) -> Unit {
    private fun handleClickThrough(ad: InternalAd) = receiver.clickThroughUrlOpened(ad)
    override fun invoke(ad: InternalAd) = handleClickThrough(ad)
}
