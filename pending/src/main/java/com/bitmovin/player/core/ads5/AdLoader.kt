/*
 * Loads progressive ads synchronously: it marks the item loading, captures its current break as
 * config, routes its errors to the listener and marks it loaded.
 */
package com.bitmovin.player.core.ads5

import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdLoaderApi
import com.bitmovin.player.core.ads.AdLoaderListener
import com.bitmovin.player.core.ads.PlaybackState2

internal class AdLoader : AdLoaderApi {
    private var listener: AdLoaderListener? = null

    override fun prepare() {}

    override fun setListener(listener: AdLoaderListener?) {
        this.listener = listener
    }

    @Synchronized
    override fun loadAd(scheduledAdItem: AdBreakController) {
        scheduledAdItem.setStatus(PlaybackState2.LOADING)
        scheduledAdItem.adConfig = scheduledAdItem.adBreakFlow.value

        // The listener is read when an error fires, so a later setListener takes effect and a null
        // listener drops the error.
        scheduledAdItem.addErrorListener { event ->
            listener?.onAdBreakError(scheduledAdItem, event.code.value, event.message, scheduledAdItem.adConfig)
        }
        scheduledAdItem.setStatus(PlaybackState2.LOADED)
    }

    override fun release() {
        // Do nothing
    }
}
