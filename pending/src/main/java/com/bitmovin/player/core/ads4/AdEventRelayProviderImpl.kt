/*
 * Keeps one AdEventRelayImpl per ad item id, created on first use by either getRelay or
 * attachAdsManager, so a collector can subscribe before any manager is bound. All relays share one
 * main scope, and the map is guarded by this object's lock.
 */
package com.bitmovin.player.core.ads4

import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.cancel

class AdEventRelayProviderImpl(
    coroutineScope: CastCoroutineScopeProvider,
) : AdEventRelayProvider {

    private val mainScope = createMainScope(coroutineScope)
    private val relaysByAdItemId: MutableMap<String, AdEventRelayImpl> = mutableMapOf()

    @Synchronized
    private fun getOrCreateRelay(adItemId: String): AdEventRelayImpl = relaysByAdItemId.getOrPut(adItemId) {
        AdEventRelayImpl(mainScope)
    }

    override fun getRelay(adItemId: String): AdEventRelay = getOrCreateRelay(adItemId)

    @Synchronized
    override fun dispose() {
        relaysByAdItemId.forEach { it.value.releaseListeners() }
        relaysByAdItemId.clear()
        // Cancelling the shared scope stops any emissions the relays have launched but not yet
        // finished.
        mainScope.cancel()
    }

    override fun attachAdsManager(adItemId: String, adsManager: AdsManager) {
        getOrCreateRelay(adItemId).bindAdsManager(adsManager)
    }
}
