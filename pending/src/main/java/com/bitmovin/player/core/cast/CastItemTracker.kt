/*
 * Tracks the item id from cast media status updates and loads the source mapped to it whenever
 * that id changes. Until the mapper has all sources mapped, loading is deferred through a pending
 * flag and done later from the mapping callback registered in init.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.core.source2.ActivatableSource
import kotlin.properties.Delegates
import unnamed.hxg

internal class CastItemTracker(
    private val castSourcesMapper: CastSourcesMapper,
    private val castSourcesManager: CastSourcesManager
) : CastMediaStatusListener {

    private var pendingLoad = false

    private var currentItemIndex = -1
    private var currentItemId: Int? by Delegates.observable(null) { _, oldValue, newValue ->
        val hasAllSources = castSourcesMapper.hasAllSourcesMapped

        if (oldValue != newValue && hasAllSources) {
            pendingLoad = false
            castSourcesManager.loadSource(castSourcesMapper.getSourceForItemId(newValue ?: -1))
        } else {
            // An unchanged id clears the flag, while any update that arrives before mapping is
            // complete leaves a load pending, even for the same id.
            pendingLoad = !hasAllSources
        }
    }

    init {
        castSourcesMapper.setCallback(::onMappingChanged)
    }

    override val currentSource: ActivatableSource?
        get() = castSourcesMapper.getSourceForItemId(currentItemId ?: -1)

    fun onMappingChanged() {
        if (!castSourcesMapper.hasAllSourcesMapped || !pendingLoad) return

        pendingLoad = false
        castSourcesManager.loadSource(currentSource)
    }

    override fun reset() {
        pendingLoad = false
        currentItemId = null
        currentItemIndex = -1
    }

    override fun onMediaStatusUpdated(castPlayer: hxg?) {
        currentItemId = castPlayer?.i()?.currentItemId
    }
}
