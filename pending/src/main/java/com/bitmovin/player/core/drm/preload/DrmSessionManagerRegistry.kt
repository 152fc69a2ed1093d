/*
 * Caches one DrmSessionManagerWrapper per DrmConfigKey derived from a DrmConfig, returns it to
 * callers as a plain DrmSessionManager, and releases all cached managers together.
 */
package com.bitmovin.player.core.drm.preload

import com.bitmovin.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.player.api.drm.DrmConfig

internal class DrmSessionManagerRegistry {
    private val drmSessionManagers: LinkedHashMap<DrmConfigKey, DrmSessionManagerWrapper> = linkedMapOf()

    fun getDrmSessionManager(drmConfig: DrmConfig): DrmSessionManager? {
        return drmSessionManagers[DrmConfigKey.of(drmConfig)]
    }

    /**
     * Each key may be set only once; putting a second manager for an equivalent config throws
     * IllegalStateException and keeps the first.
     */
    fun putDrmSessionManager(drmConfig: DrmConfig, drmSessionManager: DrmSessionManagerWrapper) {
        val cacheKey = DrmConfigKey.of(drmConfig)
        drmSessionManagers[cacheKey]?.let {
            throw IllegalStateException("drm session manager already present for this config.")
        }
        drmSessionManagers[cacheKey] = drmSessionManager
    }

    fun releaseAll() {
        // Each wrapper is released before the map is emptied, so after this call a lookup returns
        // null until a manager is put again.
        drmSessionManagers.values.forEach { it.releaseAll() }
        drmSessionManagers.clear()
    }
}
