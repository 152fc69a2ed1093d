/*
 * An ad source with no ads, because next returns null on its first call.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.core.ads2.Ad
import com.bitmovin.player.core.ads2.AdSourceIterator

internal object EmptyAdSource : AdSourceIterator {
    override suspend fun next(): Ad? = null
}
