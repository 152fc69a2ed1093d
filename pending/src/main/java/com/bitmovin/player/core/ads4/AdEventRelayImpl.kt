/*
 * Forwards the ad events and ad errors of one bound IMA AdsManager into two shared flows,
 * launching each emission on the main scope so the SDK callback returns at once. bindAdsManager
 * first unhooks the previous manager, so at most one manager feeds the flows at a time.
 */
package com.bitmovin.player.core.ads4

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class AdEventRelayImpl(
    private val mainScope: CoroutineScope,
) : AdEventRelay {
    private var adsManager: AdsManager? = null

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    override val adEventFlow: MutableSharedFlow<AdEvent> = MutableSharedFlow()

    override val adErrorFlow: MutableSharedFlow<AdErrorEvent> = MutableSharedFlow()

    private val adEventListener = AdEvent.AdEventListener { adEvent ->
        mainScope.launch { adEventFlow.emit(adEvent) }
    }

    private val adErrorListener = AdErrorEvent.AdErrorListener { adErrorEvent ->
        mainScope.launch { adErrorFlow.emit(adErrorEvent) }
    }

    fun releaseListeners() {
        adsManager?.removeAdEventListener(adEventListener)
        adsManager?.removeAdErrorListener(adErrorListener)
        adsManager = null
    }

    fun bindAdsManager(adsManager: AdsManager) {
        releaseListeners()
        this.adsManager = adsManager
        adsManager.addAdEventListener(adEventListener)
        adsManager.addAdErrorListener(adErrorListener)
    }
}
