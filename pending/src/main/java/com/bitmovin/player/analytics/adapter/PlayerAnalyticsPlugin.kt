package com.bitmovin.player.analytics.adapter

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsApi
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.plugin.Plugin

/**
 * Ties together the existing analytics collector adapter, and the AnalyticsApi exposed to the core SDK.
 * - Sources added get the collector attached, sources removed will have the collector replaced by null.
 * - Collector's player instance will be updated as the player's state or active source changes
 */
internal class PlayerAnalyticsPlugin(
    private val player: Player,
    private val analyticsCollector: AnalyticsAdapter,
) : Plugin {
    /**
     * The player is bound before any listener is registered, so the collector has it even before
     * the first event.
     */
    init {
        analyticsCollector.player = player
        player.on(PlayerEvent.SourceAdded::class) { handleSourceAdded(it) }
        player.on(PlayerEvent.SourceRemoved::class) { handleSourceRemoved(it) }
        // Active, PlaylistTransition and Inactive can change player.source, so attachment is
        // decided again on each.
        player.on(PlayerEvent.Active::class) { updateSourceAnalytics() }
        player.on(PlayerEvent.PlaylistTransition::class) { updateSourceAnalytics() }
        player.on(PlayerEvent.Inactive::class) { updateSourceAnalytics() }
        // Detaches on Destroy. updateSourceAnalytics then returns early, so later events never
        // reattach the player.
        player.on(PlayerEvent.Destroy::class) { analyticsCollector.player = null }
    }

    fun getAnalyticsApi(): AnalyticsApi = analyticsCollector

    private fun handleSourceAdded(event: PlayerEvent.SourceAdded) {
        sourcePluginOf(event.source).attachCollector(analyticsCollector)
    }

    private fun handleSourceRemoved(event: PlayerEvent.SourceRemoved) {
        // Clears the removed source's collector so that source no longer reports to the adapter.
        sourcePluginOf(event.source).attachCollector(null)
    }

    private fun updateSourceAnalytics() {
        if (player.isDestroyed) {
            return
        }

        val activeSource = player.source

        // With an active source, the collector keeps the player only if that source has a
        // SourceAnalyticsApi.
        val useAnalytics = when (activeSource) {
            null -> true // Without an active source the player stays attached
            else -> SourceAnalyticsApi.from(activeSource) != null
        }

        analyticsCollector.player = if (useAnalytics) {
            player
        } else {
            null
        }
    }
}
