/*
 * Thread-safe map from ad break to its AdsManager; each method holds this object's lock. Releasing
 * one entry, or disposing, destroys the managers as they leave the map, and getAdsManager returns
 * null for an unknown ad break.
 */
package com.bitmovin.player.core.ads4

import com.bitmovin.player.core.ads.AdBreakController
import com.google.ads.interactivemedia.v3.api.AdsManager

class AdsManagerStore : AdsManagerRegistry {

    private val adsManagers = mutableMapOf<AdBreakController, AdsManager>()

    @Synchronized
    override fun putAdsManager(scheduledAdItem: AdBreakController, adsManager: AdsManager) {
        adsManagers[scheduledAdItem] = adsManager
    }

    @Synchronized
    override fun getAdsManager(scheduledAdItem: AdBreakController): AdsManager? {
        return adsManagers[scheduledAdItem]
    }

    @Synchronized
    override fun releaseAdsManager(scheduledAdItem: AdBreakController) {
        adsManagers.remove(scheduledAdItem)?.destroy()
    }

    @Synchronized
    override fun dispose() {
        adsManagers.values.forEach(AdsManager::destroy)
        adsManagers.clear()
    }
}
